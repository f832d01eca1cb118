/*
 * Binds CdtModel to a Realm table: each proxy instance wraps one stored row, and its
 * realmGet$/realmSet$ accessors read and write that row's sixteen columns through the column keys
 * held in CdtModelColumnInfo. A proxy is created through newProxyInstance, which places the Realm,
 * row and column info in a thread-local context that realm$injectObjectContext copies into
 * proxyState. The static methods move data into the table from JSON objects, JSON streams and
 * unmanaged CdtModel instances (insert, insertOrUpdate, copy, copyOrUpdate), and back out into
 * unmanaged objects with createDetachedCopy. The iterator inserts, copy and createDetachedCopy
 * consult a caller-supplied cache so an input met twice maps to a single result. singleOrCombo is
 * the only required column; the other fifteen accept null.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import strings.decoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses CdtModel so a managed row can be handed out wherever a CdtModel is expected, while
 * every field accessor is overridden to go to the bound row. Implementing RealmObjectProxy exposes
 * proxyState to the static helpers below, and the generated interface is what every cast in this
 * class targets when reading or writing fields of an arbitrary CdtModel.
 */
public class com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy extends CdtModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface {

    /**
     * Passed as the first argument to the schema builder and to every addPersistedProperty call in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";

    /**
     * Built once when the class is initialized, and getExpectedObjectSchemaInfo returns this same
     * instance on every call. Static initializers run in textual order, so NO_ALIAS above already
     * holds its value when createExpectedObjectSchemaInfo runs here.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this row's table, taken from the thread-local context in
     * realm$injectObjectContext. Every getter and setter indexes the row through these keys, so
     * the field must be set before any accessor runs.
     */
    private CdtModelColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and carries the construction flags. It stays null
     * until realm$injectObjectContext runs, and that method uses the null to tell whether it has
     * already run.
     */
    private ProxyState<CdtModel> proxyState;

    /**
     * newProxyInstance fills the thread-local context before calling this constructor. The body
     * already dereferences proxyState, and the field has no initializer, so
     * realm$injectObjectContext must have set it before this line runs. Marking construction
     * finished closes the window in which the setters take the default-value branch.
     */
    public com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded-field list from the
     * thread-local context into this proxy. It therefore has to run while the context is
     * populated, which newProxyInstance arranges by constructing the proxy between
     * objectContext.set and objectContext.clear.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns without doing anything, so a proxy that is already bound is never
        // rebound to another row or Realm.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast succeeds when the context was set with CdtModel's column info, as
        // newProxyInstance does; context holding a different ColumnInfo subclass throws
        // ClassCastException here.
        this.columnInfo = (CdtModelColumnInfo) context.getColumnInfo();

