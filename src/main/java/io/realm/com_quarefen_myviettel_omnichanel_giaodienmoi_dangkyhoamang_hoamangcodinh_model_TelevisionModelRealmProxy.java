/*
 * Maps a TelevisionModel onto a row of a Realm table, so that reading or writing a field goes to a
 * native column instead of a Java field. TelevisionModelColumnInfo resolves the column keys once
 * per schema. Each managed instance keeps that key set together with a ProxyState that holds the
 * Realm, the row and the construction flags, and every realmGet$/realmSet$ accessor goes through
 * both. The static helpers cover the rest of the object's life: building the expected schema,
 * creating objects from a JSONObject or a streaming JsonReader, bulk insert and insertOrUpdate
 * into native tables, copying unmanaged graphs in, and detaching managed graphs out. Order matters
 * when a proxy is built: newProxyInstance fills the thread's BaseRealm.objectContext,
 * realm$injectObjectContext reads it while the object is constructed, and the context is cleared
 * right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;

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

import strings.decoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed instances are produced by newProxyInstance. The static helpers below also accept plain
 * TelevisionModel objects, and they read and write those through the same generated proxy
 * interface, so one code path serves both managed and unmanaged input.
 */
public class com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy extends TelevisionModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface {

    /**
     * Holds the native column key of each of the twenty persisted fields. Every accessor in the
     * proxy passes one of these keys to the row. Instances come from the schema constructor or are
     * cloned by copy(), and the keys stay valid only for the schema they were resolved against.
     */
    public static final class TelevisionModelColumnInfo extends ColumnInfo {
        /**
         * Each field holds an opaque native column key, not a column position. These fields are
         * assigned only in the schema constructor and in copy(ColumnInfo, ColumnInfo), so adding a
         * column means touching both places.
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
        long cdtColKey;
        long promotionCodeColKey;
        long promotionCodeComboColKey;
        long comboableColKey;
        long short_descColKey;
        long imageColKey;
        long detailDescColKey;
        long currentCdtColKey;
        long mPriceSortColKey;

        /**
         * Resolves every column key against the live schema. It runs once per schema through
         * createColumnInfo.
         */
        public TelevisionModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 20 given to the superclass is the column count. It matches the twenty
            // addColumnDetails calls below and the twenty persisted properties declared in
            // createExpectedObjectSchemaInfo, and all three must change together.
            super(20);
            // The class and column names are produced by decoder.decode from numeric ids, and the
            // object schema for this class is fetched under the first of them.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(decoder.decode(7497));
            // Each call passes the same decoded name as both the Java field name and the internal
            // column name, and keeps the key it returns. Adding a field to the model needs a new
            // key field, a new call here and a new line in copy().
            isCheckedColKey = addColumnDetails(decoder.decode(7498), decoder.decode(7498), objectSchemaInfo);
            packageNameColKey = addColumnDetails(decoder.decode(7499), decoder.decode(7499), objectSchemaInfo);
            packageCodeColKey = addColumnDetails(decoder.decode(7500), decoder.decode(7500), objectSchemaInfo);
            connectionFeeColKey = addColumnDetails(decoder.decode(7501), decoder.decode(7501), objectSchemaInfo);
            connectionFeeComboColKey = addColumnDetails(decoder.decode(7502), decoder.decode(7502), objectSchemaInfo);
            basePriceColKey = addColumnDetails(decoder.decode(7503), decoder.decode(7503), objectSchemaInfo);
            promotionPriceColKey = addColumnDetails(decoder.decode(7504), decoder.decode(7504), objectSchemaInfo);
            promotionPriceComboColKey = addColumnDetails(decoder.decode(7505), decoder.decode(7505), objectSchemaInfo);
            descColKey = addColumnDetails(decoder.decode(7506), decoder.decode(7506), objectSchemaInfo);
            serviceTypeColKey = addColumnDetails(decoder.decode(7507), decoder.decode(7507), objectSchemaInfo);
            idMapColKey = addColumnDetails(decoder.decode(7508), decoder.decode(7508), objectSchemaInfo);
            cdtColKey = addColumnDetails(decoder.decode(7509), decoder.decode(7509), objectSchemaInfo);
            promotionCodeColKey = addColumnDetails(decoder.decode(7510), decoder.decode(7510), objectSchemaInfo);
            promotionCodeComboColKey = addColumnDetails(decoder.decode(7511), decoder.decode(7511), objectSchemaInfo);
            comboableColKey = addColumnDetails(decoder.decode(7512), decoder.decode(7512), objectSchemaInfo);
            short_descColKey = addColumnDetails(decoder.decode(7513), decoder.decode(7513), objectSchemaInfo);
            imageColKey = addColumnDetails(decoder.decode(7514), decoder.decode(7514), objectSchemaInfo);
            detailDescColKey = addColumnDetails(decoder.decode(7515), decoder.decode(7515), objectSchemaInfo);
            currentCdtColKey = addColumnDetails(decoder.decode(7516), decoder.decode(7516), objectSchemaInfo);
            mPriceSortColKey = addColumnDetails(decoder.decode(7517), decoder.decode(7517), objectSchemaInfo);
        }

