/*
 * Binds the InterNetModel type to a Realm table row with twenty columns: eighteen plain values,
 * one list of CdtModel links and one single CdtModel link. InterNetModelColumnInfo looks up each
 * column key by name in the schema, and each proxy instance uses those keys to send its realmGet$
 * and realmSet$ calls straight to its Row. A proxy works only after realm$injectObjectContext has
 * copied the realm, row, default-value flag and excluded fields out of BaseRealm.objectContext;
 * newProxyInstance fills that context just before construction and clears it afterwards. The
 * static methods load data from JSON objects, JSON streams, copy/copyOrUpdate via OsObjectBuilder,
 * and insert/insertOrUpdate via native table writes, passing a cache so a shared or cyclic
 * CdtModel maps to one row. createDetachedCopy goes the other way, building unmanaged objects cut
 * off at a chosen depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;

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

import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of InterNetModel: it overrides the accessor pair of each persisted field so values
 * live in the database row, not in Java fields. Every accessor except the construction path of the
 * setters validates the realm first, then reads or writes through the column keys held in
 * columnInfo.
 */
public class com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy extends InterNetModel
        implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface {

    /**
     * Holds the numeric key of each InterNetModel column in the open realm's schema. The keys are
     * found once by name, and proxies then use them on every access instead of looking columns up
     * by string.
     */
    public static final class InterNetModelColumnInfo extends ColumnInfo {
        /**
         * Each key below is filled by addColumnDetails in the schema constructor and copied one
         * for one by copy(src, dst); a column added here must be added in both places or its key
         * stays zero in copies.
         */
        long isCheckedColKey;
        long packageNameColKey;
        long packageCodeColKey;
        long connectionFeeColKey;
        long connectionFeeComboColKey;
        long basePriceColKey;
        long promotionPriceColKey;
        long promotionPriceComboColKey;
        long descColKey;
        long serviceTypeColKey;
        long idMapColKey;
        /**
         * Key of the list column that holds links to CdtModel rows; realmGet$cdt wraps it in an
         * OsList rather than reading a single value.
         */
        long cdtColKey;
        long promotionCodeColKey;
        long promotionCodeComboColKey;
        long comboableColKey;
        long short_descColKey;
        long imageColKey;
        long detailDescColKey;
        /**
         * Key of the single-link column pointing at one CdtModel row or at nothing; read with
         * isNullLink and getLink, written with setLink or nullifyLink.
         */
        long currentCdtColKey;
        long mPriceSortColKey;

        /**
         * Builds the key set from a live schema; the class name passed to getObjectSchemaInfo must
         * match the table name used in createExpectedObjectSchemaInfo.
         */
        public InterNetModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base ColumnInfo for twenty columns, the same count given to the schema
            // builder and the same number of addColumnDetails calls below.
            super(20);
            // Fetches the stored description of the InterNetModel table; each addColumnDetails
            // call below resolves a column within it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InterNetModel");
            // Public and internal names are the same string for every column here, so the Java
            // field name and the stored column name agree.
            this.isCheckedColKey = addColumnDetails("isChecked", "isChecked", objectSchemaInfo);
            this.packageNameColKey = addColumnDetails("packageName", "packageName", objectSchemaInfo);
            this.packageCodeColKey = addColumnDetails("packageCode", "packageCode", objectSchemaInfo);
            this.connectionFeeColKey = addColumnDetails("connectionFee", "connectionFee", objectSchemaInfo);
            this.connectionFeeComboColKey = addColumnDetails("connectionFeeCombo", "connectionFeeCombo", objectSchemaInfo);
            this.basePriceColKey = addColumnDetails("basePrice", "basePrice", objectSchemaInfo);
            this.promotionPriceColKey = addColumnDetails("promotionPrice", "promotionPrice", objectSchemaInfo);
            this.promotionPriceComboColKey = addColumnDetails("promotionPriceCombo", "promotionPriceCombo", objectSchemaInfo);
            this.descColKey = addColumnDetails("desc", "desc", objectSchemaInfo);
            this.serviceTypeColKey = addColumnDetails("serviceType", "serviceType", objectSchemaInfo);
            this.idMapColKey = addColumnDetails("idMap", "idMap", objectSchemaInfo);
            this.cdtColKey = addColumnDetails("cdt", "cdt", objectSchemaInfo);
            this.promotionCodeColKey = addColumnDetails("promotionCode", "promotionCode", objectSchemaInfo);
            this.promotionCodeComboColKey = addColumnDetails("promotionCodeCombo", "promotionCodeCombo", objectSchemaInfo);
            this.comboableColKey = addColumnDetails("comboable", "comboable", objectSchemaInfo);
            this.short_descColKey = addColumnDetails("short_desc", "short_desc", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.detailDescColKey = addColumnDetails("detailDesc", "detailDesc", objectSchemaInfo);
            this.currentCdtColKey = addColumnDetails("currentCdt", "currentCdt", objectSchemaInfo);
            this.mPriceSortColKey = addColumnDetails("mPriceSort", "mPriceSort", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): it takes the mutability flag from the caller and
         * then pulls every key over from src.
         */
        public InterNetModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep zero for every key, because the base
            // constructor copies only its own shared state.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new InterNetModelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InterNetModelColumnInfo src = (InterNetModelColumnInfo) rawSrc;
            final InterNetModelColumnInfo dst = (InterNetModelColumnInfo) rawDst;
            dst.isCheckedColKey = src.isCheckedColKey;
            dst.packageNameColKey = src.packageNameColKey;
            dst.packageCodeColKey = src.packageCodeColKey;
            dst.connectionFeeColKey = src.connectionFeeColKey;
            dst.connectionFeeComboColKey = src.connectionFeeComboColKey;
            dst.basePriceColKey = src.basePriceColKey;
            dst.promotionPriceColKey = src.promotionPriceColKey;
            dst.promotionPriceComboColKey = src.promotionPriceComboColKey;
            dst.descColKey = src.descColKey;
            dst.serviceTypeColKey = src.serviceTypeColKey;
            dst.idMapColKey = src.idMapColKey;
            dst.cdtColKey = src.cdtColKey;
            dst.promotionCodeColKey = src.promotionCodeColKey;
            dst.promotionCodeComboColKey = src.promotionCodeComboColKey;
            dst.comboableColKey = src.comboableColKey;
            dst.short_descColKey = src.short_descColKey;
            dst.imageColKey = src.imageColKey;
            dst.detailDescColKey = src.detailDescColKey;
            dst.currentCdtColKey = src.currentCdtColKey;
            dst.mPriceSortColKey = src.mPriceSortColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once while the class loads, by calling the private builder below;
     * getExpectedObjectSchemaInfo hands out this single shared instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread's object context; every accessor reads
     * column keys from it.
     */
    private InterNetModelColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; it carries the realm, row, construction
     * flag, default-value flag and excluded fields that the accessors check.
     */
    private ProxyState<InterNetModel> proxyState;
    /**
     * Caches the RealmList wrapper around the cdt column so repeated realmGet$cdt calls return the
     * same object instead of a new wrapper each time.
     */
    private RealmList<CdtModel> cdtRealmList;

    /**
     * Takes no arguments; the realm and row come from the thread-level object context, which
     * newProxyInstance sets before calling this.
     */
    public com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy() {
        // Assumes proxyState is already set, since realm$injectObjectContext is the only method
        // that assigns it; marking construction finished switches every setter from the
        // default-value path to the normal write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guards against a second injection overwriting the row this proxy already points at.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance or the realm populated just before construction;
        // if nothing set it, the values copied below are whatever the context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set up for InterNetModel; context data for another
        // class would fail here.
        this.columnInfo = (InterNetModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InterNetModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Controls whether values assigned during construction, such as defaults from
        // InterNetModel's constructor, are stored or silently dropped by each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that the setters must skip during construction, because a caller
        // such as the JSON importer will fill them later.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isChecked() {
        // Validates the owning realm before touching the row, so use of a closed realm fails here
        // rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCheckedColKey);
    }

    @Override
    public void realmSet$isChecked(boolean value) {
        // While the object is still under construction, writes go straight to the table with the
        // default flag set, and the usual realm validity check is skipped.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, any value set during construction is discarded and
            // the column keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value rather than an explicit change.
            row.getTable().setBoolean(columnInfo.isCheckedColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction every write first validates the realm, then updates the live row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCheckedColKey, value);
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
            // During construction null takes the setNull branch so the column stays empty rather
            // than holding an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.packageNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.packageNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the same null split applies, but through the row rather than the
        // table.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packageNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.packageNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$packageCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packageCodeColKey);
    }

    @Override
    public void realmSet$packageCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packageCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.packageCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packageCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.packageCodeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$connectionFee() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty column maps to null, so callers can tell "not set" apart from a stored 0.
        if (proxyState.getRow$realm().isNull(columnInfo.connectionFeeColKey)) {
            return null;
        }
        // The column holds a 64-bit integer and is narrowed to int here; values written through
        // the setter came from an Integer, so they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.connectionFeeColKey);
    }

    @Override
    public void realmSet$connectionFee(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.connectionFeeColKey, row.getObjectKey(), true);
            } else {
                // During construction the write carries the default flag; an Integer of 150000 is
                // stored as the long 150000.
                row.getTable().setLong(columnInfo.connectionFeeColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.connectionFeeColKey);
        } else {
            // Outside construction the widened value goes through the row after the validity
            // check.
            proxyState.getRow$realm().setLong(columnInfo.connectionFeeColKey, value.longValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$connectionFeeCombo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.connectionFeeComboColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.connectionFeeComboColKey);
    }

    @Override
    public void realmSet$connectionFeeCombo(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.connectionFeeComboColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.connectionFeeComboColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.connectionFeeComboColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.connectionFeeComboColKey, value.longValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$basePrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.basePriceColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.basePriceColKey);
    }

    @Override
    public void realmSet$basePrice(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.basePriceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.basePriceColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.basePriceColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.basePriceColKey, value.longValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$promotionPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.promotionPriceColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.promotionPriceColKey);
    }

    @Override
    public void realmSet$promotionPrice(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionPriceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.promotionPriceColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionPriceColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.promotionPriceColKey, value.longValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$promotionPriceCombo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.promotionPriceComboColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.promotionPriceComboColKey);
    }

    @Override
    public void realmSet$promotionPriceCombo(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionPriceComboColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.promotionPriceComboColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionPriceComboColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.promotionPriceComboColKey, value.longValue());
        }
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
            } else {
                row.getTable().setString(columnInfo.descColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceTypeColKey);
    }

    @Override
    public void realmSet$serviceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serviceTypeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$idMap() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idMapColKey);
    }

    @Override
    public void realmSet$idMap(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idMapColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idMapColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idMapColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idMapColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<CdtModel> realmGet$cdt() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cdtRealmList != null) {
            // The cached list stays bound to this row, so it reflects later changes without being
            // rebuilt.
            return cdtRealmList;
        } else {
            // Fetches the native list of links for this row's cdt column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cdtColKey);
            // Wraps the native list so additions and removals go straight to the database and
            // element reads return CdtModel objects from this realm.
            cdtRealmList = new RealmList<CdtModel>(CdtModel.class, osList, proxyState.getRealm$realm());
            return cdtRealmList;
        }
    }

    @Override
    public void realmSet$cdt(RealmList<CdtModel> value) {
        // Construction-time path: it may drop the value entirely, skip the field, or turn
        // unmanaged items into managed ones before the write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("cdt")) {
                return;
            }
            // Only an unmanaged list needs conversion; a managed list already holds rows in some
            // realm and is used as is.
            if (value != null && !value.isManaged()) {
                // The cast assumes a Realm rather than another BaseRealm kind, since copyToRealm
                // is called on it below.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CdtModel> original = value;
                // Builds a new unmanaged list so the caller's list is left unchanged while its
                // items are swapped for managed copies.
                value = new RealmList<CdtModel>();
                for (CdtModel item : original) {
                    // Null entries and items already managed pass through unchanged; only
                    // unmanaged CdtModel objects are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Copying an unmanaged item creates a new CdtModel row, so two equal
                        // unmanaged items become two separate rows.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached after construction and also when the construction branch did not return, so both
        // paths validate the realm before the list is written.
        proxyState.getRealm$realm().checkIfValid();
        // Fetches the current native list that will be overwritten to match the new value.
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cdtColKey);
        // A null value counts as zero items, which the else branch below turns into an emptied
        // list.
        int objects = (value == null) ? 0 : value.size();
        // When lengths match, each slot is overwritten in place; for example, an existing list of
        // 3 and a new value of 3 gives three setRow calls and no removals.
        if (value != null && value.size() == links.size()) {
            // For lists of equal length, set each element in place.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a valid managed object of this realm, or checkValidObject
                // throws before the link is written.
                proxyState.checkValidObject(linkedObject);
                // Stores the object key of the linked CdtModel row at position i, replacing
                // whatever link was there.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ, or the value is null: the list is emptied first, so setting 2 items
            // over an existing 3 leaves exactly those 2.
            links.removeAll();
            // A null value leaves the list empty rather than removing the column.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends each element's object key in order, so the stored list keeps the order
                // of the value passed in.
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$promotionCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.promotionCodeColKey);
    }

    @Override
    public void realmSet$promotionCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.promotionCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.promotionCodeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$promotionCodeCombo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.promotionCodeComboColKey);
    }

    @Override
    public void realmSet$promotionCodeCombo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionCodeComboColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.promotionCodeComboColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionCodeComboColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.promotionCodeComboColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$comboable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.comboableColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.comboableColKey);
    }

    @Override
    public void realmSet$comboable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.comboableColKey, row.getObjectKey(), true);
            } else {
                // Unboxes the Boolean only on the non-null branch, so a null value never reaches
                // booleanValue.
                row.getTable().setBoolean(columnInfo.comboableColKey, row.getObjectKey(), ((Boolean) value).booleanValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.comboableColKey);
        } else {
            // The cast unboxes the Boolean; it is safe here because null was handled just above.
            proxyState.getRow$realm().setBoolean(columnInfo.comboableColKey, (boolean) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$short_desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.short_descColKey);
    }

    @Override
    public void realmSet$short_desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.short_descColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.short_descColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.short_descColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.short_descColKey, value);
        }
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
            } else {
                row.getTable().setString(columnInfo.imageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$detailDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.detailDescColKey);
    }

    @Override
    public void realmSet$detailDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.detailDescColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.detailDescColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailDescColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.detailDescColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public CdtModel realmGet$currentCdt() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink separates "no linked object" from a link, so getLink is only called when a
        // key exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentCdtColKey)) {
            return null;
        }
        // Builds a managed CdtModel proxy for the linked row's object key, with no excluded
        // fields; each call returns a new proxy object for the same row.
        return proxyState.getRealm$realm().get(CdtModel.class, proxyState.getRow$realm().getLink(columnInfo.currentCdtColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$currentCdt(CdtModel value) {
        // The realm is fetched and cast before the construction check because the construction
        // branch may need copyToRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the field when the caller has listed it for later filling, as the JSON
            // importer does when the key is present.
            if (proxyState.getExcludeFields$realm().contains("currentCdt")) {
                return;
            }
            // Unmanaged values become new rows via copyToRealm; already managed ones are linked
            // directly.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value during construction clears the link instead of writing a key.
                row.nullifyLink(columnInfo.currentCdtColKey);
            } else {
                // Throws unless the value is a valid object of this realm before its key is
                // stored.
                proxyState.checkValidObject(value);
                // Writes the link at the table level with the default flag, as the other
                // construction-time writes do.
                row.getTable().setLink(columnInfo.currentCdtColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction there is no copying: the value must already be managed, or
        // checkValidObject below rejects it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link leaves the CdtModel row itself in place.
            proxyState.getRow$realm().nullifyLink(columnInfo.currentCdtColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores the object key of the given CdtModel row in the link column.
        proxyState.getRow$realm().setLink(columnInfo.currentCdtColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$mPriceSort() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mPriceSortColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.mPriceSortColKey);
    }

    @Override
    public void realmSet$mPriceSort(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPriceSortColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.mPriceSortColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPriceSortColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.mPriceSortColKey, value.longValue());
        }
    }

    /**
     * Describes the expected InterNetModel table: twenty persisted properties, in the order the
     * column keys are declared, with two of them being links to CdtModel.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts say twenty persisted and zero computed properties are to be added; the twenty
        // calls below match that.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InterNetModel", false, 20, 0);
        // isChecked is the only property with the final required flag set to true, which is why
        // its getter and both JSON readers refuse null.
        builder.addPersistedProperty("", "isChecked", RealmFieldType.BOOLEAN, false, false, true);
        // The two false flags before the last one mean no primary key and no index; with no
        // primary key, the insert methods and the JSON object importer always create new rows.
        builder.addPersistedProperty("", "packageName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "packageCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "connectionFee", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "connectionFeeCombo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "basePrice", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "promotionPrice", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "promotionPriceCombo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serviceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "idMap", RealmFieldType.STRING, false, false, false);
        // Declares cdt as a list of links to the CdtModel table; list link properties carry no
        // nullability flag.
        builder.addPersistedLinkProperty("", "cdt", RealmFieldType.LIST, "CdtModel");
        builder.addPersistedProperty("", "promotionCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "promotionCodeCombo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "comboable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "short_desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "detailDesc", RealmFieldType.STRING, false, false, false);
        // Declares currentCdt as a single link to CdtModel, which can be empty.
        builder.addPersistedLinkProperty("", "currentCdt", RealmFieldType.OBJECT, "CdtModel");
        builder.addPersistedProperty("", "mPriceSort", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema description built when the class was loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column keys bound to the given live schema, which may assign different keys than
     * another realm file would.
     */
    public static InterNetModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InterNetModelColumnInfo(schemaInfo);
    }

    /**
     * Gives the table's class name, the same string used for the schema lookup and the builder.
     */
    public static String getSimpleClassName() {
        return "InterNetModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = null;

        static {
            StringDecoder.initStaticFields(ClassNameHelper.class, 37410, 37410);
        }
    }

    @SuppressWarnings("cast")
    public static InterNetModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects link fields present in the JSON so that construction-time defaults for them are
        // skipped, since the JSON values replace them below.
        final List<String> excludeFields = new ArrayList<String>(2);
        // A cdt key, even one mapped to null, puts cdt on the exclude list.
        if (json.has("cdt")) {
            excludeFields.add("cdt");
        }
        if (json.has("currentCdt")) {
            excludeFields.add("currentCdt");
        }
        // Creates the row with defaults accepted, so any default values of InterNetModel land in
        // the row unless their field is excluded above.
        InterNetModel obj = realm.createObjectInternal(InterNetModel.class, true, excludeFields);

        // Absent keys leave the default value untouched; only keys that appear are written.
        if (json.has("isChecked")) {
            if (json.isNull("isChecked")) {
                // A JSON null for the required isChecked aborts the import with
                // IllegalArgumentException, after the row has already been created.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isChecked' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$isChecked((boolean) json.getBoolean("isChecked"));
            }
        }
        // String keys follow a fixed pattern: JSON null clears the column, and any other value is
        // read with getString.
        if (json.has("packageName")) {
            if (json.isNull("packageName")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$packageName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$packageName((String) json.getString("packageName"));
            }
        }
        if (json.has("packageCode")) {
            if (json.isNull("packageCode")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$packageCode(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$packageCode((String) json.getString("packageCode"));
            }
        }
        // Integer keys are read with getInt, which throws JSONException when the value cannot be
        // read as an int.
        if (json.has("connectionFee")) {
            if (json.isNull("connectionFee")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$connectionFee(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$connectionFee((int) json.getInt("connectionFee"));
            }
        }
        if (json.has("connectionFeeCombo")) {
            if (json.isNull("connectionFeeCombo")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$connectionFeeCombo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$connectionFeeCombo((int) json.getInt("connectionFeeCombo"));
            }
        }
        if (json.has("basePrice")) {
            if (json.isNull("basePrice")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$basePrice(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$basePrice((int) json.getInt("basePrice"));
            }
        }
        if (json.has("promotionPrice")) {
            if (json.isNull("promotionPrice")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$promotionPrice(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$promotionPrice((int) json.getInt("promotionPrice"));
            }
        }
        if (json.has("promotionPriceCombo")) {
            if (json.isNull("promotionPriceCombo")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$promotionPriceCombo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$promotionPriceCombo((int) json.getInt("promotionPriceCombo"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$desc(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$desc((String) json.getString("desc"));
            }
        }
        if (json.has("serviceType")) {
            if (json.isNull("serviceType")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$serviceType(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$serviceType((String) json.getString("serviceType"));
            }
        }
        if (json.has("idMap")) {
            if (json.isNull("idMap")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$idMap(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$idMap((String) json.getString("idMap"));
            }
        }
        // A JSON null clears the cdt list; an array rebuilds it in the array's order.
        if (json.has("cdt")) {
            if (json.isNull("cdt")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$cdt(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmGet$cdt().clear();
                // The array is read only after the existing list is cleared, so for example an
                // array of 2 leaves exactly 2 links.
                JSONArray array = json.getJSONArray("cdt");
                // Each element must be a JSON object, or getJSONObject throws partway through,
                // after the earlier elements were already added.
                for (int i = 0; i < array.length(); i++) {
                    // Each element becomes a CdtModel through that class's own JSON importer, with
                    // the update flag passed on.
                    CdtModel item = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmGet$cdt().add(item);
                }
            }
        }
        if (json.has("promotionCode")) {
            if (json.isNull("promotionCode")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$promotionCode(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$promotionCode((String) json.getString("promotionCode"));
            }
        }
        if (json.has("promotionCodeCombo")) {
            if (json.isNull("promotionCodeCombo")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$promotionCodeCombo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$promotionCodeCombo((String) json.getString("promotionCodeCombo"));
            }
        }
        // comboable accepts null, unlike isChecked, and otherwise reads a JSON boolean.
        if (json.has("comboable")) {
            if (json.isNull("comboable")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$comboable(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$comboable((boolean) json.getBoolean("comboable"));
            }
        }
        if (json.has("short_desc")) {
            if (json.isNull("short_desc")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$short_desc(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$short_desc((String) json.getString("short_desc"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("detailDesc")) {
            if (json.isNull("detailDesc")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$detailDesc(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$detailDesc((String) json.getString("detailDesc"));
            }
        }
        // A null currentCdt clears the link; an object is imported as a CdtModel and linked.
        if (json.has("currentCdt")) {
            if (json.isNull("currentCdt")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$currentCdt(null);
            } else {
                // The nested import runs before the link is set, so the link receives an already
                // managed CdtModel.
                CdtModel currentCdtObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("currentCdt"), update);
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$currentCdt(currentCdtObj);
            }
        }
        if (json.has("mPriceSort")) {
            if (json.isNull("mPriceSort")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$mPriceSort(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$mPriceSort((int) json.getInt("mPriceSort"));
            }
        }
        // Returns the managed object; keys absent from the JSON keep the defaults written at
        // creation.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static InterNetModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starts from a plain unmanaged InterNetModel, so values are gathered in memory until
        // copyToRealm.
        final InterNetModel obj = new InterNetModel();
        // Requires the reader to be positioned at an object; otherwise beginObject throws.
        reader.beginObject();
        // Reads name/value pairs until the object ends; a key repeated in the stream is applied
        // twice, so the last value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly and case-sensitively against the column names.
            if (name.equals("isChecked")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is past the value
                    // when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isChecked' to null.");
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$isChecked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("packageName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$packageName(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$packageName((String) reader.nextString());
                }
            } else if (name.equals("packageCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$packageCode(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$packageCode((String) reader.nextString());
                }
            } else if (name.equals("connectionFee")) {
                // nextInt throws if the token cannot be read as an int, for example a fractional
                // number.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$connectionFee(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$connectionFee((int) reader.nextInt());
                }
            } else if (name.equals("connectionFeeCombo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$connectionFeeCombo(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$connectionFeeCombo((int) reader.nextInt());
                }
            } else if (name.equals("basePrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$basePrice(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$basePrice((int) reader.nextInt());
                }
            } else if (name.equals("promotionPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$promotionPrice(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$promotionPrice((int) reader.nextInt());
                }
            } else if (name.equals("promotionPriceCombo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$promotionPriceCombo(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$promotionPriceCombo((int) reader.nextInt());
                }
            } else if (name.equals("desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$desc(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$desc((String) reader.nextString());
                }
            } else if (name.equals("serviceType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$serviceType(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$serviceType((String) reader.nextString());
                }
            } else if (name.equals("idMap")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$idMap(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$idMap((String) reader.nextString());
                }
            } else if (name.equals("cdt")) {
                // A null cdt token leaves the list null on the unmanaged object; an array builds a
                // fresh list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$cdt(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$cdt(new RealmList<CdtModel>());
                    // Opens the array after installing an empty list, so items are appended to
                    // that new list in stream order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed by CdtModel's stream reader, which consumes
                        // that element's whole object.
                        CdtModel item = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmGet$cdt().add(item);
                    }
                    // Closes the array so the outer loop continues with the next name.
                    reader.endArray();
                }
            } else if (name.equals("promotionCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$promotionCode(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$promotionCode((String) reader.nextString());
                }
            } else if (name.equals("promotionCodeCombo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$promotionCodeCombo(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$promotionCodeCombo((String) reader.nextString());
                }
            } else if (name.equals("comboable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$comboable(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$comboable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("short_desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$short_desc(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$short_desc((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("detailDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$detailDesc(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$detailDesc((String) reader.nextString());
                }
            } else if (name.equals("currentCdt")) {
                // A null token clears currentCdt; otherwise a nested CdtModel object is parsed at
                // this position.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$currentCdt(null);
                } else {
                    CdtModel currentCdtObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$currentCdt(currentCdtObj);
                }
            } else if (name.equals("mPriceSort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$mPriceSort(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) obj).realmSet$mPriceSort((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped with their whole value, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left after this object for the caller.
        reader.endObject();
        // Copying at the end makes a managed object with its nested CdtModel values, and the
        // managed copy is what the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed InterNetModel for the given object. An object already managed by a realm
     * at the same path comes back as is, a cache hit is reused, and anything else is copied into
     * the realm.
     */
    public static InterNetModel copyOrUpdate(Realm realm, InterNetModelColumnInfo columnInfo, InterNetModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, even if they come from the same
        // realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live proxy from a realm on another thread is rejected before any data is read
                // from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm file on the same thread: nothing to copy, the original proxy is
                // returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made during this operation, so an object
        // reached twice yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InterNetModel) cachedRealmObject;
        }

        // Falls through to copy, which adds a new row for the object.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the object's values, caching the result before following links so
     * that cycles back to this object reuse the copy.
     */
    public static InterNetModel copy(Realm realm, InterNetModelColumnInfo columnInfo, InterNetModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again because copy can also be reached without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InterNetModel) cachedRealmObject;
        }

        Table table = realm.getTable(InterNetModel.class);
        // The builder gathers all scalar values and writes them in one createNewObject call, with
        // the import flags passed in.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.isCheckedColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$isChecked());
        builder.addString(columnInfo.packageNameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$packageName());
        builder.addString(columnInfo.packageCodeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$packageCode());
        // Integer values that are null are handed on as null, leaving the column null in the new
        // row.
        builder.addInteger(columnInfo.connectionFeeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$connectionFee());
        builder.addInteger(columnInfo.connectionFeeComboColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$connectionFeeCombo());
        builder.addInteger(columnInfo.basePriceColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$basePrice());
        builder.addInteger(columnInfo.promotionPriceColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$promotionPrice());
        builder.addInteger(columnInfo.promotionPriceComboColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$promotionPriceCombo());
        builder.addString(columnInfo.descColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$desc());
        builder.addString(columnInfo.serviceTypeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$serviceType());
        builder.addString(columnInfo.idMapColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$idMap());
        builder.addString(columnInfo.promotionCodeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$promotionCode());
        builder.addString(columnInfo.promotionCodeComboColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$promotionCodeCombo());
        builder.addBoolean(columnInfo.comboableColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$comboable());
        builder.addString(columnInfo.short_descColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$short_desc());
        builder.addString(columnInfo.imageColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$image());
        builder.addString(columnInfo.detailDescColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$detailDesc());
        builder.addInteger(columnInfo.mPriceSortColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$mPriceSort());

        // Creates the row from the gathered values, then wraps it in a new proxy through
        // newProxyInstance.
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Must happen before the links are copied: a CdtModel that leads back to this object then
        // finds the copy in the cache instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<CdtModel> cdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$cdt();
        // A null source list leaves the new row's cdt list as created; a non-null one is copied in
        // order.
        if (cdtList != null) {
            RealmList<CdtModel> cdtRealmList = realmObjectCopy.realmGet$cdt();
            // Clears the new list first so it ends up holding exactly the source items.
            cdtRealmList.clear();
            for (int i = 0; i < cdtList.size(); i++) {
                CdtModel cdtItem = cdtList.get(i);
                // Items already copied in this operation are reused, so one CdtModel listed twice
                // becomes one row linked twice.
                CdtModel cachecdt = (CdtModel) cache.get(cdtItem);
                if (cachecdt != null) {
                    cdtRealmList.add(cachecdt);
                } else {
                    // Other items go through CdtModel's copyOrUpdate with the same cache, flags
                    // and update flag.
                    cdtRealmList.add(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.CdtModelColumnInfo) realm.getSchema().getColumnInfo(CdtModel.class), cdtItem, update, cache, flags));
                }
            }
        }

        // currentCdt is copied after cdt, so an object present in both is created once by the list
        // and reused here from the cache.
        CdtModel currentCdtObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) newObject).realmGet$currentCdt();
        if (currentCdtObj == null) {
            // A null source link clears the new row's link explicitly.
            realmObjectCopy.realmSet$currentCdt(null);
        } else {
            CdtModel cachecurrentCdt = (CdtModel) cache.get(currentCdtObj);
            if (cachecurrentCdt != null) {
                realmObjectCopy.realmSet$currentCdt(cachecurrentCdt);
            } else {
                realmObjectCopy.realmSet$currentCdt(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.CdtModelColumnInfo) realm.getSchema().getColumnInfo(CdtModel.class), currentCdtObj, update, cache, flags));
            }
        }

        // Returns the managed proxy; its links point at rows in this realm.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native table calls and returns its object key. Null
     * scalar values are skipped, leaving the columns as the new row has them.
     */
    public static long insert(Realm realm, InterNetModel object, Map<RealmModel,Long> cache) {
        // As in copyOrUpdate, a live proxy of the same realm file is not inserted again; frozen
        // objects are always inserted.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Returns the existing row's key, so the caller gets a usable link target without
                // a new row.
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Fetches the table, its native handle and the column keys once for all writes below.
        Table table = realm.getTable(InterNetModel.class);
        long tableNativePtr = table.getNativePtr();
        InterNetModelColumnInfo columnInfo = (InterNetModelColumnInfo) realm.getSchema().getColumnInfo(InterNetModel.class);
        // Adds an empty row to the table and keeps its object key for every write below.
        long objKey = OsObject.createRow(table);
        // Registered before links are followed, so a CdtModel that leads back here receives this
        // key instead of starting another insert.
        cache.put(object, objKey);
        // The false flag marks each write as an explicit value rather than a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$isChecked(), false);
        String realmGet$packageName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$packageName();
        // Null strings are not written; the row keeps the column as it was created.
        if (realmGet$packageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageNameColKey, objKey, realmGet$packageName, false);
        }
        String realmGet$packageCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$packageCode();
        if (realmGet$packageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageCodeColKey, objKey, realmGet$packageCode, false);
        }
        Integer realmGet$connectionFee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$connectionFee();
        if (realmGet$connectionFee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.connectionFeeColKey, objKey, realmGet$connectionFee.longValue(), false);
        }
        Integer realmGet$connectionFeeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$connectionFeeCombo();
        if (realmGet$connectionFeeCombo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.connectionFeeComboColKey, objKey, realmGet$connectionFeeCombo.longValue(), false);
        }
        Integer realmGet$basePrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$basePrice();
        if (realmGet$basePrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.basePriceColKey, objKey, realmGet$basePrice.longValue(), false);
        }
        Integer realmGet$promotionPrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$promotionPrice();
        if (realmGet$promotionPrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceColKey, objKey, realmGet$promotionPrice.longValue(), false);
        }
        Integer realmGet$promotionPriceCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$promotionPriceCombo();
        if (realmGet$promotionPriceCombo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceComboColKey, objKey, realmGet$promotionPriceCombo.longValue(), false);
        }
        String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        }
        String realmGet$serviceType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$serviceType();
        if (realmGet$serviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceTypeColKey, objKey, realmGet$serviceType, false);
        }
        String realmGet$idMap = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$idMap();
        if (realmGet$idMap != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idMapColKey, objKey, realmGet$idMap, false);
        }

        // A null list is skipped; a non-null one appends a link for each item in order.
        RealmList<CdtModel> cdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$cdt();
        if (cdtList != null) {
            // Opens the native list of the new row directly by object key and column key.
            OsList cdtOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.cdtColKey);
            for (CdtModel cdtItem : cdtList) {
                // The cache maps each CdtModel to the key of a row already written, so repeated
                // items reuse one row.
                Long cacheItemIndexcdt = cache.get(cdtItem);
                if (cacheItemIndexcdt == null) {
                    // Items not yet written are inserted through CdtModel's insert with the same
                    // cache, which records their keys.
                    cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, cdtItem, cache);
                }
                // Appends the key, so a list of 3 items produces 3 links even if two items share a
                // row.
                cdtOsList.addRow(cacheItemIndexcdt);
            }
        }

        String realmGet$promotionCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$promotionCode();
        if (realmGet$promotionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, realmGet$promotionCode, false);
        }
        String realmGet$promotionCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$promotionCodeCombo();
        if (realmGet$promotionCodeCombo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeComboColKey, objKey, realmGet$promotionCodeCombo, false);
        }
        Boolean realmGet$comboable = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$comboable();
        if (realmGet$comboable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, objKey, realmGet$comboable, false);
        }
        String realmGet$short_desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$short_desc();
        if (realmGet$short_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.short_descColKey, objKey, realmGet$short_desc, false);
        }
        String realmGet$image = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
        }
        String realmGet$detailDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$detailDesc();
        if (realmGet$detailDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailDescColKey, objKey, realmGet$detailDesc, false);
        }

        // A null currentCdt is skipped, leaving the link as the new row has it.
        CdtModel currentCdtObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$currentCdt();
        if (currentCdtObj != null) {
            Long cachecurrentCdt = cache.get(currentCdtObj);
            if (cachecurrentCdt == null) {
                cachecurrentCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, currentCdtObj, cache);
            }
            // Writes the CdtModel key into the link column with the default flag off.
            Table.nativeSetLink(tableNativePtr, columnInfo.currentCdtColKey, objKey, cachecurrentCdt, false);
        }
        Integer realmGet$mPriceSort = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$mPriceSort();
        if (realmGet$mPriceSort != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mPriceSortColKey, objKey, realmGet$mPriceSort.longValue(), false);
        }
        // The key lets callers that follow links to this object store a link to it.
        return objKey;
    }

    /**
     * Inserts many objects with the same per-field rules as the single insert. Table, native
     * handle and column keys are fetched once for the whole batch, and objects already in the
     * cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Resolving the table and columns once outside the loop saves one lookup per object.
        Table table = realm.getTable(InterNetModel.class);
        long tableNativePtr = table.getNativePtr();
        InterNetModelColumnInfo columnInfo = (InterNetModelColumnInfo) realm.getSchema().getColumnInfo(InterNetModel.class);
        InterNetModel object = null;
        // Each element is cast to InterNetModel; an element of another model type fails with
        // ClassCastException.
        while (objects.hasNext()) {
            object = (InterNetModel) objects.next();
            // Objects already written in this operation, for example as a link target, are skipped
            // so they get no second row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live proxies of the same realm file are only recorded, under their existing key, not
            // written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the key lets later objects in the batch that link to this one
                    // reuse the existing row.
                    cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every remaining object gets a new row, even if it has equal field values to one
            // written earlier.
            long objKey = OsObject.createRow(table);
            // Cached before its links are written, for the same cycle reason as in the single
            // insert.
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$isChecked(), false);
            String realmGet$packageName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$packageName();
            if (realmGet$packageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageNameColKey, objKey, realmGet$packageName, false);
            }
            String realmGet$packageCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$packageCode();
            if (realmGet$packageCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageCodeColKey, objKey, realmGet$packageCode, false);
            }
            Integer realmGet$connectionFee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$connectionFee();
            if (realmGet$connectionFee != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.connectionFeeColKey, objKey, realmGet$connectionFee.longValue(), false);
            }
            Integer realmGet$connectionFeeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$connectionFeeCombo();
            if (realmGet$connectionFeeCombo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.connectionFeeComboColKey, objKey, realmGet$connectionFeeCombo.longValue(), false);
            }
            Integer realmGet$basePrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$basePrice();
            if (realmGet$basePrice != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.basePriceColKey, objKey, realmGet$basePrice.longValue(), false);
            }
            Integer realmGet$promotionPrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$promotionPrice();
            if (realmGet$promotionPrice != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceColKey, objKey, realmGet$promotionPrice.longValue(), false);
            }
            Integer realmGet$promotionPriceCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$promotionPriceCombo();
            if (realmGet$promotionPriceCombo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceComboColKey, objKey, realmGet$promotionPriceCombo.longValue(), false);
            }
            String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
            }
            String realmGet$serviceType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$serviceType();
            if (realmGet$serviceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceTypeColKey, objKey, realmGet$serviceType, false);
            }
            String realmGet$idMap = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$idMap();
            if (realmGet$idMap != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idMapColKey, objKey, realmGet$idMap, false);
            }

            // List items are resolved through the shared cache, so a CdtModel used by several
            // objects in the batch becomes one row.
            RealmList<CdtModel> cdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$cdt();
            if (cdtList != null) {
                OsList cdtOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.cdtColKey);
                for (CdtModel cdtItem : cdtList) {
                    Long cacheItemIndexcdt = cache.get(cdtItem);
                    if (cacheItemIndexcdt == null) {
                        cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, cdtItem, cache);
                    }
                    cdtOsList.addRow(cacheItemIndexcdt);
                }
            }

            String realmGet$promotionCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$promotionCode();
            if (realmGet$promotionCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, realmGet$promotionCode, false);
            }
            String realmGet$promotionCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$promotionCodeCombo();
            if (realmGet$promotionCodeCombo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeComboColKey, objKey, realmGet$promotionCodeCombo, false);
            }
            Boolean realmGet$comboable = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$comboable();
            if (realmGet$comboable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, objKey, realmGet$comboable, false);
            }
            String realmGet$short_desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$short_desc();
            if (realmGet$short_desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.short_descColKey, objKey, realmGet$short_desc, false);
            }
            String realmGet$image = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
            }
            String realmGet$detailDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$detailDesc();
            if (realmGet$detailDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailDescColKey, objKey, realmGet$detailDesc, false);
            }

            // A null link is left as created; otherwise the linked row is inserted or reused and
            // linked.
            CdtModel currentCdtObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$currentCdt();
            if (currentCdtObj != null) {
                Long cachecurrentCdt = cache.get(currentCdtObj);
                if (cachecurrentCdt == null) {
                    cachecurrentCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, currentCdtObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentCdtColKey, objKey, cachecurrentCdt, false);
            }
            Integer realmGet$mPriceSort = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$mPriceSort();
            if (realmGet$mPriceSort != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mPriceSortColKey, objKey, realmGet$mPriceSort.longValue(), false);
            }
        }
    }

    /**
     * Like insert, but every nullable column is written explicitly: nulls become setNull, and a
     * null link is cleared. It still calls createRow, so each object not already managed in this
     * realm becomes a new row.
     */
    public static long insertOrUpdate(Realm realm, InterNetModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            // A live proxy of this realm file returns its own key and is not rewritten.
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InterNetModel.class);
        long tableNativePtr = table.getNativePtr();
        InterNetModelColumnInfo columnInfo = (InterNetModelColumnInfo) realm.getSchema().getColumnInfo(InterNetModel.class);
        // With no primary key in this schema there is no existing row to match, so a new row is
        // created each time.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$isChecked(), false);
        String realmGet$packageName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$packageName();
        if (realmGet$packageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageNameColKey, objKey, realmGet$packageName, false);
        } else {
            // Unlike insert, a null value is written as an explicit null rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.packageNameColKey, objKey, false);
        }
        String realmGet$packageCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$packageCode();
        if (realmGet$packageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageCodeColKey, objKey, realmGet$packageCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageCodeColKey, objKey, false);
        }
        Integer realmGet$connectionFee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$connectionFee();
        if (realmGet$connectionFee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.connectionFeeColKey, objKey, realmGet$connectionFee.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.connectionFeeColKey, objKey, false);
        }
        Integer realmGet$connectionFeeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$connectionFeeCombo();
        if (realmGet$connectionFeeCombo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.connectionFeeComboColKey, objKey, realmGet$connectionFeeCombo.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.connectionFeeComboColKey, objKey, false);
        }
        Integer realmGet$basePrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$basePrice();
        if (realmGet$basePrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.basePriceColKey, objKey, realmGet$basePrice.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.basePriceColKey, objKey, false);
        }
        Integer realmGet$promotionPrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$promotionPrice();
        if (realmGet$promotionPrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceColKey, objKey, realmGet$promotionPrice.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionPriceColKey, objKey, false);
        }
        Integer realmGet$promotionPriceCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$promotionPriceCombo();
        if (realmGet$promotionPriceCombo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceComboColKey, objKey, realmGet$promotionPriceCombo.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionPriceComboColKey, objKey, false);
        }
        String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
        }
        String realmGet$serviceType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$serviceType();
        if (realmGet$serviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceTypeColKey, objKey, realmGet$serviceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceTypeColKey, objKey, false);
        }
        String realmGet$idMap = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$idMap();
        if (realmGet$idMap != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idMapColKey, objKey, realmGet$idMap, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idMapColKey, objKey, false);
        }

        // Opens the new row's link list before reading the source list, because the two sizes are
        // compared below.
        OsList cdtOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.cdtColKey);
        RealmList<CdtModel> cdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$cdt();
        // The new row's list starts empty, so the in-place branch runs only for an empty source
        // list; for example a source of 2 items goes to the else branch.
        if (cdtList != null && cdtList.size() == cdtOsList.size()) {
            // For lists of equal length, set each element in place.
            int objects = cdtList.size();
            for (int i = 0; i < objects; i++) {
                CdtModel cdtItem = cdtList.get(i);
                Long cacheItemIndexcdt = cache.get(cdtItem);
                if (cacheItemIndexcdt == null) {
                    cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, cdtItem, cache);
                }
                // Overwrites slot i with the key of the item's row, inserting or updating that row
                // first if it is not cached.
                cdtOsList.setRow(i, cacheItemIndexcdt);
            }
        } else {
            // Empties the list before appending, so it ends up holding exactly the source items in
            // order.
            cdtOsList.removeAll();
            // A null source list leaves the list empty.
            if (cdtList != null) {
                for (CdtModel cdtItem : cdtList) {
                    Long cacheItemIndexcdt = cache.get(cdtItem);
                    if (cacheItemIndexcdt == null) {
                        cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, cdtItem, cache);
                    }
                    cdtOsList.addRow(cacheItemIndexcdt);
                }
            }
        }

        String realmGet$promotionCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$promotionCode();
        if (realmGet$promotionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, realmGet$promotionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeColKey, objKey, false);
        }
        String realmGet$promotionCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$promotionCodeCombo();
        if (realmGet$promotionCodeCombo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeComboColKey, objKey, realmGet$promotionCodeCombo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeComboColKey, objKey, false);
        }
        Boolean realmGet$comboable = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$comboable();
        if (realmGet$comboable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, objKey, realmGet$comboable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.comboableColKey, objKey, false);
        }
        String realmGet$short_desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$short_desc();
        if (realmGet$short_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.short_descColKey, objKey, realmGet$short_desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.short_descColKey, objKey, false);
        }
        String realmGet$image = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, objKey, false);
        }
        String realmGet$detailDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$detailDesc();
        if (realmGet$detailDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailDescColKey, objKey, realmGet$detailDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailDescColKey, objKey, false);
        }

        // Links are written or cleared every time, so the column always matches the source after
        // this call.
        CdtModel currentCdtObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$currentCdt();
        if (currentCdtObj != null) {
            Long cachecurrentCdt = cache.get(currentCdtObj);
            if (cachecurrentCdt == null) {
                cachecurrentCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, currentCdtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentCdtColKey, objKey, cachecurrentCdt, false);
        } else {
            // Clears the link explicitly when the source has no currentCdt.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentCdtColKey, objKey);
        }
        Integer realmGet$mPriceSort = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$mPriceSort();
        if (realmGet$mPriceSort != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mPriceSortColKey, objKey, realmGet$mPriceSort.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPriceSortColKey, objKey, false);
        }
        // Returns the new row's key for callers that need to link to it.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: it shares one table and column lookup, skips cached objects,
     * records live proxies of the same realm file, and writes every other object with explicit
     * nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InterNetModel.class);
        long tableNativePtr = table.getNativePtr();
        InterNetModelColumnInfo columnInfo = (InterNetModelColumnInfo) realm.getSchema().getColumnInfo(InterNetModel.class);
        InterNetModel object = null;
        while (objects.hasNext()) {
            object = (InterNetModel) objects.next();
            // An object reached earlier, as an element or as a link target, is not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Registers the existing key of a live proxy so other objects in the batch can
                    // link to it.
                    cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object is added as a new row; its key is cached right away so links
            // back to it resolve.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$isChecked(), false);
            String realmGet$packageName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$packageName();
            if (realmGet$packageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageNameColKey, objKey, realmGet$packageName, false);
            } else {
                // Nullable columns receive an explicit null when the source value is null.
                Table.nativeSetNull(tableNativePtr, columnInfo.packageNameColKey, objKey, false);
            }
            String realmGet$packageCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$packageCode();
            if (realmGet$packageCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageCodeColKey, objKey, realmGet$packageCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageCodeColKey, objKey, false);
            }
            Integer realmGet$connectionFee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$connectionFee();
            if (realmGet$connectionFee != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.connectionFeeColKey, objKey, realmGet$connectionFee.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.connectionFeeColKey, objKey, false);
            }
            Integer realmGet$connectionFeeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$connectionFeeCombo();
            if (realmGet$connectionFeeCombo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.connectionFeeComboColKey, objKey, realmGet$connectionFeeCombo.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.connectionFeeComboColKey, objKey, false);
            }
            Integer realmGet$basePrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$basePrice();
            if (realmGet$basePrice != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.basePriceColKey, objKey, realmGet$basePrice.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.basePriceColKey, objKey, false);
            }
            Integer realmGet$promotionPrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$promotionPrice();
            if (realmGet$promotionPrice != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceColKey, objKey, realmGet$promotionPrice.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionPriceColKey, objKey, false);
            }
            Integer realmGet$promotionPriceCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$promotionPriceCombo();
            if (realmGet$promotionPriceCombo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceComboColKey, objKey, realmGet$promotionPriceCombo.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionPriceComboColKey, objKey, false);
            }
            String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
            }
            String realmGet$serviceType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$serviceType();
            if (realmGet$serviceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceTypeColKey, objKey, realmGet$serviceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceTypeColKey, objKey, false);
            }
            String realmGet$idMap = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$idMap();
            if (realmGet$idMap != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idMapColKey, objKey, realmGet$idMap, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idMapColKey, objKey, false);
            }

            // The list is opened on the new row, which starts empty, before the size comparison
            // below.
            OsList cdtOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.cdtColKey);
            RealmList<CdtModel> cdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$cdt();
            // Equal sizes here means both lists are empty, in which case the loop writes nothing.
            if (cdtList != null && cdtList.size() == cdtOsList.size()) {
                int objectCount = cdtList.size();
                for (int i = 0; i < objectCount; i++) {
                    CdtModel cdtItem = cdtList.get(i);
                    Long cacheItemIndexcdt = cache.get(cdtItem);
                    if (cacheItemIndexcdt == null) {
                        cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, cdtItem, cache);
                    }
                    cdtOsList.setRow(i, cacheItemIndexcdt);
                }
            } else {
                // Empties and rebuilds the list in source order, inserting or updating each
                // uncached CdtModel first.
                cdtOsList.removeAll();
                if (cdtList != null) {
                    for (CdtModel cdtItem : cdtList) {
                        Long cacheItemIndexcdt = cache.get(cdtItem);
                        if (cacheItemIndexcdt == null) {
                            cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, cdtItem, cache);
                        }
                        cdtOsList.addRow(cacheItemIndexcdt);
                    }
                }
            }

            String realmGet$promotionCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$promotionCode();
            if (realmGet$promotionCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, realmGet$promotionCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeColKey, objKey, false);
            }
            String realmGet$promotionCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$promotionCodeCombo();
            if (realmGet$promotionCodeCombo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeComboColKey, objKey, realmGet$promotionCodeCombo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeComboColKey, objKey, false);
            }
            Boolean realmGet$comboable = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$comboable();
            if (realmGet$comboable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, objKey, realmGet$comboable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.comboableColKey, objKey, false);
            }
            String realmGet$short_desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$short_desc();
            if (realmGet$short_desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.short_descColKey, objKey, realmGet$short_desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.short_descColKey, objKey, false);
            }
            String realmGet$image = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, objKey, false);
            }
            String realmGet$detailDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$detailDesc();
            if (realmGet$detailDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailDescColKey, objKey, realmGet$detailDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailDescColKey, objKey, false);
            }

            CdtModel currentCdtObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$currentCdt();
            if (currentCdtObj != null) {
                Long cachecurrentCdt = cache.get(currentCdtObj);
                if (cachecurrentCdt == null) {
                    cachecurrentCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, currentCdtObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentCdtColKey, objKey, cachecurrentCdt, false);
            } else {
                // Clears the link when the source has none, matching the explicit-null rule of
                // this method.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.currentCdtColKey, objKey);
            }
            Integer realmGet$mPriceSort = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) object).realmGet$mPriceSort();
            if (realmGet$mPriceSort != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mPriceSortColKey, objKey, realmGet$mPriceSort.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mPriceSortColKey, objKey, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread's object context is filled so that
     * injection during construction binds the proxy to this realm and row, and cleared afterwards
     * so the next construction starts clean.
     */
    public static com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets realm, row and column info, with defaults not accepted and no excluded fields, so
        // construction-time values never overwrite the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InterNetModel.class), false, Collections.<String> emptyList());
        // Construction reads the context set just above; creating the proxy without it would leave
        // the proxy unbound.
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy();
        // Clearing the context after construction keeps this row from leaking into the next object
        // created on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed InterNetModel down to maxDepth levels of links. The
     * cache keeps one unmanaged copy per managed object, so shared and cyclic references stay
     * shared in the result.
     */
    public static InterNetModel createDetachedCopy(InterNetModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth beyond the limit, or a null source, yields null; for example with maxDepth 1,
        // CdtModel links two levels down come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Either a new unmanaged object or the one already in the cache, filled in below.
        InterNetModel unmanagedObject;
        // First visit: create the copy and record the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new InterNetModel();
            // Cached before its fields are copied, so a cycle back to this object finds the copy
            // instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at this depth or shallower: the earlier copy already covers at least
            // as many link levels, so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (InterNetModel)cachedObject.object;
            }
            // Reached now at a shallower depth: the same object is refilled, so it can follow
            // links further than it did before.
            unmanagedObject = (InterNetModel)cachedObject.object;
            // Records the new, smaller depth so later visits compare against it.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$isChecked(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$isChecked());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$packageName(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$packageName());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$packageCode(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$packageCode());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$connectionFee(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$connectionFee());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$connectionFeeCombo(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$connectionFeeCombo());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$basePrice(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$basePrice());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$promotionPrice(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$promotionPrice());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$promotionPriceCombo(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$promotionPriceCombo());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$desc(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$desc());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$serviceType(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$serviceType());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$idMap(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$idMap());

        // Deep copy of cdt
        if (currentDepth == maxDepth) {
            ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$cdt(null);
        } else {
            // Reads the managed list; it is only followed when there is depth left, since at the
            // limit the branch above sets cdt to null.
            RealmList<CdtModel> managedcdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$cdt();
            // A fresh unmanaged list is installed before filling, so the copy never shares the
            // managed list.
            RealmList<CdtModel> unmanagedcdtList = new RealmList<CdtModel>();
            ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$cdt(unmanagedcdtList);
            // Each list item sits one link level deeper than its owner.
            int nextDepth = currentDepth + 1;
            int size = managedcdtList.size();
            for (int i = 0; i < size; i++) {
                // Items beyond maxDepth come back null and are still added, so the copied list
                // keeps the same length as the managed one.
                CdtModel item = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createDetachedCopy(managedcdtList.get(i), nextDepth, maxDepth, cache);
                unmanagedcdtList.add(item);
            }
        }

        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$promotionCode(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$promotionCode());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$promotionCodeCombo(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$promotionCodeCombo());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$comboable(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$comboable());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$short_desc(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$short_desc());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$image(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$image());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$detailDesc(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$detailDesc());

        // Deep copy of currentCdt
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$currentCdt(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createDetachedCopy(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$currentCdt(), currentDepth + 1, maxDepth, cache));
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) unmanagedObject).realmSet$mPriceSort(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface) realmObject).realmGet$mPriceSort());
        // The result's links are unmanaged copies or null past the depth limit.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is printed as {name:value} and the pairs are joined by commas inside
        // proxy[...].
        StringBuilder stringBuilder = new StringBuilder("InterNetModel = proxy[");
        stringBuilder.append("{isChecked:");
        stringBuilder.append(realmGet$isChecked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageName:");
        stringBuilder.append(realmGet$packageName() != null ? realmGet$packageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageCode:");
        stringBuilder.append(realmGet$packageCode() != null ? realmGet$packageCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{connectionFee:");
        stringBuilder.append(realmGet$connectionFee() != null ? realmGet$connectionFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{connectionFeeCombo:");
        stringBuilder.append(realmGet$connectionFeeCombo() != null ? realmGet$connectionFeeCombo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basePrice:");
        stringBuilder.append(realmGet$basePrice() != null ? realmGet$basePrice() : "null");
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
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceType:");
        stringBuilder.append(realmGet$serviceType() != null ? realmGet$serviceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idMap:");
        stringBuilder.append(realmGet$idMap() != null ? realmGet$idMap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cdt:");
        // Prints only the number of links, for example RealmList<CdtModel>[3], not the items
        // themselves.
        stringBuilder.append("RealmList<CdtModel>[").append(realmGet$cdt().size()).append("]");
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
        stringBuilder.append("{comboable:");
        stringBuilder.append(realmGet$comboable() != null ? realmGet$comboable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{short_desc:");
        stringBuilder.append(realmGet$short_desc() != null ? realmGet$short_desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailDesc:");
        stringBuilder.append(realmGet$detailDesc() != null ? realmGet$detailDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentCdt:");
        // Prints the type name when a link exists and null otherwise, without printing the linked
        // object.
        stringBuilder.append(realmGet$currentCdt() != null ? "CdtModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPriceSort:");
        stringBuilder.append(realmGet$mPriceSort() != null ? realmGet$mPriceSort() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix.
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
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before each part; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high half into its low half; for example
        // key 5 gives 5, and 2^32 + 1 gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is always equal to itself, with no realm access.
        if (this == o) return true;
        // Requires the exact same proxy class, so an unmanaged InterNetModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy aInterNetModel = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy)o;

        final BaseRealm otherRealm = aInterNetModel.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Different realm files mean different objects, even with equal keys.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live proxy of the same row count as different.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the realm are unequal, even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInterNetModel.proxyState.getRow$realm().getTable().getName();
        // Compares table names, which guards against equal keys in different tables.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        long otherRowIndex = aInterNetModel.proxyState.getRow$realm().getObjectKey();
        // The object keys decide the final result once realm, state, version and table all match.
        if (rowIndex != otherRowIndex) return false;

        return true;
    }

}