        // Created before any flag is copied into it, so every later accessor finds a non-null
        // proxyState.
        this.proxyState = new ProxyState<CdtModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false for this flag, so in that path any setter called while the
        // proxy is under construction returns without writing and the row keeps its stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // newProxyInstance sets an empty list here; the list is only copied onto proxyState and is
        // not read by this class.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Throws through checkIfValid when the Realm is closed or the object can no longer be used,
     * then reads the desc string straight from the row. No value is cached in the proxy, so every
     * call reflects the row's current content.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descColKey);
    }

    /**
     * Has two modes. While the proxy is still under construction, a write happens only if default
     * values are accepted, and it goes through the Table with a trailing true flag that marks it
     * as a default-value write. After construction it checks validity and writes through the Row.
     * In both modes null clears the column, which the schema allows because desc is not required.
     */
    @Override
    public void realmSet$desc(String value) {
        if (proxyState.isUnderConstruction()) {
            // With the flag false, every value set during construction is discarded, so the row's
            // stored desc is never overwritten by an initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once and both its table and its object key are taken from it,
            // because the Table-level setters need the key explicitly.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, checkIfValid throws before the row is touched; the Row write itself
        // also needs the Realm to be inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descColKey, value);
    }

    /**
     * Tests for null first because getLong returns a primitive long that cannot represent a
     * missing value. Without the test an empty column would come back as a number instead of null.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$month() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.monthColKey)) {
            return null;
        }
        // Narrows the stored long to int, so only its low 32 bits survive: a stored 42 returns 42,
        // while a stored 4294967301 would come back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.monthColKey);
    }

    /**
     * Same two-mode write as realmSet$desc, applied to an integer column: null clears month, and
     * any int such as -1 or 2147483647 is widened to long and stored exactly.
     */
    @Override
    public void realmSet$month(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.monthColKey, row.getObjectKey(), true);
                return;
            }
            // value is non-null at this point, so the explicit intValue() unboxing cannot throw
            // NullPointerException; the int is widened to long for the table call.
            row.getTable().setLong(columnInfo.monthColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.monthColKey);
            return;
        }
        // Reached only with a non-null value; the Integer is unboxed and widened to long for the
        // row.
        proxyState.getRow$realm().setLong(columnInfo.monthColKey, value);
    }

    /**
     * Validity check followed by a direct string read of the code column, with no separate null
     * test; the String result is returned as read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    /**
     * Writes the code column with the same construction-time and post-construction split as
     * realmSet$desc. Calling it with null after construction clears the stored code; during
     * construction with defaults refused, the call is ignored.
     */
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

    /**
     * Returns null for an empty prepaidValue column, otherwise the stored long narrowed to int;
     * for example a stored 150000 returns the Integer 150000.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$prepaidValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.prepaidValueColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.prepaidValueColKey);
    }

    /**
     * Follows the realmSet$month pattern for prepaidValue: null clears the column, and a number is
     * widened to long before being stored, so 150000 is stored as 150000L.
     */
    @Override
    public void realmSet$prepaidValue(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prepaidValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.prepaidValueColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prepaidValueColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.prepaidValueColKey, value);
    }

    /**
     * Read back as a full Long rather than an Integer, so the (long) cast keeps all 64 bits: a
     * stored 5000000000 survives intact, whereas an Integer getter would keep only the low 32
     * bits.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$priceAfter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.priceAfterColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.priceAfterColKey);
    }

    /**
     * Takes a Long and passes it to setLong without narrowing, so any long value, including
     * 5000000000, is stored exactly; null clears the column.
     */
    @Override
    public void realmSet$priceAfter(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceAfterColKey, row.getObjectKey(), true);
                return;
            }
            // value has already been tested for null, so unboxing it to long here cannot fail.
            row.getTable().setLong(columnInfo.priceAfterColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceAfterColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.priceAfterColKey, value);
    }

    /**
     * No null test: the schema declares singleOrCombo required, so the getter returns a primitive
     * int and the stored long is narrowed to it, e.g. a stored 1 returns 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$singleOrCombo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.singleOrComboColKey);
    }

    /**
     * Takes a primitive int, so null can never reach this setter. The JSON readers turn a JSON
     * null for this field into an IllegalArgumentException before calling it.
     */
    @Override
    public void realmSet$singleOrCombo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // No null branch is needed in either mode because the argument is primitive; the int
            // is widened to long for the table.
            row.getTable().setLong(columnInfo.singleOrComboColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.singleOrComboColKey, value);
    }

    /**
     * Null-aware read of deviceFee, narrowed to int like the other Integer getters. An unset fee
     * returns null rather than 0, so callers that unbox the result must check first.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$deviceFee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deviceFeeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.deviceFeeColKey);
    }

    /**
     * Same write pattern as realmSet$month, for deviceFee: null clears, a number such as 25000 is
     * stored as 25000L.
     */
    @Override
    public void realmSet$deviceFee(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceFeeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.deviceFeeColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceFeeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.deviceFeeColKey, value);
    }

    /**
     * 64-bit read like realmGet$priceAfter; an empty column returns null, a stored value returns
     * as a Long with no narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$priceAfterCombo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.priceAfterComboColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.priceAfterComboColKey);
    }

    /**
     * Stores a Long without narrowing, matching realmSet$priceAfter; null clears priceAfterCombo
     * in either mode.
     */
    @Override
    public void realmSet$priceAfterCombo(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceAfterComboColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.priceAfterComboColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceAfterComboColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.priceAfterComboColKey, value);
    }

    /**
     * Null-aware integer read of displayPromMonth; a stored 12 returns 12 and an empty column
     * returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$displayPromMonth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.displayPromMonthColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayPromMonthColKey);
    }

    /**
     * realmSet$displayPromMonth(12) stores 12L, while realmSet$displayPromMonth(null) clears the
     * column; both wait on the construction flags exactly as realmSet$month does.
     */
    @Override
    public void realmSet$displayPromMonth(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayPromMonthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.displayPromMonthColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayPromMonthColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.displayPromMonthColKey, value);
    }

    /**
     * Validity check then a direct string read of productName; the proxy holds no copy, so the
     * result always comes from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$productName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productNameColKey);
    }

    /**
     * String write for productName with the same split as realmSet$desc: Table-level default write
     * during construction, checked Row write afterwards, null clearing the column.
     */
    @Override
    public void realmSet$productName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.productNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productNameColKey, value);
    }

    /**
     * Null-aware read of sumPrepaidMoney; a stored value is narrowed to int, so the column behaves
     * as a 32-bit field even though it is kept as a long.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$sumPrepaidMoney() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sumPrepaidMoneyColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sumPrepaidMoneyColKey);
    }

    /**
     * Integer write for sumPrepaidMoney, widened to long on the way in; null clears the column
     * instead of storing 0.
     */
    @Override
    public void realmSet$sumPrepaidMoney(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sumPrepaidMoneyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.sumPrepaidMoneyColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sumPrepaidMoneyColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.sumPrepaidMoneyColKey, value);
    }

    /**
     * Same null test and int narrowing as the other Integer getters, applied to basePrepaidMoney.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$basePrepaidMoney() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.basePrepaidMoneyColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.basePrepaidMoneyColKey);
    }

    /**
     * Integer write for basePrepaidMoney: during construction it is a default write gated by the
     * accept flag, after construction a checked Row write.
     */
    @Override
    public void realmSet$basePrepaidMoney(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.basePrepaidMoneyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.basePrepaidMoneyColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.basePrepaidMoneyColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.basePrepaidMoneyColKey, value);
    }

    /**
     * Null-aware integer read of connectFee; an unset fee comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$connectFee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.connectFeeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.connectFeeColKey);
    }

    /**
     * Integer write for connectFee following realmSet$month; a value such as 0 is stored as 0L and
     * is distinct from null, which clears the column.
     */
    @Override
    public void realmSet$connectFee(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.connectFeeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.connectFeeColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.connectFeeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.connectFeeColKey, value);
    }

    /**
     * Direct string read of promotionCode after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$promotionCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.promotionCodeColKey);
    }

    /**
     * String write for promotionCode following realmSet$desc; null is accepted because the column
     * is not required.
     */
    @Override
    public void realmSet$promotionCode(String value) {
        if (proxyState.isUnderConstruction()) {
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
     * Direct string read of reasonId after the validity check; the column is declared as a string,
     * so no number conversion happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reasonId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonIdColKey);
    }

    /**
     * String write for reasonId following realmSet$desc, in both the construction and the
     * post-construction mode.
     */
    @Override
    public void realmSet$reasonId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reasonIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reasonIdColKey, value);
    }

    /**
     * Direct string read of reasonCode after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reasonCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonCodeColKey);
    }

    /**
     * String write for reasonCode following realmSet$desc; null clears the column.
     */
    @Override
    public void realmSet$reasonCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reasonCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reasonCodeColKey, value);
    }

    /**
     * Describes the table as the schema expects it: sixteen persisted properties in this order,
     * each added with primary-key and indexed flags false. The final flag of each call marks the
     * property required, and it is true only for singleOrCombo, which is why that field alone has
     * a primitive getter and is rejected when JSON supplies null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 16 matches the sixteen addPersistedProperty calls below, and the 0 means no computed
        // properties are declared.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CdtModel", false, 16, 0);

        builder.addPersistedProperty(NO_ALIAS, "desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "month", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "prepaidValue", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "priceAfter", RealmFieldType.INTEGER, false, false, false);
        // The only required property: the trailing true makes null invalid for this column.
        builder.addPersistedProperty(NO_ALIAS, "singleOrCombo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deviceFee", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "priceAfterCombo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "displayPromMonth", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "productName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sumPrepaidMoney", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "basePrepaidMoney", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "connectFee", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "promotionCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "reasonId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "reasonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance cached in expectedObjectSchemaInfo rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new CdtModelColumnInfo on every call by looking up the column keys in the given
     * schema; nothing is cached here.
     */
    public static CdtModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CdtModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name the schema builder registers for the table.
     */
    public static String getSimpleClassName() {
        return "CdtModel";
    }

    /**
     * Creates a new managed row first, then copies each recognised key from json into it through
     * the proxy setters. An absent key leaves its column as the new row has it, a key mapped to
     * JSON null clears a nullable column, and keys outside the sixteen fields are ignored. The row
     * already exists when a later key fails, so a JSONException or the singleOrCombo
     * IllegalArgumentException leaves a partly filled row in the open transaction unless the
     * caller cancels it. Example: {"month": 6, "code": null} sets month to 6 and clears code.
     */
    public static CdtModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is held back when default values are applied to the
        // new row.
        final List<String> excludeFields = Collections.emptyList();
        // true lets default values be written while the object is created; the returned object is
        // already managed, so every setter call below writes straight to its row.
        CdtModel obj = realm.createObjectInternal(CdtModel.class, true, excludeFields);

        // has() separates an absent key, which leaves desc alone, from a key mapped to JSON null,
        // which isNull() then catches.
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$desc(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$desc((String) json.getString("desc"));
            }
        }
        // getInt also converts numeric strings and fractions, so {"month": "6"} and {"month": 6.9}
        // both store 6; a value it cannot convert throws JSONException.
        if (json.has("month")) {
            if (json.isNull("month")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$month(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$month((int) json.getInt("month"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$code(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("prepaidValue")) {
            if (json.isNull("prepaidValue")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$prepaidValue(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$prepaidValue((int) json.getInt("prepaidValue"));
            }
        }
        // getLong keeps the 64-bit range for priceAfter, so a value such as 3000000000 is stored
        // exactly instead of failing as it would with getInt.
        if (json.has("priceAfter")) {
            if (json.isNull("priceAfter")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$priceAfter(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$priceAfter((long) json.getLong("priceAfter"));
            }
        }
        // JSON null cannot go into the required singleOrCombo column, so it throws
        // IllegalArgumentException here; an absent key leaves the column as created.
        if (json.has("singleOrCombo")) {
            if (json.isNull("singleOrCombo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'singleOrCombo' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$singleOrCombo((int) json.getInt("singleOrCombo"));
            }
        }
        if (json.has("deviceFee")) {
            if (json.isNull("deviceFee")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$deviceFee(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$deviceFee((int) json.getInt("deviceFee"));
            }
        }
        if (json.has("priceAfterCombo")) {
            if (json.isNull("priceAfterCombo")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$priceAfterCombo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$priceAfterCombo((long) json.getLong("priceAfterCombo"));
            }
        }
        if (json.has("displayPromMonth")) {
            if (json.isNull("displayPromMonth")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$displayPromMonth(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$displayPromMonth((int) json.getInt("displayPromMonth"));
            }
        }
        if (json.has("productName")) {
            if (json.isNull("productName")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$productName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$productName((String) json.getString("productName"));
            }
        }
        if (json.has("sumPrepaidMoney")) {
            if (json.isNull("sumPrepaidMoney")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$sumPrepaidMoney(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$sumPrepaidMoney((int) json.getInt("sumPrepaidMoney"));
            }
        }
        if (json.has("basePrepaidMoney")) {
            if (json.isNull("basePrepaidMoney")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$basePrepaidMoney(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$basePrepaidMoney((int) json.getInt("basePrepaidMoney"));
            }
        }
        if (json.has("connectFee")) {
            if (json.isNull("connectFee")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$connectFee(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$connectFee((int) json.getInt("connectFee"));
            }
        }
        if (json.has("promotionCode")) {
            if (json.isNull("promotionCode")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$promotionCode(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$promotionCode((String) json.getString("promotionCode"));
            }
        }
        if (json.has("reasonId")) {
            if (json.isNull("reasonId")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$reasonId(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$reasonId((String) json.getString("reasonId"));
            }
        }
        if (json.has("reasonCode")) {
            if (json.isNull("reasonCode")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$reasonCode(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj).realmSet$reasonCode((String) json.getString("reasonCode"));
            }
        }
        // Returns the managed object created at the start, not a detached copy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged CdtModel and copies it into the
     * Realm only at the end, so a malformed value throws before any row exists. Names outside the
     * sixteen fields are skipped, a repeated name overwrites the earlier value, and a field absent
     * from the stream keeps the unmanaged object's initial value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CdtModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The setters in the loop act on this plain object, not on a proxy, so nothing is written
        // to the database while parsing.
        final CdtModel obj = new CdtModel();
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) obj;
        // The next token must start an object, otherwise beginObject throws before anything is
        // read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("desc")) {
                // A JSON null must be consumed with skipValue; without it the reader would still
                // sit on the null value when the loop next calls nextName.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$desc(null);
                } else {
                    objProxy.realmSet$desc((String) reader.nextString());
                }
            } else if (name.equals("month")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$month(null);
                } else {
                    // nextInt throws NumberFormatException when the token cannot be represented
                    // exactly as an int, e.g. 12.5 or 3000000000.
                    objProxy.realmSet$month((int) reader.nextInt());
                }
            } else if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                } else {
                    objProxy.realmSet$code((String) reader.nextString());
                }
            } else if (name.equals("prepaidValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prepaidValue(null);
                } else {
                    objProxy.realmSet$prepaidValue((int) reader.nextInt());
                }
            } else if (name.equals("priceAfter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$priceAfter(null);
                } else {
                    // nextLong accepts the wider range, so 3000000000 reads without error for
                    // priceAfter.
                    objProxy.realmSet$priceAfter((long) reader.nextLong());
                }
            } else if (name.equals("singleOrCombo")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, but the exception still ends the
                    // method and copyToRealm is never reached, so no row is created.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'singleOrCombo' to null.");
                } else {
                    objProxy.realmSet$singleOrCombo((int) reader.nextInt());
                }
            } else if (name.equals("deviceFee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceFee(null);
                } else {
                    objProxy.realmSet$deviceFee((int) reader.nextInt());
                }
            } else if (name.equals("priceAfterCombo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$priceAfterCombo(null);
                } else {
                    objProxy.realmSet$priceAfterCombo((long) reader.nextLong());
                }
            } else if (name.equals("displayPromMonth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$displayPromMonth(null);
                } else {
                    objProxy.realmSet$displayPromMonth((int) reader.nextInt());
                }
            } else if (name.equals("productName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$productName(null);
                } else {
                    objProxy.realmSet$productName((String) reader.nextString());
                }
            } else if (name.equals("sumPrepaidMoney")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sumPrepaidMoney(null);
                } else {
                    objProxy.realmSet$sumPrepaidMoney((int) reader.nextInt());
                }
            } else if (name.equals("basePrepaidMoney")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$basePrepaidMoney(null);
                } else {
                    objProxy.realmSet$basePrepaidMoney((int) reader.nextInt());
                }
            } else if (name.equals("connectFee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$connectFee(null);
                } else {
                    objProxy.realmSet$connectFee((int) reader.nextInt());
                }
            } else if (name.equals("promotionCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$promotionCode(null);
                } else {
                    objProxy.realmSet$promotionCode((String) reader.nextString());
                }
            } else if (name.equals("reasonId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reasonId(null);
                } else {
                    objProxy.realmSet$reasonId((String) reader.nextString());
                }
            } else if (name.equals("reasonCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reasonCode(null);
                } else {
                    objProxy.realmSet$reasonCode((String) reader.nextString());
                }
            } else {
                // Skips the whole value of an unknown name, including any nested object or array,
                // so parsing resumes at the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; each call of this method reads exactly one object from the
        // stream.
        reader.endObject();
        // copyToRealm creates the managed row from the parsed values and returns the managed
        // instance; it needs an open write transaction, and obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one CdtModel into a new row and returns its object key. A non-frozen object already
     * managed by a Realm at the same path is not copied; its existing key is returned instead.
     * Null fields are skipped, so their columns keep what a newly created row holds, while
     * singleOrCombo is always written because it is primitive. This overload records the new key
     * in cache but does not consult cache before creating the row.
     */
    public static long insert(Realm realm, CdtModel object, Map<RealmModel, Long> cache) {
        // All four conditions must hold to reuse the existing row: the object is a proxy, it is
        // not frozen, it is bound to a Realm, and that Realm's path equals this one's. A frozen
        // proxy of the same file therefore gets a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // Table, native pointer and column keys are looked up once and reused for every column
        // write below.
        Table table = realm.getTable(CdtModel.class);
        long tableNativePtr = table.getNativePtr();
        CdtModelColumnInfo columnInfo = (CdtModelColumnInfo) realm.getSchema().getColumnInfo(CdtModel.class);
        // createRow adds an empty row and returns its key; the writes that follow fill in its
        // columns.
        long objKey = OsObject.createRow(table);
        // Recorded before the fields are written, mapping this input object to the key of its new
        // row for the caller.
        cache.put(object, objKey);
        String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            // The trailing false marks this as an ordinary write rather than a default-value
            // write.
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        }
        // The getter result is held as a Number only for the null test; the write below calls the
        // getter again and unboxes that second result to long.
        Number realmGet$month = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$month();
        if (realmGet$month != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.monthColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$month(), false);
        }
        String realmGet$code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
        }
        Number realmGet$prepaidValue = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$prepaidValue();
        if (realmGet$prepaidValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.prepaidValueColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$prepaidValue(), false);
        }
        Number realmGet$priceAfter = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$priceAfter();
        if (realmGet$priceAfter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priceAfterColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$priceAfter(), false);
        }
        // No null test: singleOrCombo is a primitive int, so every new row gets a value for it, 0
        // included.
        Table.nativeSetLong(tableNativePtr, columnInfo.singleOrComboColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$singleOrCombo(), false);
        Number realmGet$deviceFee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$deviceFee();
        if (realmGet$deviceFee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deviceFeeColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$deviceFee(), false);
        }
        Number realmGet$priceAfterCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$priceAfterCombo();
        if (realmGet$priceAfterCombo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priceAfterComboColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$priceAfterCombo(), false);
        }
        Number realmGet$displayPromMonth = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$displayPromMonth();
        if (realmGet$displayPromMonth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.displayPromMonthColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$displayPromMonth(), false);
        }
        String realmGet$productName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$productName();
        if (realmGet$productName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNameColKey, objKey, realmGet$productName, false);
        }
        Number realmGet$sumPrepaidMoney = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$sumPrepaidMoney();
        if (realmGet$sumPrepaidMoney != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sumPrepaidMoneyColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$sumPrepaidMoney(), false);
        }
        Number realmGet$basePrepaidMoney = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$basePrepaidMoney();
        if (realmGet$basePrepaidMoney != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.basePrepaidMoneyColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$basePrepaidMoney(), false);
        }
        Number realmGet$connectFee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$connectFee();
        if (realmGet$connectFee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.connectFeeColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$connectFee(), false);
        }
        String realmGet$promotionCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$promotionCode();
        if (realmGet$promotionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, realmGet$promotionCode, false);
        }
        String realmGet$reasonId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$reasonId();
        if (realmGet$reasonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIdColKey, objKey, realmGet$reasonId, false);
        }
        String realmGet$reasonCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$reasonCode();
        if (realmGet$reasonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonCodeColKey, objKey, realmGet$reasonCode, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, pointer and column keys are fetched once for the whole
     * iteration. For each element it skips objects already in cache, records the existing key of a
     * same-Realm managed object, and otherwise creates a row and writes the non-null fields. An
     * empty iterator writes nothing, and an element that is not a CdtModel makes the cast throw
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CdtModel.class);
        long tableNativePtr = table.getNativePtr();
        CdtModelColumnInfo columnInfo = (CdtModelColumnInfo) realm.getSchema().getColumnInfo(CdtModel.class);
        // Declared outside the loop and reassigned on every pass; only the current element is
        // used.
        CdtModel object = null;
        while (objects.hasNext()) {
            object = (CdtModel) objects.next();
            // Repeats cost nothing: for three unmanaged elements a, b, a only two rows are
            // created, because the second a is already in cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The managed object's own key is cached, so later lookups resolve to it and no
                // row is created.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Reached only for objects not yet cached and not already managed by this Realm; each
            // of them gets exactly one new row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
            }
            Number realmGet$month = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$month();
            if (realmGet$month != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.monthColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$month(), false);
            }
            String realmGet$code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
            }
            Number realmGet$prepaidValue = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$prepaidValue();
            if (realmGet$prepaidValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.prepaidValueColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$prepaidValue(), false);
            }
            Number realmGet$priceAfter = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$priceAfter();
            if (realmGet$priceAfter != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.priceAfterColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$priceAfter(), false);
            }
            // Written for every element without a null test because the getter returns a primitive
            // int.
            Table.nativeSetLong(tableNativePtr, columnInfo.singleOrComboColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$singleOrCombo(), false);
            Number realmGet$deviceFee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$deviceFee();
            if (realmGet$deviceFee != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceFeeColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$deviceFee(), false);
            }
            Number realmGet$priceAfterCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$priceAfterCombo();
            if (realmGet$priceAfterCombo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.priceAfterComboColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$priceAfterCombo(), false);
            }
            Number realmGet$displayPromMonth = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$displayPromMonth();
            if (realmGet$displayPromMonth != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.displayPromMonthColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$displayPromMonth(), false);
            }
            String realmGet$productName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$productName();
            if (realmGet$productName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productNameColKey, objKey, realmGet$productName, false);
            }
            Number realmGet$sumPrepaidMoney = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$sumPrepaidMoney();
            if (realmGet$sumPrepaidMoney != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sumPrepaidMoneyColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$sumPrepaidMoney(), false);
            }
            Number realmGet$basePrepaidMoney = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$basePrepaidMoney();
            if (realmGet$basePrepaidMoney != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.basePrepaidMoneyColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$basePrepaidMoney(), false);
            }
            Number realmGet$connectFee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$connectFee();
            if (realmGet$connectFee != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.connectFeeColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$connectFee(), false);
            }
            String realmGet$promotionCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$promotionCode();
            if (realmGet$promotionCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, realmGet$promotionCode, false);
            }
            String realmGet$reasonId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$reasonId();
            if (realmGet$reasonId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonIdColKey, objKey, realmGet$reasonId, false);
            }
            String realmGet$reasonCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$reasonCode();
            if (realmGet$reasonCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonCodeColKey, objKey, realmGet$reasonCode, false);
            }
        }
    }

    /**
     * Same reuse test and row creation as insert, but each nullable field is written either with
     * its value or with an explicit null, so all sixteen columns are set on the new row. The
     * schema declares no primary key and the code always calls createRow, so nothing here matches
     * an existing row: each unmanaged input gets a fresh row.
     */
    public static long insertOrUpdate(Realm realm, CdtModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CdtModel.class);
        long tableNativePtr = table.getNativePtr();
        CdtModelColumnInfo columnInfo = (CdtModelColumnInfo) realm.getSchema().getColumnInfo(CdtModel.class);
        // A fresh row is created for every unmanaged input, including one whose values equal an
        // existing row's.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        } else {
            // Writes an explicit null instead of skipping the column, the one step that separates
            // this method from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
        }
        Number realmGet$month = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$month();
        if (realmGet$month != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.monthColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$month(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.monthColKey, objKey, false);
        }
        String realmGet$code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
        }
        Number realmGet$prepaidValue = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$prepaidValue();
        if (realmGet$prepaidValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.prepaidValueColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$prepaidValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prepaidValueColKey, objKey, false);
        }
        Number realmGet$priceAfter = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$priceAfter();
        if (realmGet$priceAfter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priceAfterColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$priceAfter(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceAfterColKey, objKey, false);
        }
        // singleOrCombo has no null branch here either; its primitive value is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.singleOrComboColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$singleOrCombo(), false);
        Number realmGet$deviceFee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$deviceFee();
        if (realmGet$deviceFee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deviceFeeColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$deviceFee(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceFeeColKey, objKey, false);
        }
        Number realmGet$priceAfterCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$priceAfterCombo();
        if (realmGet$priceAfterCombo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priceAfterComboColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$priceAfterCombo(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceAfterComboColKey, objKey, false);
        }
        Number realmGet$displayPromMonth = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$displayPromMonth();
        if (realmGet$displayPromMonth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.displayPromMonthColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$displayPromMonth(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayPromMonthColKey, objKey, false);
        }
        String realmGet$productName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$productName();
        if (realmGet$productName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNameColKey, objKey, realmGet$productName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productNameColKey, objKey, false);
        }
        Number realmGet$sumPrepaidMoney = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$sumPrepaidMoney();
        if (realmGet$sumPrepaidMoney != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sumPrepaidMoneyColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$sumPrepaidMoney(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sumPrepaidMoneyColKey, objKey, false);
        }
        Number realmGet$basePrepaidMoney = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$basePrepaidMoney();
        if (realmGet$basePrepaidMoney != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.basePrepaidMoneyColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$basePrepaidMoney(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.basePrepaidMoneyColKey, objKey, false);
        }
        Number realmGet$connectFee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$connectFee();
        if (realmGet$connectFee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.connectFeeColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$connectFee(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.connectFeeColKey, objKey, false);
        }
        String realmGet$promotionCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$promotionCode();
        if (realmGet$promotionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, realmGet$promotionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeColKey, objKey, false);
        }
        String realmGet$reasonId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$reasonId();
        if (realmGet$reasonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIdColKey, objKey, realmGet$reasonId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonIdColKey, objKey, false);
        }
        String realmGet$reasonCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$reasonCode();
        if (realmGet$reasonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonCodeColKey, objKey, realmGet$reasonCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonCodeColKey, objKey, false);
        }
        // Returns the key of the row just created; the same key is in cache under object.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-element cache and same-Realm checks as the
     * iterator insert, and explicit nulls for null fields. For example, two unmanaged elements,
     * one with desc "x" and one with desc null, produce two new rows whose desc columns hold "x"
     * and null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CdtModel.class);
        long tableNativePtr = table.getNativePtr();
        CdtModelColumnInfo columnInfo = (CdtModelColumnInfo) realm.getSchema().getColumnInfo(CdtModel.class);
        CdtModel object = null;
        while (objects.hasNext()) {
            object = (CdtModel) objects.next();
            // An element already in cache, from this loop or from an earlier call sharing the map,
            // is skipped without touching the table.
            if(cache.containsKey(object)) {
                continue;
            }
            // A same-Realm, non-frozen proxy keeps its row; only its key is recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Every other element gets its own new row, since no primary key exists to look up an
            // earlier one.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
            }
            Number realmGet$month = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$month();
            if (realmGet$month != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.monthColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$month(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.monthColKey, objKey, false);
            }
            String realmGet$code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
            }
            Number realmGet$prepaidValue = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$prepaidValue();
            if (realmGet$prepaidValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.prepaidValueColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$prepaidValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.prepaidValueColKey, objKey, false);
            }
            Number realmGet$priceAfter = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$priceAfter();
            if (realmGet$priceAfter != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.priceAfterColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$priceAfter(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceAfterColKey, objKey, false);
            }
            // Primitive singleOrCombo is written for every new row without a null branch.
            Table.nativeSetLong(tableNativePtr, columnInfo.singleOrComboColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$singleOrCombo(), false);
            Number realmGet$deviceFee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$deviceFee();
            if (realmGet$deviceFee != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceFeeColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$deviceFee(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceFeeColKey, objKey, false);
            }
            Number realmGet$priceAfterCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$priceAfterCombo();
            if (realmGet$priceAfterCombo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.priceAfterComboColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$priceAfterCombo(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceAfterComboColKey, objKey, false);
            }
            Number realmGet$displayPromMonth = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$displayPromMonth();
            if (realmGet$displayPromMonth != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.displayPromMonthColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$displayPromMonth(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayPromMonthColKey, objKey, false);
            }
            String realmGet$productName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$productName();
            if (realmGet$productName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productNameColKey, objKey, realmGet$productName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productNameColKey, objKey, false);
            }
            Number realmGet$sumPrepaidMoney = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$sumPrepaidMoney();
            if (realmGet$sumPrepaidMoney != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sumPrepaidMoneyColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$sumPrepaidMoney(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sumPrepaidMoneyColKey, objKey, false);
            }
            Number realmGet$basePrepaidMoney = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$basePrepaidMoney();
            if (realmGet$basePrepaidMoney != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.basePrepaidMoneyColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$basePrepaidMoney(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.basePrepaidMoneyColKey, objKey, false);
            }
            Number realmGet$connectFee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$connectFee();
            if (realmGet$connectFee != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.connectFeeColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$connectFee(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.connectFeeColKey, objKey, false);
            }
            String realmGet$promotionCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$promotionCode();
            if (realmGet$promotionCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, realmGet$promotionCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeColKey, objKey, false);
            }
            String realmGet$reasonId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$reasonId();
            if (realmGet$reasonId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonIdColKey, objKey, realmGet$reasonId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reasonIdColKey, objKey, false);
            }
            String realmGet$reasonCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) object).realmGet$reasonCode();
            if (realmGet$reasonCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonCodeColKey, objKey, realmGet$reasonCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reasonCodeColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed CdtModel into a plain object whose fields no longer track the database.
     * currentDepth above maxDepth, or a null input, yields null. cache maps each managed input to
     * its copy and the smallest depth at which it was reached: a revisit at that depth or deeper
     * returns the copy unchanged, while a revisit from a shallower depth refills the same copy and
     * lowers the recorded depth. CdtModel has no link fields, so depth here only controls the null
     * cutoff and cache reuse.
     */
    public static CdtModel createDetachedCopy(CdtModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies the object and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        CdtModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CdtModel();
            // Cached before the fields are filled, recording currentDepth as the smallest depth
            // seen so far.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Example: cached with minDepth 2, a call at depth 2 or 3 returns the cached copy,
            // while a call at depth 1 falls through, refills the copy and sets minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (CdtModel)cachedObject.object;
            }
            unmanagedObject = (CdtModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a managed proxy; passing a plain CdtModel throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) unmanagedObject).realmSet$desc(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) realmObject).realmGet$desc());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) unmanagedObject).realmSet$month(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) realmObject).realmGet$month());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) unmanagedObject).realmSet$code(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) realmObject).realmGet$code());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) unmanagedObject).realmSet$prepaidValue(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) realmObject).realmGet$prepaidValue());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) unmanagedObject).realmSet$priceAfter(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) realmObject).realmGet$priceAfter());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) unmanagedObject).realmSet$singleOrCombo(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) realmObject).realmGet$singleOrCombo());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) unmanagedObject).realmSet$deviceFee(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) realmObject).realmGet$deviceFee());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) unmanagedObject).realmSet$priceAfterCombo(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) realmObject).realmGet$priceAfterCombo());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) unmanagedObject).realmSet$displayPromMonth(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) realmObject).realmGet$displayPromMonth());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) unmanagedObject).realmSet$productName(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) realmObject).realmGet$productName());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) unmanagedObject).realmSet$sumPrepaidMoney(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) realmObject).realmGet$sumPrepaidMoney());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) unmanagedObject).realmSet$basePrepaidMoney(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) realmObject).realmGet$basePrepaidMoney());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) unmanagedObject).realmSet$connectFee(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) realmObject).realmGet$connectFee());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) unmanagedObject).realmSet$promotionCode(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) realmObject).realmGet$promotionCode());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) unmanagedObject).realmSet$reasonId(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) realmObject).realmGet$reasonId());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) unmanagedObject).realmSet$reasonCode(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) realmObject).realmGet$reasonCode());
        // Returns the very instance stored in cache, so a caller holding an earlier reference sees
        // refilled values as well.
        return unmanagedObject;
    }

    /**
     * Creates the proxy for an existing row. The thread-local context holds this Realm, row and
     * CdtModel column info while the constructor runs, since realm$injectObjectContext reads them
     * from there. The flag false and the empty exclude list mean setter calls made during
     * construction leave the row untouched.
     */
    public static com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CdtModel.class), false, Collections.<String>emptyList());
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy();
        // Clearing right after construction keeps this row, Realm and column info from lingering
        // in the thread's context.
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a managed copy of an unmanaged CdtModel. A proxy already in cache for newObject is
     * returned without making a row. Otherwise all sixteen values are collected in an
     * OsObjectBuilder and written in one createNewObject call, the row is wrapped by
     * newProxyInstance, and the pair is cached so another reference to the same input in one
     * import resolves to the same row.
     */
    public static CdtModel copy(Realm realm, CdtModelColumnInfo columnInfo, CdtModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CdtModel) cachedRealmObject;
        }

        Table table = realm.getTable(CdtModel.class);
        // flags go to the builder unchanged; this method does not read them itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.descColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) newObject).realmGet$desc());
        // month is handed to addInteger as the Integer the getter returned.
        builder.addInteger(columnInfo.monthColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) newObject).realmGet$month());
        builder.addString(columnInfo.codeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) newObject).realmGet$code());
        builder.addInteger(columnInfo.prepaidValueColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) newObject).realmGet$prepaidValue());
        builder.addInteger(columnInfo.priceAfterColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) newObject).realmGet$priceAfter());
        // singleOrCombo is a primitive int, boxed for the builder, and never null.
        builder.addInteger(columnInfo.singleOrComboColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) newObject).realmGet$singleOrCombo());
        builder.addInteger(columnInfo.deviceFeeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) newObject).realmGet$deviceFee());
        builder.addInteger(columnInfo.priceAfterComboColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) newObject).realmGet$priceAfterCombo());
        builder.addInteger(columnInfo.displayPromMonthColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) newObject).realmGet$displayPromMonth());
        builder.addString(columnInfo.productNameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) newObject).realmGet$productName());
        builder.addInteger(columnInfo.sumPrepaidMoneyColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) newObject).realmGet$sumPrepaidMoney());
        builder.addInteger(columnInfo.basePrepaidMoneyColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) newObject).realmGet$basePrepaidMoney());
        builder.addInteger(columnInfo.connectFeeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) newObject).realmGet$connectFee());
        builder.addString(columnInfo.promotionCodeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) newObject).realmGet$promotionCode());
        builder.addString(columnInfo.reasonIdColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) newObject).realmGet$reasonId());
        builder.addString(columnInfo.reasonCodeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface) newObject).realmGet$reasonCode());

        // createNewObject writes the collected values as one new row, and newProxyInstance binds a
        // proxy to it; the builder is not used again.
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after the row exists; a repeated input later in the same import is answered by
        // the lookup at the top.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Decides whether a copy is needed before delegating to copy. A non-frozen proxy bound to
     * another thread's Realm is rejected, and one bound to a Realm at this path is returned
     * unchanged. Frozen and unmanaged objects skip those checks; then a cached proxy is reused, or
     * copy creates a new row.
     */
    public static CdtModel copyOrUpdate(Realm realm, CdtModelColumnInfo columnInfo, CdtModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Live managed objects belong to the thread of their Realm, so a thread mismatch
                // fails at once with IllegalArgumentException rather than reading across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same file: the object already lives in this Realm, so it is
                // returned as is and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this input was already copied during the current import.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CdtModel) cachedRealmObject;
        }

        // update and flags are passed through to copy unchanged.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Renders every field inside "CdtModel = proxy[...]" as {name:value} groups, printing the word
     * null for empty columns. A row with desc "A", singleOrCombo 1 and all else null gives
     * CdtModel = proxy[{desc:A},{month:null},...,{singleOrCombo:1},...,{reasonCode:null}].
     */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // Checked first so a deleted object or one whose Realm is closed prints "Invalid object"
        // instead of throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CdtModel = proxy[");
        stringBuilder.append("{desc:").append(realmGet$desc() != null ? realmGet$desc() : "null");
        // Each getter is called twice, once for the null test and once for the value. The (Object)
        // cast gives the conditional the type Object, so append(Object) prints either the number
        // or the text null.
        stringBuilder.append("},{month:").append(realmGet$month() != null ? (Object) realmGet$month() : "null");
        stringBuilder.append("},{code:").append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("},{prepaidValue:").append(realmGet$prepaidValue() != null ? (Object) realmGet$prepaidValue() : "null");
        stringBuilder.append("},{priceAfter:").append(realmGet$priceAfter() != null ? (Object) realmGet$priceAfter() : "null");
        // Primitive int with no null test; appended directly.
        stringBuilder.append("},{singleOrCombo:").append(realmGet$singleOrCombo());
        stringBuilder.append("},{deviceFee:").append(realmGet$deviceFee() != null ? (Object) realmGet$deviceFee() : "null");
        stringBuilder.append("},{priceAfterCombo:").append(realmGet$priceAfterCombo() != null ? (Object) realmGet$priceAfterCombo() : "null");
        stringBuilder.append("},{displayPromMonth:").append(realmGet$displayPromMonth() != null ? (Object) realmGet$displayPromMonth() : "null");
        stringBuilder.append("},{productName:").append(realmGet$productName() != null ? realmGet$productName() : "null");
        stringBuilder.append("},{sumPrepaidMoney:").append(realmGet$sumPrepaidMoney() != null ? (Object) realmGet$sumPrepaidMoney() : "null");
        stringBuilder.append("},{basePrepaidMoney:").append(realmGet$basePrepaidMoney() != null ? (Object) realmGet$basePrepaidMoney() : "null");
        stringBuilder.append("},{connectFee:").append(realmGet$connectFee() != null ? (Object) realmGet$connectFee() : "null");
        stringBuilder.append("},{promotionCode:").append(realmGet$promotionCode() != null ? realmGet$promotionCode() : "null");
        stringBuilder.append("},{reasonId:").append(realmGet$reasonId() != null ? realmGet$reasonId() : "null");
        stringBuilder.append("},{reasonCode:").append(realmGet$reasonCode() != null ? realmGet$reasonCode() : "null");
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding set in realm$injectObjectContext; the insert, copy and detached-copy
     * helpers use it to find an object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, three of the values equals compares, so
     * equal proxies hash alike. Frozen state and version, which equals also checks, are left out,
     * making the hash coarser but still consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing with int overflow wrapping: a path hash p and table hash t give 31
        // * (31 * 17 + p) + t before the key is folded in.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves: key 5 gives 5, while key
        // 4294967296 gives 4294967297, which the int cast turns into 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both objects are this exact proxy class and point to the same object key in
     * the same-named table, in Realms at the same path that are both frozen or both live and at
     * the same version. A live proxy and a frozen snapshot of the same row are not equal, nor are
     * two snapshots taken at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() comparison rather than instanceof: a plain CdtModel with identical field
        // values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy aCdtModel = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCdtModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant path comparison: equal when both paths are null or both are equal strings.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs separate snapshots of the same file taken at different times.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCdtModel.proxyState.getRow$realm().getTable().getName();
        // Same null-tolerant comparison as the path check, applied to the table names.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last test: the same key in the same table means the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aCdtModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the sixteen column keys of the CdtModel table, one per persisted field, looked up by
     * name in a schema at construction. Every accessor and native write in the outer class indexes
     * columns through these keys. copy(boolean) produces another instance carrying the same keys.
     */
    public static final class CdtModelColumnInfo extends ColumnInfo {
        /**
         * Package-private so the outer class reads the keys directly; each field holds the value
         * addColumnDetails returned for its column.
         */
        long descColKey;
        long monthColKey;
        long codeColKey;
        long prepaidValueColKey;
        long priceAfterColKey;
        long singleOrComboColKey;
        long deviceFeeColKey;
        long priceAfterComboColKey;
        long displayPromMonthColKey;
        long productNameColKey;
        long sumPrepaidMoneyColKey;
        long basePrepaidMoneyColKey;
        long connectFeeColKey;
        long promotionCodeColKey;
        long reasonIdColKey;
        long reasonCodeColKey;

        /**
         * Finds the object schema, then registers each of the sixteen columns, passing one string
         * as both the Java field name and the internal column name and storing the returned key in
         * the matching field.
         */
        public CdtModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for sixteen column entries, one per key field.
            super(16);
            // The object schema is looked up by the string that decoder.decode returns for the
            // first number; the column names below come from the next sixteen numbers.
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo(decoder.decode(13746));
            String descName = decoder.decode(13747);
            // addColumnDetails records the name-to-key mapping in the base class and returns the
            // key that desc accessors then use.
            this.descColKey = addColumnDetails(descName, descName, info);
            String monthName = decoder.decode(13748);
            this.monthColKey = addColumnDetails(monthName, monthName, info);
            String codeName = decoder.decode(13749);
            this.codeColKey = addColumnDetails(codeName, codeName, info);
            String prepaidValueName = decoder.decode(13750);
            this.prepaidValueColKey = addColumnDetails(prepaidValueName, prepaidValueName, info);
            String priceAfterName = decoder.decode(13751);
            this.priceAfterColKey = addColumnDetails(priceAfterName, priceAfterName, info);
            String singleOrComboName = decoder.decode(13752);
            this.singleOrComboColKey = addColumnDetails(singleOrComboName, singleOrComboName, info);
            String deviceFeeName = decoder.decode(13753);
            this.deviceFeeColKey = addColumnDetails(deviceFeeName, deviceFeeName, info);
            String priceAfterComboName = decoder.decode(13754);
            this.priceAfterComboColKey = addColumnDetails(priceAfterComboName, priceAfterComboName, info);
            String displayPromMonthName = decoder.decode(13755);
            this.displayPromMonthColKey = addColumnDetails(displayPromMonthName, displayPromMonthName, info);
            String productNameName = decoder.decode(13756);
            this.productNameColKey = addColumnDetails(productNameName, productNameName, info);
            String sumPrepaidMoneyName = decoder.decode(13757);
            this.sumPrepaidMoneyColKey = addColumnDetails(sumPrepaidMoneyName, sumPrepaidMoneyName, info);
            String basePrepaidMoneyName = decoder.decode(13758);
            this.basePrepaidMoneyColKey = addColumnDetails(basePrepaidMoneyName, basePrepaidMoneyName, info);
            String connectFeeName = decoder.decode(13759);
            this.connectFeeColKey = addColumnDetails(connectFeeName, connectFeeName, info);
            String promotionCodeName = decoder.decode(13760);
            this.promotionCodeColKey = addColumnDetails(promotionCodeName, promotionCodeName, info);
            String reasonIdName = decoder.decode(13761);
            this.reasonIdColKey = addColumnDetails(reasonIdName, reasonIdName, info);
            String reasonCodeName = decoder.decode(13762);
            this.reasonCodeColKey = addColumnDetails(reasonCodeName, reasonCodeName, info);
        }

        /**
         * Used by copy(boolean): the base class copies its own state first, then copy(src, this)
         * transfers the sixteen keys.
         */
        public CdtModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance holding the same keys; mutable is passed to the base class
         * unchanged.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CdtModelColumnInfo(this, mutable);
        }

        /**
         * Transfers every key field from rawSrc to rawDst; both must be CdtModelColumnInfo, or the
         * casts throw ClassCastException. A key field left out of this list would stay 0, the
         * default for long, in every copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CdtModelColumnInfo src = (CdtModelColumnInfo) rawSrc;
            final CdtModelColumnInfo dst = (CdtModelColumnInfo) rawDst;
            dst.descColKey = src.descColKey;
            dst.monthColKey = src.monthColKey;
            dst.codeColKey = src.codeColKey;
            dst.prepaidValueColKey = src.prepaidValueColKey;
            dst.priceAfterColKey = src.priceAfterColKey;
            dst.singleOrComboColKey = src.singleOrComboColKey;
            dst.deviceFeeColKey = src.deviceFeeColKey;
            dst.priceAfterComboColKey = src.priceAfterComboColKey;
            dst.displayPromMonthColKey = src.displayPromMonthColKey;
            dst.productNameColKey = src.productNameColKey;
            dst.sumPrepaidMoneyColKey = src.sumPrepaidMoneyColKey;
            dst.basePrepaidMoneyColKey = src.basePrepaidMoneyColKey;
            dst.connectFeeColKey = src.connectFeeColKey;
            dst.promotionCodeColKey = src.promotionCodeColKey;
            dst.reasonIdColKey = src.reasonIdColKey;
            dst.reasonCodeColKey = src.reasonCodeColKey;
        }
    }

    /**
     * Exposes INTERNAL_CLASS_NAME; its declared value is null, and the static block below runs
     * once when this nested class is first initialized.
     */
    public static final class ClassNameHelper {
        // filled in by the static initializer below
        public static final String INTERNAL_CLASS_NAME = null;

        static {
            // Runs after the null initializer above, since static initializers execute in textual
            // order; it passes this class and the two numbers to decoder.initStrings unchanged.
            decoder.initStrings(ClassNameHelper.class, 38568, 38568);
        }
    }
}