        /**
         * Clone constructor used by copy(boolean). The superclass takes the mutability flag, then
         * every key is copied over from src.
         */
        public TelevisionModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate TelevisionModelColumnInfo that has the same keys and the requested
         * mutability, so changing the copy later leaves this instance unchanged.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TelevisionModelColumnInfo(this, mutable);
        }

        /**
         * Copies all twenty keys from one instance to another. Both arguments are cast to
         * TelevisionModelColumnInfo, so passing column info that belongs to another model class
         * fails with a ClassCastException before any key is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TelevisionModelColumnInfo src = (TelevisionModelColumnInfo) rawSrc;
            final TelevisionModelColumnInfo dst = (TelevisionModelColumnInfo) rawDst;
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

    /**
     * Passed as the alias argument to every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo. NO_ALIAS is a compile-time constant, so it is already set when
     * this initializer runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the row this proxy wraps. They are taken from the thread's object context in
     * realm$injectObjectContext and are never reassigned afterwards.
     */
    private TelevisionModelColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. After that it carries the Realm, the row,
     * the default-value flag and the excluded field names that the accessors consult.
     */
    private ProxyState<TelevisionModel> proxyState;
    /**
     * Lazily created wrapper around the native cdt list. The first realmGet$cdt call builds it,
     * and later calls return the same instance, so callers share one live view of the list.
     */
    private RealmList<CdtModel> cdtRealmList;

    /**
     * Needs proxyState to be set before this body runs, because it is dereferenced at once.
     * realm$injectObjectContext is the method here that sets it from the thread's object context,
     * which newProxyInstance fills in before it calls this constructor.
     */
    public com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy() {
        // Ends the construction phase. From here on, setters skip the construction branch, which
        // can ignore values or write them as defaults, and write straight to the row after the
        // validity check.
        proxyState.setConstructionFinished();
    }

    /**
     * Wires this proxy to the row described by the thread-local object context. It is meant to run
     * while the object is being constructed, before any accessor is used.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state from the first one. Without this guard, a later call could
        // rebind the proxy to whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local. newProxyInstance sets it just before construction and
        // clears it just after, so this call sees only the row that was prepared for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TelevisionModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<TelevisionModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters that run during construction write their value (marked as a
        // default) or drop it. newProxyInstance passes false here.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names that realmSet$cdt and realmSet$currentCdt must leave alone during
        // construction. createOrUpdateUsingJsonObject fills this list with the link fields that
        // the JSON itself will set.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the non-nullable boolean column. The Realm is checked for validity first, so a call
     * after the Realm can no longer be used fails here instead of reading a stale row.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isChecked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCheckedColKey);
    }

    /**
     * Two paths. While the object is under construction the value is either ignored (when default
     * values are not accepted) or written through the table with the default flag set; after
     * construction it is written to the row once the Realm passes its validity check.
     */
    @Override
    public void realmSet$isChecked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // With default values turned off, as in newProxyInstance, a field initializer that
            // calls this setter during construction has no effect on the stored row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value rather than an explicit one.
            // The row is addressed through its table by object key because construction has not
            // finished.
            row.getTable().setBoolean(columnInfo.isCheckedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // There is no null branch here: the column is declared required and the parameter is a
        // primitive boolean, so a value is always present.
        proxyState.getRow$realm().setBoolean(columnInfo.isCheckedColKey, value);
    }

    /**
     * Returns null when the column holds null. The cast only matches the declared return type,
     * since getString already yields a String.
     */
    @Override
    public String realmGet$packageName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packageNameColKey);
    }

    /**
     * The column is nullable. A null argument clears the column on both paths instead of storing a
     * string, and every other value is stored as given.
     */
    @Override
    public void realmSet$packageName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction null is recorded with the default flag as well, so an
                // initializer that assigns null is treated exactly like one that assigns a value.
                row.getTable().setNull(columnInfo.packageNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.packageNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // Past construction, every write first checks that the Realm is still usable; only then is
        // the row touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packageNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.packageNameColKey, value);
    }

    /**
     * Same nullable string read as packageName, against the packageCode column.
     */
    @Override
    public String realmGet$packageCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packageCodeColKey);
    }

    /**
     * Nullable string setter that follows the same construction and post-construction paths as
     * realmSet$packageName.
     */
    @Override
    public void realmSet$packageCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packageCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.packageCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packageCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.packageCodeColKey, value);
    }

    /**
     * Nullable integer read. isNull is checked first, so an empty column comes back as null rather
     * than as a number.
     */
    @Override
    public Integer realmGet$connectionFee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.connectionFeeColKey)) {
            return null;
        }
        // The stored long is narrowed to int. A value written through the setter always fits, but
        // a stored value of 4294967297 would come back as 1, because only the low 32 bits are
        // kept.
        return (int) proxyState.getRow$realm().getLong(columnInfo.connectionFeeColKey);
    }

    /**
     * The Integer is unboxed and widened to long for the native column. null clears the column
     * instead.
     */
    @Override
    public void realmSet$connectionFee(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.connectionFeeColKey, row.getObjectKey(), true);
                return;
            }
            // Unboxing happens only after the null check above, so a null argument never reaches
            // setLong.
            row.getTable().setLong(columnInfo.connectionFeeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.connectionFeeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.connectionFeeColKey, value);
    }

    /**
     * Nullable integer read for the combo connection fee. It follows the same null-first check and
     * int narrowing as realmGet$connectionFee.
     */
    @Override
    public Integer realmGet$connectionFeeCombo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.connectionFeeComboColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.connectionFeeComboColKey);
    }

    /**
     * Nullable integer setter that mirrors realmSet$connectionFee for the combo column.
     */
    @Override
    public void realmSet$connectionFeeCombo(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.connectionFeeComboColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.connectionFeeComboColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.connectionFeeComboColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.connectionFeeComboColKey, value);
    }

    /**
     * Required integer column: there is no null check, and the long value is narrowed to int on
     * the way out.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$basePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.basePriceColKey);
    }

    /**
     * The primitive int argument is widened to long for storage. There is no null path because the
     * column is declared required.
     */
    @Override
    public void realmSet$basePrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.basePriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.basePriceColKey, value);
    }

    /**
     * Required integer read of the promotion price; the long is narrowed to int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$promotionPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.promotionPriceColKey);
    }

    /**
     * Required integer setter. Like basePrice, it has only the default-value branch and the
     * checked row write.
     */
    @Override
    public void realmSet$promotionPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.promotionPriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.promotionPriceColKey, value);
    }

    /**
     * Required integer read of the combo promotion price.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$promotionPriceCombo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.promotionPriceComboColKey);
    }

    /**
     * Required integer setter for the combo promotion price. Its construction handling is the same
     * as the other primitive setters.
     */
    @Override
    public void realmSet$promotionPriceCombo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.promotionPriceComboColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.promotionPriceComboColKey, value);
    }

    /**
     * Nullable string read of the desc column.
     */
    @Override
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descColKey);
    }

    /**
     * Nullable string setter for desc, with null clearing the column.
     */
    @Override
    public void realmSet$desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Nullable string read of serviceType.
     */
    @Override
    public String realmGet$serviceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceTypeColKey);
    }

    /**
     * Nullable string setter for serviceType.
     */
    @Override
    public void realmSet$serviceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serviceTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceTypeColKey, value);
    }

    /**
     * Nullable string read of idMap.
     */
    @Override
    public String realmGet$idMap() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idMapColKey);
    }

    /**
     * Nullable string setter for idMap.
     */
    @Override
    public void realmSet$idMap(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idMapColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idMapColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idMapColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idMapColKey, value);
    }

    /**
     * Returns a live list backed by the native link list. After the first call the cached wrapper
     * is reused, but the Realm is still checked for validity on every call.
     */
    @Override
    public RealmList<CdtModel> realmGet$cdt() {
        proxyState.getRealm$realm().checkIfValid();
        if (cdtRealmList != null) {
            return cdtRealmList;
        }
        // The native list is fetched only once per proxy. Changes made through the returned
        // RealmList go straight to the row's link list.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cdtColKey);
        cdtRealmList = new RealmList<CdtModel>(CdtModel.class, osList, proxyState.getRealm$realm());
        return cdtRealmList;
    }

    /**
     * Replaces the contents of the cdt link list. During construction the value may be ignored,
     * skipped because the field is excluded, or rebuilt so that unmanaged items are copied in
     * first. The write itself is shared with the normal path below, because the construction
     * branch does not return after the copy.
     */
    @Override
    public void realmSet$cdt(RealmList<CdtModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When createOrUpdateUsingJsonObject will fill cdt from JSON, the name is in the
            // excluded list and any value set by a field initializer is dropped here.
            if (proxyState.getExcludeFields$realm().contains("cdt")) {
                return;
            }
            // An unmanaged list is replaced by a new list. Managed items and null items are
            // carried over as they are, and each unmanaged item is stored through copyToRealm, so
            // only managed objects reach the native list below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CdtModel> original = value;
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

        // Common write path. Its strategy depends on whether the new list is the same length as
        // the stored one.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cdtColKey);
        // When the lengths match, each position is overwritten in place with setRow. Otherwise the
        // list is emptied and rebuilt with addRow. For example, a stored list of 3 and a new list
        // of 3 gives three setRow calls, while a new list of 2 gives removeAll followed by two
        // addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CdtModel linkedObject = value.get(i);
                // Each item is checked before its object key is read. The cast that follows
                // requires the item to be a proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null argument also takes this branch: the stored list is emptied and the method
            // returns, so setting null leaves an empty list rather than a null field.
            osList.removeAll();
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
     * Nullable string read of promotionCode.
     */
    @Override
    public String realmGet$promotionCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.promotionCodeColKey);
    }

    /**
     * Nullable string setter for promotionCode.
     */
    @Override
    public void realmSet$promotionCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Nullable string read of promotionCodeCombo.
     */
    @Override
    public String realmGet$promotionCodeCombo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.promotionCodeComboColKey);
    }

    /**
     * Nullable string setter for promotionCodeCombo.
     */
    @Override
    public void realmSet$promotionCodeCombo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Nullable boolean read. isNull is tested first, so an unset column returns null instead of
     * false.
     */
    @Override
    public Boolean realmGet$comboable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.comboableColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.comboableColKey);
    }

    /**
     * Boxed boolean setter. null clears the column; any other value is unboxed only after that
     * check.
     */
    @Override
    public void realmSet$comboable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.comboableColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.comboableColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.comboableColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.comboableColKey, value);
    }

    /**
     * Nullable string read of short_desc.
     */
    @Override
    public String realmGet$short_desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.short_descColKey);
    }

    /**
     * Nullable string setter for short_desc.
     */
    @Override
    public void realmSet$short_desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.short_descColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.short_descColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.short_descColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.short_descColKey, value);
    }

    /**
     * Nullable string read of the image column.
     */
    @Override
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageColKey);
    }

    /**
     * Nullable string setter for image.
     */
    @Override
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Nullable string read of detailDesc.
     */
    @Override
    public String realmGet$detailDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.detailDescColKey);
    }

    /**
     * Nullable string setter for detailDesc.
     */
    @Override
    public void realmSet$detailDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.detailDescColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.detailDescColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailDescColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.detailDescColKey, value);
    }

    /**
     * Follows the single link column. An empty link returns null; otherwise the linked CdtModel is
     * fetched through the Realm by the object key stored in the link.
     */
    @Override
    public CdtModel realmGet$currentCdt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentCdtColKey)) {
            return null;
        }
        // The false argument turns off default values for the fetched proxy, and the empty list
        // excludes no fields, so nothing about the linked row changes just because it is read.
        return (CdtModel) proxyState.getRealm$realm().get(CdtModel.class, proxyState.getRow$realm().getLink(columnInfo.currentCdtColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single CdtModel link. The Realm is cast to Realm up front because the
     * construction branch may need copyToRealm.
     */
    @Override
    public void realmSet$currentCdt(CdtModel value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A currentCdt that the JSON importer will set itself is skipped here, so a value
            // coming from a field initializer cannot overwrite it.
            if (proxyState.getExcludeFields$realm().contains("currentCdt")) {
                return;
            }
            // During construction an unmanaged value is copied into the Realm first, so the link
            // below always points at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.currentCdtColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The link is written through the table with the default flag set, because the object
            // is still under construction.
            row.getTable().setLink(columnInfo.currentCdtColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value), true);
            return;
        }

        // Outside construction the value is not copied in. The value has to pass checkValidObject
        // before the link is set to its object key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currentCdtColKey);
            return;
        }
        proxyState.checkValidObject(value);
        RealmFacadeAdapter.setLinkToObjectKey((RealmObjectProxy) value, proxyState.getRow$realm(), columnInfo.currentCdtColKey);
    }

    /**
     * Nullable integer read. It is null-checked first and then narrowed from long to int, in the
     * same way as connectionFee.
     */
    @Override
    public Integer realmGet$mPriceSort() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mPriceSortColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.mPriceSortColKey);
    }

    /**
     * Nullable integer setter for mPriceSort, with the same null handling as the other boxed
     * integer setters.
     */
    @Override
    public void realmSet$mPriceSort(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPriceSortColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.mPriceSortColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPriceSortColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.mPriceSortColKey, value);
    }

    /**
     * Exposes the state that the static helpers use to find a proxy's Realm and row. It returns
     * null if realm$injectObjectContext has not run yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the table layout that this proxy expects: 20 persisted and 0 computed properties,
     * the same count passed to TelevisionModelColumnInfo. The property names here must match the
     * names that class looks up, or its keys will not resolve.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TelevisionModel", false, 20, 0);
        // The flags after the type are primary key, indexed and required. No property here is a
        // primary key or indexed. Only isChecked, basePrice, promotionPrice and
        // promotionPriceCombo are required, which is why their setters have no null path and the
        // JSON readers reject null for them.
        builder.addPersistedProperty(NO_ALIAS, "isChecked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "packageName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "packageCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "connectionFee", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "connectionFeeCombo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "basePrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "promotionPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "promotionPriceCombo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "serviceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idMap", RealmFieldType.STRING, false, false, false);
        // cdt is a list of links into the CdtModel table, so that table has to exist in the same
        // schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "cdt", RealmFieldType.LIST, "CdtModel");
        builder.addPersistedProperty(NO_ALIAS, "promotionCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "promotionCodeCombo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "comboable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "short_desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "detailDesc", RealmFieldType.STRING, false, false, false);
        // currentCdt is a single nullable link to one CdtModel row. It is separate from the cdt
        // list, and one CdtModel may appear in both.
        builder.addPersistedLinkProperty(NO_ALIAS, "currentCdt", RealmFieldType.OBJECT, "CdtModel");
        builder.addPersistedProperty(NO_ALIAS, "mPriceSort", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; callers get the same object every time
     * rather than a fresh build.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column keys resolved against the given schema. Each call looks every column up
     * again.
     */
    public static TelevisionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TelevisionModelColumnInfo(schemaInfo);
    }

    /**
     * The same name used as the table name in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "TelevisionModel";
    }

    /**
     * Holds the internal table name as a constant, with the same value as getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TelevisionModel";
    }

    /**
     * Always creates a new managed TelevisionModel, then applies only the keys present in the JSON
     * object. The update flag is used only when nested CdtModel objects are created. Absent keys
     * keep whatever the row was given at creation, null on a required field throws
     * IllegalArgumentException, and other nulls clear the field.
     */
    @SuppressWarnings("cast")
    public static TelevisionModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity 2 matches the two link fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        // Link fields present in the JSON are excluded from default-value handling while the
        // object is created, so values from field initializers do not create CdtModel rows that
        // the JSON would replace straight away.
        if (json.has("cdt")) {
            excludeFields.add("cdt");
        }
        if (json.has("currentCdt")) {
            excludeFields.add("currentCdt");
        }
        // The true argument accepts default values for every field not in excludeFields, so plain
        // fields start with whatever the model's initializers assign.
        TelevisionModel obj = realm.createObjectInternal(TelevisionModel.class, true, excludeFields);
        // has() is false for an absent key, so a missing isChecked leaves the created value as it
        // is. Only an explicit JSON null reaches the throw.
        if (json.has("isChecked")) {
            if (json.isNull("isChecked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isChecked' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$isChecked((boolean) json.getBoolean("isChecked"));
            }
        }
        if (json.has("packageName")) {
            if (json.isNull("packageName")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$packageName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$packageName((java.lang.String) json.getString("packageName"));
            }
        }
        if (json.has("packageCode")) {
            if (json.isNull("packageCode")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$packageCode(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$packageCode((java.lang.String) json.getString("packageCode"));
            }
        }
        // json.getInt converts the JSON number to int before it is boxed into the Integer setter.
        if (json.has("connectionFee")) {
            if (json.isNull("connectionFee")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$connectionFee(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$connectionFee((int) json.getInt("connectionFee"));
            }
        }
        if (json.has("connectionFeeCombo")) {
            if (json.isNull("connectionFeeCombo")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$connectionFeeCombo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$connectionFeeCombo((int) json.getInt("connectionFeeCombo"));
            }
        }
        // A required integer: an explicit null is an error, while an absent key is simply skipped.
        if (json.has("basePrice")) {
            if (json.isNull("basePrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'basePrice' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$basePrice((int) json.getInt("basePrice"));
            }
        }
        if (json.has("promotionPrice")) {
            if (json.isNull("promotionPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promotionPrice' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$promotionPrice((int) json.getInt("promotionPrice"));
            }
        }
        if (json.has("promotionPriceCombo")) {
            if (json.isNull("promotionPriceCombo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promotionPriceCombo' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$promotionPriceCombo((int) json.getInt("promotionPriceCombo"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$desc(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$desc((java.lang.String) json.getString("desc"));
            }
        }
        if (json.has("serviceType")) {
            if (json.isNull("serviceType")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$serviceType(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$serviceType((java.lang.String) json.getString("serviceType"));
            }
        }
        if (json.has("idMap")) {
            if (json.isNull("idMap")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$idMap(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$idMap((java.lang.String) json.getString("idMap"));
            }
        }
        // An explicit null for cdt goes through realmSet$cdt(null). Because obj is already
        // constructed, that takes the normal write path and empties the stored list, so the field
        // ends up empty rather than null.
        if (json.has("cdt")) {
            if (json.isNull("cdt")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$cdt(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmGet$cdt().clear();
                // The list is cleared first, so it ends up holding exactly the array's elements in
                // order. For example, an array of two objects produces two CdtModel rows, appended
                // at positions 0 and 1.
                JSONArray array = json.getJSONArray("cdt");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element goes through CdtModel's own JSON importer with the same update
                    // flag. getJSONObject throws JSONException if an element is not an object.
                    CdtModel cdtModel = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmGet$cdt().add(cdtModel);
                }
            }
        }
        if (json.has("promotionCode")) {
            if (json.isNull("promotionCode")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$promotionCode(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$promotionCode((java.lang.String) json.getString("promotionCode"));
            }
        }
        if (json.has("promotionCodeCombo")) {
            if (json.isNull("promotionCodeCombo")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$promotionCodeCombo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$promotionCodeCombo((java.lang.String) json.getString("promotionCodeCombo"));
            }
        }
        if (json.has("comboable")) {
            if (json.isNull("comboable")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$comboable(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$comboable((boolean) json.getBoolean("comboable"));
            }
        }
        if (json.has("short_desc")) {
            if (json.isNull("short_desc")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$short_desc(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$short_desc((java.lang.String) json.getString("short_desc"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$image((java.lang.String) json.getString("image"));
            }
        }
        if (json.has("detailDesc")) {
            if (json.isNull("detailDesc")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$detailDesc(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$detailDesc((java.lang.String) json.getString("detailDesc"));
            }
        }
        // A JSON object under currentCdt becomes a CdtModel through that class's importer and is
        // then linked. An explicit null clears the link.
        if (json.has("currentCdt")) {
            if (json.isNull("currentCdt")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$currentCdt(null);
            } else {
                CdtModel currentCdtCdtModel = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("currentCdt"), update);
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$currentCdt(currentCdtCdtModel);
            }
        }
        if (json.has("mPriceSort")) {
            if (json.isNull("mPriceSort")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$mPriceSort(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$mPriceSort((int) json.getInt("mPriceSort"));
            }
        }
        // The returned object is the managed proxy created above, not a detached copy.
        return obj;
    }

    /**
     * JsonReader first appeared in Honeycomb, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TelevisionModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on a plain unmanaged TelevisionModel and the whole graph is copied
        // into the Realm only at the end. This is unlike the JSONObject path, which writes into a
        // managed row as it goes.
        final TelevisionModel obj = new TelevisionModel();
        reader.beginObject();
        // Reads name/value pairs in any order until the object ends. A key that appears twice is
        // applied twice, and the later value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isChecked")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null for a required field throws the exception built by the helper. The
                    // call passes the reader along, so the pending null token can be consumed
                    // before the throw.
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isChecked' to null.");
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$isChecked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("packageName")) {
                // peek is checked before reading because nextString would fail on a null token.
                // skipValue consumes that null, so the reader is left at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$packageName(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$packageName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("packageCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$packageCode(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$packageCode((java.lang.String) reader.nextString());
                }
            } else if (name.equals("connectionFee")) {
                // A JSON null for a boxed integer is consumed and stored as null; otherwise
                // nextInt reads the number.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$connectionFee(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$connectionFee((int) reader.nextInt());
                }
            } else if (name.equals("connectionFeeCombo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$connectionFeeCombo(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$connectionFeeCombo((int) reader.nextInt());
                }
            } else if (name.equals("basePrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'basePrice' to null.");
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$basePrice((int) reader.nextInt());
                }
            } else if (name.equals("promotionPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'promotionPrice' to null.");
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$promotionPrice((int) reader.nextInt());
                }
            } else if (name.equals("promotionPriceCombo")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'promotionPriceCombo' to null.");
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$promotionPriceCombo((int) reader.nextInt());
                }
            } else if (name.equals("desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$desc(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$desc((java.lang.String) reader.nextString());
                }
            } else if (name.equals("serviceType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$serviceType(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$serviceType((java.lang.String) reader.nextString());
                }
            } else if (name.equals("idMap")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$idMap(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$idMap((java.lang.String) reader.nextString());
                }
            } else if (name.equals("cdt")) {
                // A null array is consumed and sets the list to null on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$cdt(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$cdt(new RealmList<CdtModel>());
                    // A fresh list is installed before the array is read, so the items are
                    // appended in document order. An empty array leaves an empty list.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by CdtModel's stream reader, which consumes that
                        // element's object from the reader.
                        CdtModel item = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmGet$cdt().add(item);
                    }
                    // Closes the array after its last element, before the outer loop reads the
                    // next name.
                    reader.endArray();
                }
            } else if (name.equals("promotionCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$promotionCode(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$promotionCode((java.lang.String) reader.nextString());
                }
            } else if (name.equals("promotionCodeCombo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$promotionCodeCombo(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$promotionCodeCombo((java.lang.String) reader.nextString());
                }
            } else if (name.equals("comboable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$comboable(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$comboable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("short_desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$short_desc(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$short_desc((java.lang.String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$image((java.lang.String) reader.nextString());
                }
            } else if (name.equals("detailDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$detailDesc(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$detailDesc((java.lang.String) reader.nextString());
                }
            } else if (name.equals("currentCdt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$currentCdt(null);
                } else {
                    // The nested object is read in place from the same reader and linked to the
                    // unmanaged object. Copying into the Realm happens with the rest at the end.
                    CdtModel currentCdtCdtModel = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$currentCdt(currentCdtCdtModel);
                }
            } else if (name.equals("mPriceSort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$mPriceSort(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) obj).realmSet$mPriceSort((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, including nested arrays or objects, so extra
                // fields in the input do no harm.
                reader.skipValue();
            }
        }
        // Closes the outer object; the reader must be positioned at its end here.
        reader.endObject();
        // The unmanaged graph, including nested CdtModel items, is copied into the Realm, and the
        // managed result is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one object straight into the native table and returns its object key. Nothing is done
     * for null fields, so the new row keeps the values it was created with. The cache maps each
     * source object to its row key so that shared and cyclic references resolve to one row.
     */
    public static long insert(Realm realm, TelevisionModel object, Map<RealmModel, Long> cache) {
        // A live proxy that already belongs to a Realm at the same path is not inserted again. Its
        // existing key is returned and no columns are written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(TelevisionModel.class);
        long tableNativePtr = table.getNativePtr();
        TelevisionModelColumnInfo columnInfo = (TelevisionModelColumnInfo) realm.getSchema().getColumnInfo(TelevisionModel.class);
        // A new row is always created here; no existing row is looked up.
        long objKey = OsObject.createRow(table);
        // The key is cached before any link is followed, so a CdtModel graph that leads back to
        // this object finds the key instead of recursing without end.
        cache.put(object, objKey);
        // Every native write passes false as the last argument, marking the values as explicit
        // rather than defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$isChecked(), false);
        String realmGet$packageName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$packageName();
        // null strings are skipped instead of being written as null, which is the main difference
        // from insertOrUpdate.
        if (realmGet$packageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageNameColKey, objKey, realmGet$packageName, false);
        }
        String realmGet$packageCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$packageCode();
        if (realmGet$packageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageCodeColKey, objKey, realmGet$packageCode, false);
        }
        Integer realmGet$connectionFee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$connectionFee();
        if (realmGet$connectionFee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.connectionFeeColKey, objKey, realmGet$connectionFee, false);
        }
        Integer realmGet$connectionFeeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$connectionFeeCombo();
        if (realmGet$connectionFeeCombo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.connectionFeeComboColKey, objKey, realmGet$connectionFeeCombo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.basePriceColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$basePrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$promotionPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceComboColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$promotionPriceCombo(), false);
        String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        }
        String realmGet$serviceType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$serviceType();
        if (realmGet$serviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceTypeColKey, objKey, realmGet$serviceType, false);
        }
        String realmGet$idMap = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$idMap();
        if (realmGet$idMap != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idMapColKey, objKey, realmGet$idMap, false);
        }
        RealmList<CdtModel> cdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$cdt();
        if (cdtList != null) {
            // The link list is opened on the new row through an unchecked row lookup, which relies
            // on objKey being the row just created.
            OsList cdtOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.cdtColKey);
            for (CdtModel cdtItem : cdtList) {
                // An item inserted earlier, for example one already listed or reached through
                // currentCdt, is linked by its cached key. If the same CdtModel appears twice in
                // cdt, both positions point at one row.
                Long cacheItemIndexCdt = cache.get(cdtItem);
                if (cacheItemIndexCdt == null) {
                    cacheItemIndexCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, cdtItem, cache);
                }
                cdtOsList.addRow(cacheItemIndexCdt);
            }
        }
        String realmGet$promotionCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$promotionCode();
        if (realmGet$promotionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, realmGet$promotionCode, false);
        }
        String realmGet$promotionCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$promotionCodeCombo();
        if (realmGet$promotionCodeCombo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeComboColKey, objKey, realmGet$promotionCodeCombo, false);
        }
        Boolean realmGet$comboable = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$comboable();
        if (realmGet$comboable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, objKey, realmGet$comboable, false);
        }
        String realmGet$short_desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$short_desc();
        if (realmGet$short_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.short_descColKey, objKey, realmGet$short_desc, false);
        }
        String realmGet$image = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
        }
        String realmGet$detailDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$detailDesc();
        if (realmGet$detailDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailDescColKey, objKey, realmGet$detailDesc, false);
        }
        CdtModel currentCdtObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$currentCdt();
        if (currentCdtObj != null) {
            // The single link uses the same cache rule as the list, so a CdtModel that is both in
            // cdt and currentCdt is stored once.
            Long cacheCurrentCdt = cache.get(currentCdtObj);
            if (cacheCurrentCdt == null) {
                cacheCurrentCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, currentCdtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentCdtColKey, objKey, cacheCurrentCdt, false);
        }
        Integer realmGet$mPriceSort = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$mPriceSort();
        if (realmGet$mPriceSort != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mPriceSortColKey, objKey, realmGet$mPriceSort, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are looked up once for the
     * whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TelevisionModel.class);
        long tableNativePtr = table.getNativePtr();
        TelevisionModelColumnInfo columnInfo = (TelevisionModelColumnInfo) realm.getSchema().getColumnInfo(TelevisionModel.class);
        TelevisionModel object = null;
        while (objects.hasNext()) {
            object = (TelevisionModel) objects.next();
            // Objects already in the cache were inserted earlier in this call or reached through
            // another object's links, and are skipped, so duplicates in the iterator create no
            // extra rows.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy from a Realm at the same path only has its existing key recorded.
                // Later links to it from this batch then point at the existing row.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on each object gets a new row and its columns are written in the same
            // order and with the same null-skipping rule as the single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$isChecked(), false);
            String realmGet$packageName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$packageName();
            if (realmGet$packageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageNameColKey, objKey, realmGet$packageName, false);
            }
            String realmGet$packageCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$packageCode();
            if (realmGet$packageCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageCodeColKey, objKey, realmGet$packageCode, false);
            }
            Integer realmGet$connectionFee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$connectionFee();
            if (realmGet$connectionFee != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.connectionFeeColKey, objKey, realmGet$connectionFee, false);
            }
            Integer realmGet$connectionFeeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$connectionFeeCombo();
            if (realmGet$connectionFeeCombo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.connectionFeeComboColKey, objKey, realmGet$connectionFeeCombo, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.basePriceColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$basePrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$promotionPrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceComboColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$promotionPriceCombo(), false);
            String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
            }
            String realmGet$serviceType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$serviceType();
            if (realmGet$serviceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceTypeColKey, objKey, realmGet$serviceType, false);
            }
            String realmGet$idMap = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$idMap();
            if (realmGet$idMap != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idMapColKey, objKey, realmGet$idMap, false);
            }
            // List items that are not yet cached are inserted recursively through CdtModel's
            // insert, which shares this cache.
            RealmList<CdtModel> cdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$cdt();
            if (cdtList != null) {
                OsList cdtOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.cdtColKey);
                for (CdtModel cdtItem : cdtList) {
                    Long cacheItemIndexCdt = cache.get(cdtItem);
                    if (cacheItemIndexCdt == null) {
                        cacheItemIndexCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, cdtItem, cache);
                    }
                    cdtOsList.addRow(cacheItemIndexCdt);
                }
            }
            String realmGet$promotionCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$promotionCode();
            if (realmGet$promotionCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, realmGet$promotionCode, false);
            }
            String realmGet$promotionCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$promotionCodeCombo();
            if (realmGet$promotionCodeCombo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeComboColKey, objKey, realmGet$promotionCodeCombo, false);
            }
            Boolean realmGet$comboable = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$comboable();
            if (realmGet$comboable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, objKey, realmGet$comboable, false);
            }
            String realmGet$short_desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$short_desc();
            if (realmGet$short_desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.short_descColKey, objKey, realmGet$short_desc, false);
            }
            String realmGet$image = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
            }
            String realmGet$detailDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$detailDesc();
            if (realmGet$detailDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailDescColKey, objKey, realmGet$detailDesc, false);
            }
            CdtModel currentCdtObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$currentCdt();
            if (currentCdtObj != null) {
                Long cacheCurrentCdt = cache.get(currentCdtObj);
                if (cacheCurrentCdt == null) {
                    cacheCurrentCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, currentCdtObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentCdtColKey, objKey, cacheCurrentCdt, false);
            }
            Integer realmGet$mPriceSort = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$mPriceSort();
            if (realmGet$mPriceSort != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mPriceSortColKey, objKey, realmGet$mPriceSort, false);
            }
        }
    }

    /**
     * Like insert, except that every nullable column is written explicitly, with null written as
     * null, and the cdt list is reconciled rather than only appended to. A new row is always
     * created, because the schema has no primary key to match an existing row on.
     */
    public static long insertOrUpdate(Realm realm, TelevisionModel object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Same shortcut as insert: a live proxy of a Realm at the same path returns its own
            // key and writes nothing.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(TelevisionModel.class);
        long tableNativePtr = table.getNativePtr();
        TelevisionModelColumnInfo columnInfo = (TelevisionModelColumnInfo) realm.getSchema().getColumnInfo(TelevisionModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$isChecked(), false);
        String realmGet$packageName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$packageName();
        if (realmGet$packageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageNameColKey, objKey, realmGet$packageName, false);
        } else {
            // Writing null explicitly means the column ends up null even where the new row would
            // otherwise hold a different value.
            Table.nativeSetNull(tableNativePtr, columnInfo.packageNameColKey, objKey, false);
        }
        String realmGet$packageCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$packageCode();
        if (realmGet$packageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageCodeColKey, objKey, realmGet$packageCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageCodeColKey, objKey, false);
        }
        Integer realmGet$connectionFee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$connectionFee();
        if (realmGet$connectionFee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.connectionFeeColKey, objKey, realmGet$connectionFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.connectionFeeColKey, objKey, false);
        }
        Integer realmGet$connectionFeeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$connectionFeeCombo();
        if (realmGet$connectionFeeCombo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.connectionFeeComboColKey, objKey, realmGet$connectionFeeCombo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.connectionFeeComboColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.basePriceColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$basePrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$promotionPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceComboColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$promotionPriceCombo(), false);
        String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
        }
        String realmGet$serviceType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$serviceType();
        if (realmGet$serviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceTypeColKey, objKey, realmGet$serviceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceTypeColKey, objKey, false);
        }
        String realmGet$idMap = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$idMap();
        if (realmGet$idMap != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idMapColKey, objKey, realmGet$idMap, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idMapColKey, objKey, false);
        }
        // The link list is opened before the model's list is read, so its current size can be
        // compared with the incoming one.
        OsList cdtOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.cdtColKey);
        RealmList<CdtModel> cdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$cdt();
        // When the sizes match, positions are overwritten one by one. Otherwise the native list is
        // emptied and rebuilt, and a null model list leaves it empty.
        if (cdtList != null && cdtList.size() == cdtOsList.size()) {
            int objects = cdtList.size();
            // The loop has no increment clause. i moves on only through the value that
            // setListRowAndSum returns, so that call has to return a larger index each time for
            // the loop to end.
            for (int i = 0; i < objects; ) {
                CdtModel cdtItem = cdtList.get(i);
                Long cacheItemIndexCdt = cache.get(cdtItem);
                if (cacheItemIndexCdt == null) {
                    // Nested items go through CdtModel's insertOrUpdate, not insert, so the whole
                    // graph follows the write-nulls rule.
                    cacheItemIndexCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, cdtItem, cache);
                }
                i = RealmFacadeAdapter.setListRowAndSum(cacheItemIndexCdt, cdtOsList, i, i, 1);
            }
        } else {
            cdtOsList.removeAll();
            if (cdtList != null) {
                for (CdtModel cdtItem : cdtList) {
                    Long cacheItemIndexCdt = cache.get(cdtItem);
                    if (cacheItemIndexCdt == null) {
                        cacheItemIndexCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, cdtItem, cache);
                    }
                    cdtOsList.addRow(cacheItemIndexCdt);
                }
            }
        }
        String realmGet$promotionCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$promotionCode();
        if (realmGet$promotionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, realmGet$promotionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeColKey, objKey, false);
        }
        String realmGet$promotionCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$promotionCodeCombo();
        if (realmGet$promotionCodeCombo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeComboColKey, objKey, realmGet$promotionCodeCombo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeComboColKey, objKey, false);
        }
        Boolean realmGet$comboable = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$comboable();
        if (realmGet$comboable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, objKey, realmGet$comboable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.comboableColKey, objKey, false);
        }
        String realmGet$short_desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$short_desc();
        if (realmGet$short_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.short_descColKey, objKey, realmGet$short_desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.short_descColKey, objKey, false);
        }
        String realmGet$image = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, objKey, false);
        }
        String realmGet$detailDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$detailDesc();
        if (realmGet$detailDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailDescColKey, objKey, realmGet$detailDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailDescColKey, objKey, false);
        }
        CdtModel currentCdtObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$currentCdt();
        if (currentCdtObj != null) {
            Long cacheCurrentCdt = cache.get(currentCdtObj);
            if (cacheCurrentCdt == null) {
                cacheCurrentCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, currentCdtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentCdtColKey, objKey, cacheCurrentCdt, false);
        } else {
            // A null currentCdt explicitly clears the link, where insert would leave it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentCdtColKey, objKey);
        }
        Integer realmGet$mPriceSort = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$mPriceSort();
        if (realmGet$mPriceSort != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mPriceSortColKey, objKey, realmGet$mPriceSort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPriceSortColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object rules as the single-object version and
     * the same batch-level skipping of cached and same-Realm objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TelevisionModel.class);
        long tableNativePtr = table.getNativePtr();
        TelevisionModelColumnInfo columnInfo = (TelevisionModelColumnInfo) realm.getSchema().getColumnInfo(TelevisionModel.class);
        TelevisionModel object = null;
        while (objects.hasNext()) {
            object = (TelevisionModel) objects.next();
            // Objects handled earlier through links or earlier in the iterator are not written a
            // second time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$isChecked(), false);
            String realmGet$packageName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$packageName();
            if (realmGet$packageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageNameColKey, objKey, realmGet$packageName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageNameColKey, objKey, false);
            }
            String realmGet$packageCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$packageCode();
            if (realmGet$packageCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageCodeColKey, objKey, realmGet$packageCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageCodeColKey, objKey, false);
            }
            Integer realmGet$connectionFee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$connectionFee();
            if (realmGet$connectionFee != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.connectionFeeColKey, objKey, realmGet$connectionFee, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.connectionFeeColKey, objKey, false);
            }
            Integer realmGet$connectionFeeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$connectionFeeCombo();
            if (realmGet$connectionFeeCombo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.connectionFeeComboColKey, objKey, realmGet$connectionFeeCombo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.connectionFeeComboColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.basePriceColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$basePrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$promotionPrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceComboColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$promotionPriceCombo(), false);
            String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
            }
            String realmGet$serviceType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$serviceType();
            if (realmGet$serviceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceTypeColKey, objKey, realmGet$serviceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceTypeColKey, objKey, false);
            }
            String realmGet$idMap = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$idMap();
            if (realmGet$idMap != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idMapColKey, objKey, realmGet$idMap, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idMapColKey, objKey, false);
            }
            // The native list for the new row is compared by size with the model's list, exactly
            // as in the single-object version.
            OsList cdtOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.cdtColKey);
            RealmList<CdtModel> cdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$cdt();
            if (cdtList != null && cdtList.size() == cdtOsList.size()) {
                int objectsCdt = cdtList.size();
                // As in the single-object version, the index advances only through the return
                // value of setListRowAndSum.
                for (int i = 0; i < objectsCdt; ) {
                    CdtModel cdtItem = cdtList.get(i);
                    Long cacheItemIndexCdt = cache.get(cdtItem);
                    if (cacheItemIndexCdt == null) {
                        cacheItemIndexCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, cdtItem, cache);
                    }
                    i = RealmFacadeAdapter.setListRowAndSum(cacheItemIndexCdt, cdtOsList, i, i, 1);
                }
            } else {
                // Sizes differ or the model list is null: the native list is emptied, then
                // refilled in model order if there is a list.
                cdtOsList.removeAll();
                if (cdtList != null) {
                    for (CdtModel cdtItem : cdtList) {
                        Long cacheItemIndexCdt = cache.get(cdtItem);
                        if (cacheItemIndexCdt == null) {
                            cacheItemIndexCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, cdtItem, cache);
                        }
                        cdtOsList.addRow(cacheItemIndexCdt);
                    }
                }
            }
            String realmGet$promotionCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$promotionCode();
            if (realmGet$promotionCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, realmGet$promotionCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeColKey, objKey, false);
            }
            String realmGet$promotionCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$promotionCodeCombo();
            if (realmGet$promotionCodeCombo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeComboColKey, objKey, realmGet$promotionCodeCombo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeComboColKey, objKey, false);
            }
            Boolean realmGet$comboable = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$comboable();
            if (realmGet$comboable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, objKey, realmGet$comboable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.comboableColKey, objKey, false);
            }
            String realmGet$short_desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$short_desc();
            if (realmGet$short_desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.short_descColKey, objKey, realmGet$short_desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.short_descColKey, objKey, false);
            }
            String realmGet$image = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, objKey, false);
            }
            String realmGet$detailDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$detailDesc();
            if (realmGet$detailDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailDescColKey, objKey, realmGet$detailDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailDescColKey, objKey, false);
            }
            CdtModel currentCdtObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$currentCdt();
            if (currentCdtObj != null) {
                Long cacheCurrentCdt = cache.get(currentCdtObj);
                if (cacheCurrentCdt == null) {
                    cacheCurrentCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, currentCdtObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentCdtColKey, objKey, cacheCurrentCdt, false);
            } else {
                // A missing currentCdt clears the link on the new row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.currentCdtColKey, objKey);
            }
            Integer realmGet$mPriceSort = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) object).realmGet$mPriceSort();
            if (realmGet$mPriceSort != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mPriceSortColKey, objKey, realmGet$mPriceSort, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mPriceSortColKey, objKey, false);
            }
        }
    }

    /**
     * Builds a managed proxy for an existing row. It runs the context set/construct/clear sequence
     * that realm$injectObjectContext depends on.
     */
    public static com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument disables default values and the empty list excludes nothing, so
        // setters run during construction change nothing.
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(TelevisionModel.class),
                false, Collections.<String>emptyList());
        // Constructing the proxy runs realm$injectObjectContext, which reads the context set just
        // above.
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy();
        // Clearing right after construction keeps the next object constructed on this thread from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed TelevisionModel for the given object. A live proxy from another thread is
     * rejected, a live proxy of a Realm at the same path is returned unchanged, and anything else
     * is copied unless the cache already holds its copy.
     */
    public static TelevisionModel copyOrUpdate(Realm realm, TelevisionModelColumnInfo columnInfo,
            TelevisionModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects bound to a Realm on another thread cannot be read here, so the copy is
                // refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object already lives in this Realm's file, so no copy is made; a frozen
                // proxy skips this shortcut and is copied instead.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cached entry means this object was already copied during the current operation, so its
        // copy is reused and shared references stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TelevisionModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies an unmanaged TelevisionModel into a new row. Scalars are gathered into a builder and
     * written in one step, and the two link fields are filled afterwards through the managed
     * proxy.
     */
    public static TelevisionModel copy(Realm realm, TelevisionModelColumnInfo columnInfo,
            TelevisionModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Checked again here because copy can be reached without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TelevisionModel) cachedRealmObject;
        }

        Table table = realm.getTable(TelevisionModel.class);
        // The builder collects every scalar column and creates the row with them; the import flags
        // are passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.isCheckedColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$isChecked());
        builder.addString(columnInfo.packageNameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$packageName());
        builder.addString(columnInfo.packageCodeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$packageCode());
        // Boxed integers are added as they are, so a null connectionFee reaches the builder as
        // null.
        builder.addInteger(columnInfo.connectionFeeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$connectionFee());
        builder.addInteger(columnInfo.connectionFeeComboColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$connectionFeeCombo());
        builder.addInteger(columnInfo.basePriceColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$basePrice());
        builder.addInteger(columnInfo.promotionPriceColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$promotionPrice());
        builder.addInteger(columnInfo.promotionPriceComboColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$promotionPriceCombo());
        builder.addString(columnInfo.descColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$desc());
        builder.addString(columnInfo.serviceTypeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$serviceType());
        builder.addString(columnInfo.idMapColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$idMap());
        builder.addString(columnInfo.promotionCodeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$promotionCode());
        builder.addString(columnInfo.promotionCodeComboColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$promotionCodeCombo());
        builder.addBoolean(columnInfo.comboableColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$comboable());
        builder.addString(columnInfo.short_descColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$short_desc());
        builder.addString(columnInfo.imageColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$image());
        builder.addString(columnInfo.detailDescColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$detailDesc());
        builder.addInteger(columnInfo.mPriceSortColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$mPriceSort());

        // Create the underlying object and cache it before setting any object/objectList property
        // (to avoid endless recursion if there are circular references).
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache now maps the source object to its managed copy, so copies of nested items that
        // point back here get this proxy.
        cache.put(newObject, realmObjectCopy);

        // The local cdtRealmList hides the field of the same name. It is the managed list of the
        // new copy, not of this class's own instance.
        RealmList<CdtModel> cdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$cdt();
        if (cdtList != null) {
            RealmList<CdtModel> cdtRealmList = realmObjectCopy.realmGet$cdt();
            // Cleared so that the copy holds exactly the source items, whatever the new row
            // already contained.
            cdtRealmList.clear();
            for (int i = 0; i < cdtList.size(); i++) {
                CdtModel cdtItem = cdtList.get(i);
                // An item copied earlier, through the cache, is linked as it is. Otherwise it is
                // copied or returned by CdtModel's copyOrUpdate, using the column info for
                // CdtModel in this Realm.
                CdtModel cachecdt = (CdtModel) cache.get(cdtItem);
                if (cachecdt != null) {
                    cdtRealmList.add(cachecdt);
                } else {
                    cdtRealmList.add(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.CdtModelColumnInfo) realm.getSchema().getColumnInfo(CdtModel.class), cdtItem, update, cache, flags));
                }
            }
        }

        CdtModel currentCdtObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) newObject).realmGet$currentCdt();
        if (currentCdtObj == null) {
            // realmObjectCopy has finished construction, so this goes to the normal write path and
            // clears the link.
            realmObjectCopy.realmSet$currentCdt(null);
        } else {
            CdtModel cachecurrentCdt = (CdtModel) cache.get(currentCdtObj);
            if (cachecurrentCdt != null) {
                // A cached copy is already managed, which the normal setter path requires before
                // it links a value.
                realmObjectCopy.realmSet$currentCdt(cachecurrentCdt);
            } else {
                realmObjectCopy.realmSet$currentCdt(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.CdtModelColumnInfo) realm.getSchema().getColumnInfo(CdtModel.class), currentCdtObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy of a managed object graph, down to maxDepth levels. Returns null
     * when the depth is exceeded or the input is null. The cache keeps one unmanaged copy per
     * managed object, so shared references stay shared in the result.
     */
    public static TelevisionModel createDetachedCopy(TelevisionModel realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TelevisionModel unmanagedObject;
        // First visit: a new unmanaged object is cached together with the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new TelevisionModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TelevisionModel)cachedObject.object;
            }
            unmanagedObject = (TelevisionModel)cachedObject.object;
            // The stored depth drops to the current one, so later visits compare against the
            // shallowest depth reached so far.
            cachedObject.minDepth = currentDepth;
        }
        // The input has to be a managed proxy, since it is cast to RealmObjectProxy. A plain
        // TelevisionModel would fail with ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface) realmObject;

        // Scalar fields are copied through the proxy interface, so the source values are read from
        // the managed row and written to the unmanaged object.
        unmanagedCopy.realmSet$isChecked(realmSource.realmGet$isChecked());
        unmanagedCopy.realmSet$packageName(realmSource.realmGet$packageName());
        unmanagedCopy.realmSet$packageCode(realmSource.realmGet$packageCode());
        unmanagedCopy.realmSet$connectionFee(realmSource.realmGet$connectionFee());
        unmanagedCopy.realmSet$connectionFeeCombo(realmSource.realmGet$connectionFeeCombo());
        unmanagedCopy.realmSet$basePrice(realmSource.realmGet$basePrice());
        unmanagedCopy.realmSet$promotionPrice(realmSource.realmGet$promotionPrice());
        unmanagedCopy.realmSet$promotionPriceCombo(realmSource.realmGet$promotionPriceCombo());
        unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());
        unmanagedCopy.realmSet$serviceType(realmSource.realmGet$serviceType());
        unmanagedCopy.realmSet$idMap(realmSource.realmGet$idMap());

        // Deep copy of cdt
        if (currentDepth == maxDepth) {
            // At the last allowed level the list is set to null rather than to an empty list, so a
            // detached object at maxDepth is seen to have its cdt not loaded.
            unmanagedCopy.realmSet$cdt(null);
        } else {
            RealmList<CdtModel> managedcdtList = realmSource.realmGet$cdt();
            // The unmanaged list is installed on the copy before it is filled. Each item is
            // detached one level deeper, so with maxDepth 2 and currentDepth 1, items are copied
            // at depth 2.
            RealmList<CdtModel> unmanagedcdtList = new RealmList<CdtModel>();
            unmanagedCopy.realmSet$cdt(unmanagedcdtList);
            int nextDepth = currentDepth + 1;
            int size = managedcdtList.size();
            for (int i = 0; i < size; i++) {
                // Each list item is detached through CdtModel's own method with the shared cache,
                // so an item that also appears under currentCdt gets the same unmanaged object.
                CdtModel item = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createDetachedCopy(managedcdtList.get(i), nextDepth, maxDepth, cache);
                unmanagedcdtList.add(item);
            }
        }

        unmanagedCopy.realmSet$promotionCode(realmSource.realmGet$promotionCode());
        unmanagedCopy.realmSet$promotionCodeCombo(realmSource.realmGet$promotionCodeCombo());
        unmanagedCopy.realmSet$comboable(realmSource.realmGet$comboable());
        unmanagedCopy.realmSet$short_desc(realmSource.realmGet$short_desc());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());
        unmanagedCopy.realmSet$detailDesc(realmSource.realmGet$detailDesc());

        // Deep copy of currentCdt
        unmanagedCopy.realmSet$currentCdt(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createDetachedCopy(realmSource.realmGet$currentCdt(), currentDepth + 1, maxDepth, cache));
        // The last scalar is copied after the links, since field order here follows the
        // declaration order of the model.
        unmanagedCopy.realmSet$mPriceSort(realmSource.realmGet$mPriceSort());

        // Returns the unmanaged object, including when an existing cached object was refilled at a
        // shallower depth.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first so that an invalid or deleted row never has its accessors called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result is a fixed bracketed layout with one section per field. For example, it
        // starts TelevisionModel = proxy[{isChecked:false},{packageName:null}… for a row with
        // those values.
        StringBuilder stringBuilder = new StringBuilder("TelevisionModel = proxy[{isChecked:");
        stringBuilder.append(realmGet$isChecked());
        stringBuilder.append("},{packageName:").append(realmGet$packageName() != null ? realmGet$packageName() : "null");
        stringBuilder.append("},{packageCode:").append(realmGet$packageCode() != null ? realmGet$packageCode() : "null");
        stringBuilder.append("},{connectionFee:").append(realmGet$connectionFee() != null ? (Object) realmGet$connectionFee() : "null");
        stringBuilder.append("},{connectionFeeCombo:").append(realmGet$connectionFeeCombo() != null ? (Object) realmGet$connectionFeeCombo() : "null");
        stringBuilder.append("},{basePrice:").append(realmGet$basePrice());
        stringBuilder.append("},{promotionPrice:").append(realmGet$promotionPrice());
        stringBuilder.append("},{promotionPriceCombo:").append(realmGet$promotionPriceCombo());
        stringBuilder.append("},{desc:").append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("},{serviceType:").append(realmGet$serviceType() != null ? realmGet$serviceType() : "null");
        stringBuilder.append("},{idMap:").append(realmGet$idMap() != null ? realmGet$idMap() : "null");
        // The list is shown only by its size, not its items, and currentCdt is shown only as the
        // class name or null, which keeps the output from walking the object graph.
        stringBuilder.append("},{cdt:RealmList<CdtModel>[").append(realmGet$cdt().size());
        stringBuilder.append("]},{promotionCode:").append(realmGet$promotionCode() != null ? realmGet$promotionCode() : "null");
        stringBuilder.append("},{promotionCodeCombo:").append(realmGet$promotionCodeCombo() != null ? realmGet$promotionCodeCombo() : "null");
        stringBuilder.append("},{comboable:").append(realmGet$comboable() != null ? (Object) realmGet$comboable() : "null");
        stringBuilder.append("},{short_desc:").append(realmGet$short_desc() != null ? realmGet$short_desc() : "null");
        stringBuilder.append("},{image:").append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("},{detailDesc:").append(realmGet$detailDesc() != null ? realmGet$detailDesc() : "null");
        stringBuilder.append("},{currentCdt:").append(realmGet$currentCdt() != null ? "CdtModel" : "null");
        stringBuilder.append("},{mPriceSort:");
        // The last value and the closing bracket text are passed to finishWith, whose result is
        // the string returned.
        return android.support.v4.media.CommonHelpers.finishWith(stringBuilder, realmGet$mPriceSort() != null ? realmGet$mPriceSort() : "null", "}]");
    }

    /**
     * Built from the Realm path, the table name and the row's object key, the same identity parts
     * that equals compares. Two proxies for the same row in the same file therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The usual 17/31 scheme: each part is folded into the result in turn, and a null part
        // counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves. Key 5 gives 5,
        // while key 4294967297 gives 4294967296 ^ ... that is, high half 1 XOR low half 1, which
        // truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same row in the same table, in a Realm at
     * the same path, with the same frozen state and the same version. Proxies of one row taken at
     * different versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; a plain TelevisionModel never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy aTelevisionModel = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTelevisionModel.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with null allowed on either side, and two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps, for example, a frozen snapshot from matching a different
        // snapshot of the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aTelevisionModel.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key settles identity only after path, state, version and table have all
        // matched.
        if (proxyState.getRow$realm().getObjectKey() != aTelevisionModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
