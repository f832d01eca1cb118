/*
 * Binds a ChargePrepaid model to one row of a Realm table. Each instance holds a ProxyState
 * (realm, row, construction flags) and a ChargePrepaidColumnInfo of column keys, both filled from
 * the thread's object context by realm$injectObjectContext, and every realmGet$ and realmSet$
 * method reads or writes the row through them. The static side describes the expected schema of
 * eleven persisted fields and moves outside data into rows. JSON objects and JSON streams are
 * parsed field by field, unmanaged objects are copied in through an OsObjectBuilder or written
 * straight to the native table, and managed rows are turned back into plain objects by
 * createDetachedCopy. Identity maps passed in as cache keep one row per source object within a
 * call, and newProxyInstance must set the object context before constructing a proxy and clear it
 * afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.model.ChargePrepaid;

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
import java.util.Map;
import java.util.Set;

import strings.decoder;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_quarefen_myviettel_model_ChargePrepaidRealmProxy extends ChargePrepaid
    implements RealmObjectProxy, com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface {

    /**
     * Holds the eleven column keys of the ChargePrepaid table, one per persisted field. Getters,
     * setters, copy and the insert methods all address cells through these keys rather than
     * through column names.
     */
    public static final class ChargePrepaidColumnInfo extends ColumnInfo {
        /**
         * Each key is assigned once by the schema constructor and afterwards changed only by copy.
         */
        long mAccountColKey;
        long mPrepaidCodeColKey;
        long mPromotionCodeColKey;
        long mTitleColKey;
        long mAmountTotalColKey;
        long mAmountColKey;
        long mStartMonthColKey;
        long mEndMonthColKey;
        long mTotalMonthColKey;
        long mPromIdColKey;
        long mDescriptionColKey;

        /**
         * Resolves every key against the live schema: the object schema is fetched by its decoded
         * name, then each addColumnDetails call registers one column and returns its key.
         * super(11) sizes the base for exactly the eleven columns registered below, so a new field
         * needs a higher count, a matching key field, a line here and a line in copy.
         */
        public ChargePrepaidColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(decoder.decode(9656));
            // each column name is decoded once and used as both the Java and the internal name
            String columnName = decoder.decode(9657);
            this.mAccountColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9658);
            this.mPrepaidCodeColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9659);
            this.mPromotionCodeColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9660);
            this.mTitleColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9661);
            this.mAmountTotalColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9662);
            this.mAmountColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9663);
            this.mStartMonthColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9664);
            this.mEndMonthColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9665);
            this.mTotalMonthColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9666);
            this.mPromIdColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9667);
            this.mDescriptionColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the requested mutability. The base constructor
         * takes the shared details, and copy(src, this) then transfers the eleven keys, so src
         * must be a ChargePrepaidColumnInfo or the cast in copy fails.
         */
        public ChargePrepaidColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ChargePrepaidColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChargePrepaidColumnInfo src = (ChargePrepaidColumnInfo) rawSrc;
            final ChargePrepaidColumnInfo dst = (ChargePrepaidColumnInfo) rawDst;
            dst.mAccountColKey = src.mAccountColKey;
            dst.mPrepaidCodeColKey = src.mPrepaidCodeColKey;
            dst.mPromotionCodeColKey = src.mPromotionCodeColKey;
            dst.mTitleColKey = src.mTitleColKey;
            dst.mAmountTotalColKey = src.mAmountTotalColKey;
            dst.mAmountColKey = src.mAmountColKey;
            dst.mStartMonthColKey = src.mStartMonthColKey;
            dst.mEndMonthColKey = src.mEndMonthColKey;
            dst.mTotalMonthColKey = src.mTotalMonthColKey;
            dst.mPromIdColKey = src.mPromIdColKey;
            dst.mDescriptionColKey = src.mDescriptionColKey;
        }
    }

    /**
     * Passed as the alias argument to every builder call in createExpectedObjectSchemaInfo. As a
     * compile-time constant it is already set when the static field below is initialised.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. Every getter and setter dereferences it, so a
     * proxy is usable only after injection.
     */
    private ChargePrepaidColumnInfo columnInfo;
    /**
     * Carries the realm, the row and the construction flags used by the getters and setters. Like
     * columnInfo, it stays null until injection.
     */
    private ProxyState<ChargePrepaid> proxyState;

    /**
     * Marks construction as finished, which moves every setter from the default-value path to the
     * normal write path. This needs proxyState to be set already, as realm$injectObjectContext
     * does from the thread's object context.
     */
    public com_quarefen_myviettel_model_ChargePrepaidRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as
        // newProxyInstance does; other column info here would throw ClassCastException.
        this.columnInfo = (ChargePrepaidColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChargePrepaid>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The internal class name here matches the name given to the schema builder and the name
     * returned by getSimpleClassName, and the three must stay equal.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChargePrepaid";
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mAccount() {
        // checkIfValid runs before the row is touched, so a realm that can no longer be used fails
        // at this check rather than during the read. Every getter below follows the same order.
        proxyState.getRealm$realm().checkIfValid();
        // The cell is picked by the key resolved in ChargePrepaidColumnInfo; the row is the one
        // bound during injection.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mAccountColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mPrepaidCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPrepaidCodeColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mPromotionCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPromotionCodeColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mTitleColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$mAmountTotal() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns hold 64-bit values, so this long field is returned without loss.
        return (long) proxyState.getRow$realm().getLong(columnInfo.mAmountTotalColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$mAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mAmountColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mStartMonth() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored value is 64 bits wide but the field is an int, so the cast keeps only the low
        // 32 bits; a stored 4294967297 (2^32 + 1) would read back as 1. Values written through
        // realmSet$mStartMonth start as int, so they come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mStartMonthColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mEndMonth() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing from the 64-bit cell to int as realmGet$mStartMonth.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mEndMonthColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mTotalMonth() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing from the 64-bit cell to int as realmGet$mStartMonth.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mTotalMonthColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mPromId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPromIdColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mDescriptionColKey);
    }

    @Override
    public void realmSet$mAccount(String value) {
        // Setters work in two phases. While the proxy is under construction, a write goes straight
        // to the table with the default flag set, and only if the context accepts default values.
        // Once construction is finished, the write goes through the row after a validity check.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When defaults are not accepted, the assignment is dropped without touching the
                // row.
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null string becomes an explicit null cell; the trailing true marks this as a
            // default-value write.
            if (value == null) {
                row.getTable().setNull(columnInfo.mAccountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mAccountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction the realm is checked first, so a write to a realm that is no longer
        // valid fails before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell, which the expected schema allows because every string column is
        // declared not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAccountColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mAccountColKey, value);
        }
    }

    @Override
    public void realmSet$mPrepaidCode(String value) {
        // Same two-phase logic as realmSet$mAccount, applied to the mPrepaidCode column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPrepaidCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mPrepaidCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPrepaidCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mPrepaidCodeColKey, value);
        }
    }

    @Override
    public void realmSet$mPromotionCode(String value) {
        // Same two-phase logic as realmSet$mAccount, applied to the mPromotionCode column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPromotionCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mPromotionCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPromotionCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mPromotionCodeColKey, value);
        }
    }

    @Override
    public void realmSet$mTitle(String value) {
        // Same two-phase logic as realmSet$mAccount, applied to the mTitle column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mTitleColKey, value);
        }
    }

    @Override
    public void realmSet$mAmountTotal(long value) {
        // Integer setters have no null branch because a primitive can't be null. Under
        // construction the value goes to the table as a default write; otherwise it goes to the
        // row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks a default-value write, as it does in the string setters.
            row.getTable().setLong(columnInfo.mAmountTotalColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mAmountTotalColKey, value);
    }

    @Override
    public void realmSet$mAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mAmountColKey, value);
    }

    @Override
    public void realmSet$mStartMonth(int value) {
        // The int is widened to long for storage, so every int value round-trips unchanged through
        // realmGet$mStartMonth.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mStartMonthColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mStartMonthColKey, value);
    }

    @Override
    public void realmSet$mEndMonth(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mEndMonthColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mEndMonthColKey, value);
    }

    @Override
    public void realmSet$mTotalMonth(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mTotalMonthColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mTotalMonthColKey, value);
    }

    @Override
    public void realmSet$mPromId(String value) {
        // Same two-phase logic as realmSet$mAccount, applied to the mPromId column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPromIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mPromIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPromIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mPromIdColKey, value);
        }
    }

    @Override
    public void realmSet$mDescription(String value) {
        // Same two-phase logic as realmSet$mAccount, applied to the mDescription column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mDescriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mDescriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mDescriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mDescriptionColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the class as the schema is expected to hold it: not embedded, eleven persisted
        // properties and no computed ones. In each addPersistedProperty call the three flags are
        // primary key, indexed and required. Only the five integer fields are required, which is
        // why both JSON readers reject null for exactly those fields.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChargePrepaid", false, 11, 0);
        builder.addPersistedProperty(NO_ALIAS, "mAccount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mPrepaidCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mPromotionCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mAmountTotal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mStartMonth", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mEndMonth", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mTotalMonth", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mPromId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mDescription", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema; the ChargePrepaidColumnInfo constructor resolves each key from
     * it.
     */
    public static ChargePrepaidColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChargePrepaidColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ChargePrepaid";
    }

    /**
     * Creates a managed object first, then sets only the fields whose keys appear in json, so
     * absent keys leave whatever the new row already holds. For example,
     * {"mAmount":5000,"mTitle":null} writes 5000 and a null title and touches nothing else. A JSON
     * null on an integer field throws IllegalArgumentException after the fields checked before it
     * have already been written.
     */
    public static ChargePrepaid createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The true argument lets the new object accept default values, and the empty list excludes
        // no fields.
        ChargePrepaid obj = realm.createObjectInternal(ChargePrepaid.class, true, Collections.<String> emptyList());
        if (json.has("mAccount")) {
            // isNull is true for an explicit JSON null, so a string set to null here differs from
            // a key that was left out entirely.
            if (json.isNull("mAccount")) {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mAccount(null);
            } else {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mAccount((String) json.getString("mAccount"));
            }
        }
        // Each string field follows the same present, null or value pattern as mAccount.
        if (json.has("mPrepaidCode")) {
            if (json.isNull("mPrepaidCode")) {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mPrepaidCode(null);
            } else {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mPrepaidCode((String) json.getString("mPrepaidCode"));
            }
        }
        if (json.has("mPromotionCode")) {
            if (json.isNull("mPromotionCode")) {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mPromotionCode(null);
            } else {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mPromotionCode((String) json.getString("mPromotionCode"));
            }
        }
        if (json.has("mTitle")) {
            if (json.isNull("mTitle")) {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mTitle(null);
            } else {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mTitle((String) json.getString("mTitle"));
            }
        }
        // The integer fields are required, so a JSON null can't be stored and is rejected here
        // rather than being turned into zero.
        if (json.has("mAmountTotal")) {
            if (json.isNull("mAmountTotal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mAmountTotal' to null.");
            } else {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mAmountTotal((long) json.getLong("mAmountTotal"));
            }
        }
        if (json.has("mAmount")) {
            if (json.isNull("mAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mAmount' to null.");
            } else {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mAmount((long) json.getLong("mAmount"));
            }
        }
        if (json.has("mStartMonth")) {
            if (json.isNull("mStartMonth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mStartMonth' to null.");
            } else {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mStartMonth((int) json.getInt("mStartMonth"));
            }
        }
        if (json.has("mEndMonth")) {
            if (json.isNull("mEndMonth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mEndMonth' to null.");
            } else {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mEndMonth((int) json.getInt("mEndMonth"));
            }
        }
        if (json.has("mTotalMonth")) {
            if (json.isNull("mTotalMonth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mTotalMonth' to null.");
            } else {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mTotalMonth((int) json.getInt("mTotalMonth"));
            }
        }
        if (json.has("mPromId")) {
            if (json.isNull("mPromId")) {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mPromId(null);
            } else {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mPromId((String) json.getString("mPromId"));
            }
        }
        if (json.has("mDescription")) {
            if (json.isNull("mDescription")) {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mDescription(null);
            } else {
                ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mDescription((String) json.getString("mDescription"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static ChargePrepaid createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fills an unmanaged ChargePrepaid while streaming through one JSON object, then copies it
        // into the realm in one step, so nothing reaches the realm before copyToRealm. Keys may
        // come in any order, unknown keys are skipped, and a repeated key overwrites the earlier
        // value.
        final ChargePrepaid obj = new ChargePrepaid();
        // The reader must sit at the start of an object; beginObject fails otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mAccount")) {
                // peek looks at the next token without consuming it, so the null branch below
                // still has to consume that token.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mAccount((String) reader.nextString());
                } else {
                    // skipValue consumes the JSON null; without it, the next nextName call would
                    // meet a value instead of a name.
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mAccount(null);
                }
            } else if (name.equals("mPrepaidCode")) {
                // Every string field mirrors mAccount: a value is read with nextString, and a null
                // is consumed and then stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mPrepaidCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mPrepaidCode(null);
                }
            } else if (name.equals("mPromotionCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mPromotionCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mPromotionCode(null);
                }
            } else if (name.equals("mTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mTitle(null);
                }
            } else if (name.equals("mAmountTotal")) {
                // nextLong fails on tokens that are not numbers. A null on an integer field ends
                // the whole parse with an exception.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mAmountTotal((long) reader.nextLong());
                } else {
                    // The exception leaves the loop before copyToRealm, so no row is created for
                    // this object.
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'mAmountTotal' to null.");
                }
            } else if (name.equals("mAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mAmount((long) reader.nextLong());
                } else {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'mAmount' to null.");
                }
            } else if (name.equals("mStartMonth")) {
                // nextInt fails when the number has a fraction or doesn't fit in an int, so this
                // reader is stricter than getInt in the JSONObject path.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mStartMonth((int) reader.nextInt());
                } else {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'mStartMonth' to null.");
                }
            } else if (name.equals("mEndMonth")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mEndMonth((int) reader.nextInt());
                } else {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'mEndMonth' to null.");
                }
            } else if (name.equals("mTotalMonth")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mTotalMonth((int) reader.nextInt());
                } else {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'mTotalMonth' to null.");
                }
            } else if (name.equals("mPromId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mPromId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mPromId(null);
                }
            } else if (name.equals("mDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) obj).realmSet$mDescription(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so the loop
                // stays on name tokens.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. copyToRealm then creates the managed row from the collected
        // values and returns the managed object.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for object. One already managed by a realm at the same path is
     * returned as is, one from a realm on another thread is rejected, and anything else comes from
     * the cache or is copied. A frozen object skips the first checks and is taken from the cache
     * or copied.
     */
    public static ChargePrepaid copyOrUpdate(Realm realm, ChargePrepaidColumnInfo columnInfo, ChargePrepaid object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so a same-path object from another
            // thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a realm at a different path falls through and is copied like
            // an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made during this operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChargePrepaid) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all eleven field values of newObject and returns a proxy bound to
     * that row. The values are read through the interface getters, so newObject may be unmanaged
     * or a managed proxy of another realm.
     */
    public static ChargePrepaid copy(Realm realm, ChargePrepaidColumnInfo columnInfo, ChargePrepaid newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChargePrepaid) cachedRealmObject;
        }

        // The builder collects values keyed by column for this table, and createNewObject below
        // turns them into a new row; flags are handed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ChargePrepaid.class), flags);

        builder.addString(columnInfo.mAccountColKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) newObject).realmGet$mAccount());
        builder.addString(columnInfo.mPrepaidCodeColKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) newObject).realmGet$mPrepaidCode());
        builder.addString(columnInfo.mPromotionCodeColKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) newObject).realmGet$mPromotionCode());
        builder.addString(columnInfo.mTitleColKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) newObject).realmGet$mTitle());
        builder.addInteger(columnInfo.mAmountTotalColKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) newObject).realmGet$mAmountTotal());
        builder.addInteger(columnInfo.mAmountColKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) newObject).realmGet$mAmount());
        builder.addInteger(columnInfo.mStartMonthColKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) newObject).realmGet$mStartMonth());
        builder.addInteger(columnInfo.mEndMonthColKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) newObject).realmGet$mEndMonth());
        builder.addInteger(columnInfo.mTotalMonthColKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) newObject).realmGet$mTotalMonth());
        builder.addString(columnInfo.mPromIdColKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) newObject).realmGet$mPromId());
        builder.addString(columnInfo.mDescriptionColKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) newObject).realmGet$mDescription());

        // newProxyInstance wraps the new row in a proxy through the object context.
        com_quarefen_myviettel_model_ChargePrepaidRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded after creation, so later references to newObject in the same call reuse this
        // copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row straight through the native table and returns its object key.
     * An object that is not frozen and is already managed by a realm at the same path is not
     * copied; its existing key is returned instead. Null strings are skipped, leaving those cells
     * as the new row holds them, while the five integers are written every time.
     */
    public static long insert(Realm realm, ChargePrepaid object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(ChargePrepaid.class);
        long tableNativePtr = table.getNativePtr();
        ChargePrepaidColumnInfo columnInfo = (ChargePrepaidColumnInfo) realm.getSchema().getColumnInfo(ChargePrepaid.class);
        // The row exists before any value is set, and each native call below fills one cell of it.
        long objKey = OsObject.createRow(table);
        // Cached before the fields are written; the map lets the caller find the row made for this
        // object.
        cache.put(object, objKey);
        String realmGet$mAccount = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mAccount();
        if (realmGet$mAccount != null) {
            // The trailing false marks a normal write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.mAccountColKey, objKey, realmGet$mAccount, false);
        }
        String realmGet$mPrepaidCode = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mPrepaidCode();
        if (realmGet$mPrepaidCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPrepaidCodeColKey, objKey, realmGet$mPrepaidCode, false);
        }
        String realmGet$mPromotionCode = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mPromotionCode();
        if (realmGet$mPromotionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPromotionCodeColKey, objKey, realmGet$mPromotionCode, false);
        }
        String realmGet$mTitle = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mTitle();
        if (realmGet$mTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTitleColKey, objKey, realmGet$mTitle, false);
        }
        // Primitive fields can't be null, so each one is written unconditionally, with ints
        // widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.mAmountTotalColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mAmountTotal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mAmountColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mStartMonthColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mStartMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mEndMonthColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mEndMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mTotalMonthColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mTotalMonth(), false);
        String realmGet$mPromId = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mPromId();
        if (realmGet$mPromId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPromIdColKey, objKey, realmGet$mPromId, false);
        }
        String realmGet$mDescription = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mDescription();
        if (realmGet$mDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mDescriptionColKey, objKey, realmGet$mDescription, false);
        }
        return objKey;
    }

    /**
     * Does the same per-object writing as the single insert, but looks up the table, its native
     * pointer and the column info once for the whole iterator. An object already in cache is
     * skipped, so one passed twice gets one row. A managed object of the same realm is recorded
     * with its existing key and is not copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChargePrepaid.class);
        long tableNativePtr = table.getNativePtr();
        ChargePrepaidColumnInfo columnInfo = (ChargePrepaidColumnInfo) realm.getSchema().getColumnInfo(ChargePrepaid.class);
        // Each element is cast to ChargePrepaid, so an element of another model class throws
        // ClassCastException.
        ChargePrepaid object = null;
        while (objects.hasNext()) {
            object = (ChargePrepaid) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Creates a fresh row for each remaining object and caches it before its cells are
            // filled.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$mAccount = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mAccount();
            if (realmGet$mAccount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mAccountColKey, objKey, realmGet$mAccount, false);
            }
            String realmGet$mPrepaidCode = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mPrepaidCode();
            if (realmGet$mPrepaidCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mPrepaidCodeColKey, objKey, realmGet$mPrepaidCode, false);
            }
            String realmGet$mPromotionCode = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mPromotionCode();
            if (realmGet$mPromotionCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mPromotionCodeColKey, objKey, realmGet$mPromotionCode, false);
            }
            String realmGet$mTitle = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mTitle();
            if (realmGet$mTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mTitleColKey, objKey, realmGet$mTitle, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.mAmountTotalColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mAmountTotal(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mAmountColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mStartMonthColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mStartMonth(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mEndMonthColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mEndMonth(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mTotalMonthColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mTotalMonth(), false);
            String realmGet$mPromId = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mPromId();
            if (realmGet$mPromId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mPromIdColKey, objKey, realmGet$mPromId, false);
            }
            String realmGet$mDescription = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mDescription();
            if (realmGet$mDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mDescriptionColKey, objKey, realmGet$mDescription, false);
            }
        }
    }

    /**
     * Works like insert, except that null strings are written as explicit nulls instead of being
     * skipped, so all eleven cells are set. The expected schema declares no primary key, so an
     * object not already managed by this realm still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, ChargePrepaid object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(ChargePrepaid.class);
        long tableNativePtr = table.getNativePtr();
        ChargePrepaidColumnInfo columnInfo = (ChargePrepaidColumnInfo) realm.getSchema().getColumnInfo(ChargePrepaid.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$mAccount = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mAccount();
        if (realmGet$mAccount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAccountColKey, objKey, realmGet$mAccount, false);
        } else {
            // The explicit null write is what separates this method from insert, which leaves the
            // cell untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.mAccountColKey, objKey, false);
        }
        String realmGet$mPrepaidCode = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mPrepaidCode();
        if (realmGet$mPrepaidCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPrepaidCodeColKey, objKey, realmGet$mPrepaidCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPrepaidCodeColKey, objKey, false);
        }
        String realmGet$mPromotionCode = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mPromotionCode();
        if (realmGet$mPromotionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPromotionCodeColKey, objKey, realmGet$mPromotionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPromotionCodeColKey, objKey, false);
        }
        String realmGet$mTitle = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mTitle();
        if (realmGet$mTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTitleColKey, objKey, realmGet$mTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTitleColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mAmountTotalColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mAmountTotal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mAmountColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mStartMonthColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mStartMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mEndMonthColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mEndMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mTotalMonthColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mTotalMonth(), false);
        String realmGet$mPromId = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mPromId();
        if (realmGet$mPromId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPromIdColKey, objKey, realmGet$mPromId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPromIdColKey, objKey, false);
        }
        String realmGet$mDescription = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mDescription();
        if (realmGet$mDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mDescriptionColKey, objKey, realmGet$mDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mDescriptionColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-realm rules as the bulk insert and
     * the same explicit null writes as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChargePrepaid.class);
        long tableNativePtr = table.getNativePtr();
        ChargePrepaidColumnInfo columnInfo = (ChargePrepaidColumnInfo) realm.getSchema().getColumnInfo(ChargePrepaid.class);
        ChargePrepaid object = null;
        while (objects.hasNext()) {
            object = (ChargePrepaid) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$mAccount = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mAccount();
            if (realmGet$mAccount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mAccountColKey, objKey, realmGet$mAccount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mAccountColKey, objKey, false);
            }
            String realmGet$mPrepaidCode = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mPrepaidCode();
            if (realmGet$mPrepaidCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mPrepaidCodeColKey, objKey, realmGet$mPrepaidCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mPrepaidCodeColKey, objKey, false);
            }
            String realmGet$mPromotionCode = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mPromotionCode();
            if (realmGet$mPromotionCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mPromotionCodeColKey, objKey, realmGet$mPromotionCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mPromotionCodeColKey, objKey, false);
            }
            String realmGet$mTitle = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mTitle();
            if (realmGet$mTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mTitleColKey, objKey, realmGet$mTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mTitleColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.mAmountTotalColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mAmountTotal(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mAmountColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mStartMonthColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mStartMonth(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mEndMonthColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mEndMonth(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mTotalMonthColKey, objKey, ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mTotalMonth(), false);
            String realmGet$mPromId = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mPromId();
            if (realmGet$mPromId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mPromIdColKey, objKey, realmGet$mPromId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mPromIdColKey, objKey, false);
            }
            String realmGet$mDescription = ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) object).realmGet$mDescription();
            if (realmGet$mDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mDescriptionColKey, objKey, realmGet$mDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mDescriptionColKey, objKey, false);
            }
        }
    }

    /**
     * Wraps row in a proxy. The context is filled with the realm, the row, this class's column
     * info, false for accepting defaults and no excluded fields, and the constructor then picks
     * these up through realm$injectObjectContext.
     */
    public static com_quarefen_myviettel_model_ChargePrepaidRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // default values are not accepted while the proxy is built
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChargePrepaid.class), false, Collections.<String> emptyList());
        com_quarefen_myviettel_model_ChargePrepaidRealmProxy obj = new com_quarefen_myviettel_model_ChargePrepaidRealmProxy();
        // Clearing right after construction keeps this row out of any later construction on the
        // same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed object, with cache keyed by source object so each one
     * is copied once per call. If the object is cached at a depth no lower than now, the cached
     * copy is returned; if it is now reached at a lower depth, the same instance is refilled and
     * its minDepth lowered. For example, an object first seen at depth 2 and then at depth 1 is
     * refilled and records 1, and a later call at depth 3 returns it as is.
     */
    public static ChargePrepaid createDetachedCopy(ChargePrepaid realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is checked before the cache, so an object beyond maxDepth yields null even when it
        // is cached.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChargePrepaid unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChargePrepaid();
            // The copy is cached before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChargePrepaid)cachedObject.object;
            }
            unmanagedObject = (ChargePrepaid)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a proxy; for a plain unmanaged model the cast to RealmObjectProxy
        // throws ClassCastException. The getter and setter pairs below then copy the eleven field
        // values.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) unmanagedObject).realmSet$mAccount(((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) realmObject).realmGet$mAccount());
        ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) unmanagedObject).realmSet$mPrepaidCode(((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) realmObject).realmGet$mPrepaidCode());
        ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) unmanagedObject).realmSet$mPromotionCode(((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) realmObject).realmGet$mPromotionCode());
        ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) unmanagedObject).realmSet$mTitle(((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) realmObject).realmGet$mTitle());
        ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) unmanagedObject).realmSet$mAmountTotal(((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) realmObject).realmGet$mAmountTotal());
        ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) unmanagedObject).realmSet$mAmount(((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) realmObject).realmGet$mAmount());
        ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) unmanagedObject).realmSet$mStartMonth(((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) realmObject).realmGet$mStartMonth());
        ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) unmanagedObject).realmSet$mEndMonth(((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) realmObject).realmGet$mEndMonth());
        ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) unmanagedObject).realmSet$mTotalMonth(((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) realmObject).realmGet$mTotalMonth());
        ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) unmanagedObject).realmSet$mPromId(((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) realmObject).realmGet$mPromId());
        ((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) unmanagedObject).realmSet$mDescription(((com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface) realmObject).realmGet$mDescription());

        // All fields are plain values, so nothing here recurses with currentDepth + 1.
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the injected state; copyOrUpdate and the insert methods read it to tell managed
        // proxies from plain objects.
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that an invalid object prints a fixed text instead of reaching the
        // getters, each of which calls checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as ChargePrepaid = proxy[{mAccount:A1},{mPrepaidCode:null},...],
        // printing a null string as the word null.
        StringBuilder stringBuilder = new StringBuilder("ChargePrepaid = proxy[{mAccount:");
        stringBuilder.append(realmGet$mAccount() != null ? realmGet$mAccount() : "null");
        stringBuilder.append("},{mPrepaidCode:");
        stringBuilder.append(realmGet$mPrepaidCode() != null ? realmGet$mPrepaidCode() : "null");
        stringBuilder.append("},{mPromotionCode:");
        stringBuilder.append(realmGet$mPromotionCode() != null ? realmGet$mPromotionCode() : "null");
        stringBuilder.append("},{mTitle:");
        stringBuilder.append(realmGet$mTitle() != null ? realmGet$mTitle() : "null");
        stringBuilder.append("},{mAmountTotal:");
        stringBuilder.append(realmGet$mAmountTotal());
        stringBuilder.append("},{mAmount:");
        stringBuilder.append(realmGet$mAmount());
        stringBuilder.append("},{mStartMonth:");
        stringBuilder.append(realmGet$mStartMonth());
        stringBuilder.append("},{mEndMonth:");
        stringBuilder.append(realmGet$mEndMonth());
        stringBuilder.append("},{mTotalMonth:");
        stringBuilder.append(realmGet$mTotalMonth());
        stringBuilder.append("},{mPromId:");
        stringBuilder.append(realmGet$mPromId() != null ? realmGet$mPromId() : "null");
        stringBuilder.append("},{mDescription:");
        return android.support.v4.media.CommonHelpers.appendAndBuild(stringBuilder,
                realmGet$mDescription() != null ? realmGet$mDescription() : "null", "}]");
    }

    @Override
    public int hashCode() {
        // Built from the realm path, the table name and the object key, all of which equals also
        // compares, so equal proxies hash alike. Frozen state and version, which equals also
        // checks, are left out; that adds collisions but never breaks the equals rule.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Each part multiplies the running result by 31 before adding its own hash, with 0 for a
        // null part.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 gives 5, and key
        // 4294967299 (2^32 + 3) gives 3 XOR 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects a plain ChargePrepaid even when its field values are
        // identical.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_model_ChargePrepaidRealmProxy aChargePrepaid = (com_quarefen_myviettel_model_ChargePrepaidRealmProxy)o;

        BaseRealm otherRealm = aChargePrepaid.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();

        // Null-safe path comparison in which two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        boolean frozen1 = thisRealm.isFrozen();
        boolean frozen2 = otherRealm.isFrozen();
        if (frozen1 != frozen2) {
            return false;
        }

        // Compares the snapshot versions of both shared realms, so two live realms at different
        // versions differ here.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String name1 = RealmFacadeAdapter.getTableNameOf(proxyState);
        String name2 = RealmFacadeAdapter.getTableNameOf(aChargePrepaid.proxyState);
        if (name1 != null ? !name1.equals(name2) : name2 != null) return false;

        // Same path, state, version and table leave the object key as the last test of identity.
        if (proxyState.getRow$realm().getObjectKey() != aChargePrepaid.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
