/*
 * Binds the ChagePrepaid model to a Realm table of thirteen columns: eleven nullable strings, one
 * required boolean and one required integer. A proxy instance is a managed object whose getters
 * and setters read and write the row it points at, using column keys held in
 * ChagePrepaidColumnInfo and a ProxyState that realm$injectObjectContext loads from the per-thread
 * object context, which newProxyInstance fills just before constructing the proxy. The static
 * helpers move data into Realm: the two JSON readers parse input, copyOrUpdate and copy build a
 * managed copy of an unmanaged object, and the insert and insertOrUpdate variants write rows
 * through native table calls without making proxies. createDetachedCopy goes the other way and
 * fills a plain ChagePrepaid from a managed one. Identity in equals and hashCode rests on Realm
 * path, table name and object key, not on field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.model.ChagePrepaid;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a proxy can stand wherever a ChagePrepaid is expected, and implements the
 * accessor interface that the static helpers cast to; those casts work on both managed proxies and
 * plain model objects, so the same realmGet$ and realmSet$ calls read either kind.
 */
public class com_quarefen_myviettel_model_ChagePrepaidRealmProxy extends ChagePrepaid
    implements RealmObjectProxy, com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface {

    /**
     * Holds the native column key of each persisted field, looked up by name from the live schema
     * so accessors never depend on column order. Adding or removing a field means touching the key
     * fields, the schema constructor, the copy method and createExpectedObjectSchemaInfo together,
     * or keys will be missing or stale.
     */
    public static final class ChagePrepaidColumnInfo extends ColumnInfo {
        /**
         * Each key field below is filled by addColumnDetails in the schema constructor and copied
         * verbatim by copy(ColumnInfo, ColumnInfo); a key is only meaningful for the schema it
         * came from.
         */
        long accColKey;
        long prepaidCodeColKey;
        long promotionCodeColKey;
        long titleColKey;
        long amountTotalColKey;
        long amountColKey;
        long startMonthColKey;
        long endMonthColKey;
        long totalMonthColKey;
        long promIdColKey;
        long descColKey;
        /**
         * Key of the required boolean column; its getter and setter go through getBoolean and
         * setBoolean, and JSON input may not set it to null.
         */
        long isSelectedColKey;
        /**
         * Key of the required integer column, stored as a Realm long and narrowed to int by the
         * getter.
         */
        long setupFeeColKey;

        /**
         * Resolves all thirteen keys from the object schema registered under the internal name
         * ChagePrepaid, pairing each Java field name with the same internal column name.
         */
        public ChagePrepaidColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed up must match the number of addColumnDetails calls below, which is
            // thirteen.
            super(13);
            // If the schema held no ChagePrepaid class, the lookups that follow would have nothing
            // to resolve against, so this constructor is only valid once that class is in the
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChagePrepaid");
            this.accColKey = addColumnDetails("acc", "acc", objectSchemaInfo);
            this.prepaidCodeColKey = addColumnDetails("prepaidCode", "prepaidCode", objectSchemaInfo);
            this.promotionCodeColKey = addColumnDetails("promotionCode", "promotionCode", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.amountTotalColKey = addColumnDetails("amountTotal", "amountTotal", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.startMonthColKey = addColumnDetails("startMonth", "startMonth", objectSchemaInfo);
            this.endMonthColKey = addColumnDetails("endMonth", "endMonth", objectSchemaInfo);
            this.totalMonthColKey = addColumnDetails("totalMonth", "totalMonth", objectSchemaInfo);
            this.promIdColKey = addColumnDetails("promId", "promId", objectSchemaInfo);
            this.descColKey = addColumnDetails("desc", "desc", objectSchemaInfo);
            this.isSelectedColKey = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
            this.setupFeeColKey = addColumnDetails("setupFee", "setupFee", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; the base class takes the mutable flag and copy
         * then moves every key across.
         */
        public ChagePrepaidColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would hold only the base state and every key
            // field would stay zero.
            copy(src, this);
        }

        /**
         * Lets callers obtain a mutable or immutable duplicate without knowing the concrete column
         * info type.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ChagePrepaidColumnInfo(this, mutable);
        }

        /**
         * Copies every column key from one ChagePrepaidColumnInfo into another; both arguments
         * must be of this concrete type or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChagePrepaidColumnInfo src = (ChagePrepaidColumnInfo) rawSrc;
            final ChagePrepaidColumnInfo dst = (ChagePrepaidColumnInfo) rawDst;
            dst.accColKey = src.accColKey;
            dst.prepaidCodeColKey = src.prepaidCodeColKey;
            dst.promotionCodeColKey = src.promotionCodeColKey;
            dst.titleColKey = src.titleColKey;
            dst.amountTotalColKey = src.amountTotalColKey;
            dst.amountColKey = src.amountColKey;
            dst.startMonthColKey = src.startMonthColKey;
            dst.endMonthColKey = src.endMonthColKey;
            dst.totalMonthColKey = src.totalMonthColKey;
            dst.promIdColKey = src.promIdColKey;
            dst.descColKey = src.descColKey;
            dst.isSelectedColKey = src.isSelectedColKey;
            dst.setupFeeColKey = src.setupFeeColKey;
        }
    }

    /**
     * Exposes the internal class name as a constant, matching the name used in the schema builder
     * and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChagePrepaid";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy, taken from the object context in realm$injectObjectContext; null
     * until that method has run.
     */
    private ChagePrepaidColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row and tracks whether construction is still under way;
     * every accessor reads it first.
     */
    private ProxyState<ChagePrepaid> proxyState;

    /**
     * Marks construction finished, which turns off the under-construction branch in all thirteen
     * setters. proxyState must be non-null here, and realm$injectObjectContext is the method that
     * assigns it from the context newProxyInstance prepares.
     */
    public com_quarefen_myviettel_model_ChagePrepaidRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded field list out of the
     * per-thread object context into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early once a state exists, so a second call cannot replace the row this proxy is
        // already bound to.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this only sees the values newProxyInstance set on the same
        // thread before creating the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChagePrepaidColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChagePrepaid>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning Realm is still usable (it fails if the Realm is closed or used from
     * another thread) and then reads the string column of the bound row, which may return null
     * since the column is nullable.
     */
    @Override
    public String realmGet$acc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.accColKey);
    }

    /**
     * Writes the value to the bound row; a null value clears the nullable column instead of
     * storing a string.
     */
    @Override
    public void realmSet$acc(String value) {
        // While the constructor has not finished, any field initializer in the model that assigns
        // this property lands here rather than in the normal write path.
        if (proxyState.isUnderConstruction()) {
            // When the context disallows default values, as newProxyInstance sets it, initializer
            // writes are dropped so they cannot overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the trailing flag set to true, the flag Realm's Table
            // uses to mark a value as a default rather than a user write.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.accColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the write goes through the row after the same validity check the
        // getter makes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.accColKey, value);
        }
    }

    /**
     * Reads the nullable prepaidCode string from the bound row after the validity check.
     */
    @Override
    public String realmGet$prepaidCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.prepaidCodeColKey);
    }

    /**
     * Same three-way logic as realmSet$acc: drop or default-write during construction, otherwise a
     * validated write of a string or a null.
     */
    @Override
    public void realmSet$prepaidCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prepaidCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.prepaidCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prepaidCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.prepaidCodeColKey, value);
        }
    }

    /**
     * Reads the nullable promotionCode string from the bound row after the validity check.
     */
    @Override
    public String realmGet$promotionCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promotionCodeColKey);
    }

    /**
     * Same construction-time and normal-time handling as the other string setters, applied to the
     * promotionCode column.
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

    /**
     * Reads the nullable title string from the bound row after the validity check.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Same pattern as the other string setters, targeting the title column.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    /**
     * Returns amountTotal exactly as stored; it is a string column, so any numeric meaning is left
     * to callers.
     */
    @Override
    public String realmGet$amountTotal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.amountTotalColKey);
    }

    /**
     * Stores amountTotal as given; no parsing or range check takes place, so any string or null is
     * accepted.
     */
    @Override
    public void realmSet$amountTotal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountTotalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.amountTotalColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountTotalColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.amountTotalColKey, value);
        }
    }

    /**
     * Returns amount exactly as stored; like amountTotal it is kept as text.
     */
    @Override
    public String realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.amountColKey);
    }

    /**
     * Stores amount without parsing or validation, using the same branches as the other string
     * setters.
     */
    @Override
    public void realmSet$amount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.amountColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.amountColKey, value);
        }
    }

    /**
     * Reads the nullable startMonth string from the bound row after the validity check.
     */
    @Override
    public String realmGet$startMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startMonthColKey);
    }

    /**
     * Stores startMonth as text; nothing here relates it to endMonth or totalMonth.
     */
    @Override
    public void realmSet$startMonth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startMonthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.startMonthColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startMonthColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startMonthColKey, value);
        }
    }

    /**
     * Reads the nullable endMonth string from the bound row after the validity check.
     */
    @Override
    public String realmGet$endMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endMonthColKey);
    }

    /**
     * Stores endMonth as text with the same branches as the other string setters.
     */
    @Override
    public void realmSet$endMonth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endMonthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.endMonthColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endMonthColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endMonthColKey, value);
        }
    }

    /**
     * Returns totalMonth as stored text; it is not recomputed from startMonth and endMonth.
     */
    @Override
    public String realmGet$totalMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.totalMonthColKey);
    }

    /**
     * Stores totalMonth independently of the two month fields, so keeping them consistent is up to
     * callers.
     */
    @Override
    public void realmSet$totalMonth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalMonthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.totalMonthColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalMonthColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.totalMonthColKey, value);
        }
    }

    /**
     * Reads the nullable promId string from the bound row after the validity check.
     */
    @Override
    public String realmGet$promId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promIdColKey);
    }

    /**
     * Same pattern as the other string setters, targeting the promId column.
     */
    @Override
    public void realmSet$promId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.promIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.promIdColKey, value);
        }
    }

    /**
     * Reads the nullable desc string from the bound row after the validity check.
     */
    @Override
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descColKey);
    }

    /**
     * Same pattern as the other string setters, targeting the desc column.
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

    /**
     * Reads the required boolean column; because it cannot be null, a primitive is returned.
     */
    @Override
    public boolean realmGet$isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSelectedColKey);
    }

    /**
     * Writes the required boolean; with a primitive parameter there is no null branch, unlike the
     * string setters.
     */
    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction this stores the value flagged as a default, mirroring the string
            // setters.
            row.getTable().setBoolean(columnInfo.isSelectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSelectedColKey, value);
    }

    /**
     * Reads the required integer column after the validity check.
     */
    @Override
    public int realmGet$setupFee() {
        proxyState.getRealm$realm().checkIfValid();
        // Realm stores integers as long; the cast keeps only the low 32 bits, so a stored value of
        // 4294967303 (2^32 + 7) would read back as 7. Values written through this class come from
        // an int, so they survive the round trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.setupFeeColKey);
    }

    /**
     * Writes the int widened to long; during construction the same accept-default rule as the
     * other setters applies.
     */
    @Override
    public void realmSet$setupFee(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int is widened to long for the table call, so negative values keep their sign.
            row.getTable().setLong(columnInfo.setupFeeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.setupFeeColKey, value);
    }

    /**
     * Describes the schema this proxy expects, used to match against the one in the Realm file:
     * one class named ChagePrepaid with thirteen persisted properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts are thirteen persisted and zero computed properties, and must agree with
        // the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChagePrepaid", false, 13, 0);
        // For each string property the three flags are primary key, indexed and required, all
        // false, so every string column is nullable with no primary key or index.
        builder.addPersistedProperty("", "acc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "prepaidCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "promotionCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "amountTotal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "amount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startMonth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endMonth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "totalMonth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "promId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "desc", RealmFieldType.STRING, false, false, false);
        // Required is true here, which is why JSON null for isSelected raises an error rather than
        // clearing the column.
        builder.addPersistedProperty("", "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        // setupFee is also required, matching the null check in both JSON readers.
        builder.addPersistedProperty("", "setupFee", RealmFieldType.INTEGER, false, false, true);
        // The built info is what the static field keeps and getExpectedObjectSchemaInfo returns.
        return builder.build();
    }

    /**
     * Returns the shared schema description built when the class loaded; callers get the same
     * instance each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info bound to the given schema; the schema must already contain the
     * ChagePrepaid class.
     */
    public static ChagePrepaidColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChagePrepaidColumnInfo(schemaInfo);
    }

    /**
     * Gives the same class name as ClassNameHelper and the schema builder.
     */
    public static String getSimpleClassName() {
        return "ChagePrepaid";
    }

    /**
     * Creates a new managed object and copies the listed JSON keys into it through the proxy
     * setters. Keys absent from the JSON leave the column as the new row has it, and a present key
     * with JSON null clears a string column. A Realm write transaction must be open for
     * createObjectInternal to succeed.
     */
    public static ChagePrepaid createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No fields are excluded, so every key below is eligible to be applied.
        final List<String> excludeFields = Collections.emptyList();
        // The true argument lets the new object accept default values; with no primary key this
        // always makes a new row, so there is nothing to look up or update.
        ChagePrepaid obj = realm.createObjectInternal(ChagePrepaid.class, true, excludeFields);
        // has tests for presence and isNull for explicit null, so the three cases absent, null and
        // value are told apart; for example {"acc":null} clears acc while {} leaves it untouched.
        if (json.has("acc")) {
            if (json.isNull("acc")) {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$acc(null);
            } else {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$acc(json.getString("acc"));
            }
        }
        if (json.has("prepaidCode")) {
            if (json.isNull("prepaidCode")) {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$prepaidCode(null);
            } else {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$prepaidCode(json.getString("prepaidCode"));
            }
        }
        if (json.has("promotionCode")) {
            if (json.isNull("promotionCode")) {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$promotionCode(null);
            } else {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$promotionCode(json.getString("promotionCode"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$title(json.getString("title"));
            }
        }
        if (json.has("amountTotal")) {
            if (json.isNull("amountTotal")) {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$amountTotal(null);
            } else {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$amountTotal(json.getString("amountTotal"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$amount(null);
            } else {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$amount(json.getString("amount"));
            }
        }
        if (json.has("startMonth")) {
            if (json.isNull("startMonth")) {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$startMonth(null);
            } else {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$startMonth(json.getString("startMonth"));
            }
        }
        if (json.has("endMonth")) {
            if (json.isNull("endMonth")) {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$endMonth(null);
            } else {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$endMonth(json.getString("endMonth"));
            }
        }
        if (json.has("totalMonth")) {
            if (json.isNull("totalMonth")) {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$totalMonth(null);
            } else {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$totalMonth(json.getString("totalMonth"));
            }
        }
        if (json.has("promId")) {
            if (json.isNull("promId")) {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$promId(null);
            } else {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$promId(json.getString("promId"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$desc(null);
            } else {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$desc(json.getString("desc"));
            }
        }
        // isSelected may be absent, which keeps the row's existing value, but explicit null is
        // refused because the column is required.
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                // The object created above stays in the Realm when this is thrown, holding
                // whatever fields were set before isSelected.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$isSelected(json.getBoolean("isSelected"));
            }
        }
        // Same rule as isSelected: absent is allowed, explicit null is refused.
        if (json.has("setupFee")) {
            if (json.isNull("setupFee")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'setupFee' to null.");
            } else {
                ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$setupFee(json.getInt("setupFee"));
            }
        }
        // Returns the managed proxy, not an unmanaged instance.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged ChagePrepaid and then copies that
     * into the Realm, so a parse failure partway leaves the Realm unchanged.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ChagePrepaid createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged instance, so its setters write plain Java fields and need no transaction until
        // copyToRealm.
        ChagePrepaid obj = new ChagePrepaid();
        // The reader must be positioned at the start of an object; otherwise beginObject throws.
        reader.beginObject();
        // Keys are handled in whatever order they appear; a key repeated in the input lets its
        // last value win.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each known name matches exactly one setter; matching is case-sensitive.
            if (name.equals("acc")) {
                // The null token has to be consumed with skipValue, or the next nextName call
                // would find the reader still on the value.
                if (reader.peek() == JsonToken.NULL) {
                    // Null sets the field to null on the unmanaged object, which later maps to a
                    // null column.
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$acc(null);
                } else {
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$acc(reader.nextString());
                }
            } else if (name.equals("prepaidCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$prepaidCode(null);
                } else {
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$prepaidCode(reader.nextString());
                }
            } else if (name.equals("promotionCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$promotionCode(null);
                } else {
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$promotionCode(reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$title(reader.nextString());
                }
            } else if (name.equals("amountTotal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$amountTotal(null);
                } else {
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$amountTotal(reader.nextString());
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$amount(null);
                } else {
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$amount(reader.nextString());
                }
            } else if (name.equals("startMonth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$startMonth(null);
                } else {
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$startMonth(reader.nextString());
                }
            } else if (name.equals("endMonth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$endMonth(null);
                } else {
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$endMonth(reader.nextString());
                }
            } else if (name.equals("totalMonth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$totalMonth(null);
                } else {
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$totalMonth(reader.nextString());
                }
            } else if (name.equals("promId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$promId(null);
                } else {
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$promId(reader.nextString());
                }
            } else if (name.equals("desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$desc(null);
                } else {
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$desc(reader.nextString());
                }
            } else if (name.equals("isSelected")) {
                // A null for the required boolean is consumed and turned into an exception, thrown
                // before anything reaches the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    // The helper returns the exception to throw; the throw here is what stops
                    // parsing.
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$isSelected(reader.nextBoolean());
                }
            } else if (name.equals("setupFee")) {
                // The same rule guards the required integer; nextInt throws if the token is not a
                // number that fits in an int.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'setupFee' to null.");
                } else {
                    ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) obj).realmSet$setupFee(reader.nextInt());
                }
            } else {
                // Unknown keys are skipped with their whole value, so nested objects or arrays
                // under unknown names cause no error.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left after this object, ready for the
        // caller.
        reader.endObject();
        // The copy is what enters the Realm; the returned managed object is a different instance
        // from obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by this same Realm file, returns an
     * existing copy from the cache, and otherwise makes a new managed copy.
     */
    public static ChagePrepaid copyOrUpdate(Realm realm, ChagePrepaidColumnInfo columnInfo,
            ChagePrepaid object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so they are always copied, never returned as if live
        // in this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects owned by a Realm on a different thread are refused, since their row
                // cannot be read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so the object is already stored there and
                // copying would duplicate it.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so a
        // source seen twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChagePrepaid) cachedRealmObject;
        } else {
            // Only reached for objects that are unmanaged, frozen, or from a different Realm file
            // on the same thread.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all thirteen field values of newObject, wraps it in a proxy and
     * records the pair in the cache.
     */
    public static ChagePrepaid copy(Realm realm, ChagePrepaidColumnInfo columnInfo,
            ChagePrepaid newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Checked again here because copy can be called without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChagePrepaid) cachedRealmObject;
        }

        // The table for ChagePrepaid must exist in this Realm's schema, or getTable fails.
        Table table = realm.getTable(ChagePrepaid.class);
        // The builder gathers column values and writes them in one createNewObject call instead of
        // setting each field on a live row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.accColKey, ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) newObject).realmGet$acc());
        builder.addString(columnInfo.prepaidCodeColKey, ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) newObject).realmGet$prepaidCode());
        builder.addString(columnInfo.promotionCodeColKey, ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) newObject).realmGet$promotionCode());
        builder.addString(columnInfo.titleColKey, ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) newObject).realmGet$title());
        builder.addString(columnInfo.amountTotalColKey, ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) newObject).realmGet$amountTotal());
        builder.addString(columnInfo.amountColKey, ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) newObject).realmGet$amount());
        builder.addString(columnInfo.startMonthColKey, ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) newObject).realmGet$startMonth());
        builder.addString(columnInfo.endMonthColKey, ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) newObject).realmGet$endMonth());
        builder.addString(columnInfo.totalMonthColKey, ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) newObject).realmGet$totalMonth());
        builder.addString(columnInfo.promIdColKey, ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) newObject).realmGet$promId());
        builder.addString(columnInfo.descColKey, ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) newObject).realmGet$desc());
        builder.addBoolean(columnInfo.isSelectedColKey, ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) newObject).realmGet$isSelected());
        // The int is boxed because the builder takes an Integer.
        builder.addInteger(columnInfo.setupFeeColKey, Integer.valueOf(((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) newObject).realmGet$setupFee()));

        // createNewObject writes the row and returns it; newProxyInstance then binds a fresh proxy
        // to that row.
        com_quarefen_myviettel_model_ChagePrepaidRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the pair lets later references to the same source object within this operation
        // reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row without creating a proxy and returns the row's object key. An
     * object already managed by this Realm file, and not frozen, gives back its existing key with
     * no write.
     */
    public static long insert(Realm realm, ChagePrepaid object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The path test ties the shortcut to the same Realm file; an object from a different
            // file is inserted as a new row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        // The native pointer lets the static Table setters below write columns directly, skipping
        // Row objects.
        Table table = realm.getTable(ChagePrepaid.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's schema rather than a proxy, since the source may be
        // unmanaged.
        ChagePrepaidColumnInfo columnInfo = (ChagePrepaidColumnInfo) realm.getSchema().getColumnInfo(ChagePrepaid.class);
        // Creates an empty row first so its key can be used by every column write that follows.
        long objKey = OsObject.createRow(table);
        // The key is cached before fields are written, so callers that track inserted objects see
        // it at once.
        cache.put(object, objKey);
        String realmGet$acc = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$acc();
        // Null strings are not written at all; the row keeps whatever the new row holds for that
        // column.
        if (realmGet$acc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accColKey, objKey, realmGet$acc, false);
        }
        String realmGet$prepaidCode = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$prepaidCode();
        if (realmGet$prepaidCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepaidCodeColKey, objKey, realmGet$prepaidCode, false);
        }
        String realmGet$promotionCode = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$promotionCode();
        if (realmGet$promotionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, realmGet$promotionCode, false);
        }
        String realmGet$title = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$amountTotal = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$amountTotal();
        if (realmGet$amountTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountTotalColKey, objKey, realmGet$amountTotal, false);
        }
        String realmGet$amount = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountColKey, objKey, realmGet$amount, false);
        }
        String realmGet$startMonth = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$startMonth();
        if (realmGet$startMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startMonthColKey, objKey, realmGet$startMonth, false);
        }
        String realmGet$endMonth = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$endMonth();
        if (realmGet$endMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endMonthColKey, objKey, realmGet$endMonth, false);
        }
        String realmGet$totalMonth = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$totalMonth();
        if (realmGet$totalMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalMonthColKey, objKey, realmGet$totalMonth, false);
        }
        String realmGet$promId = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$promId();
        if (realmGet$promId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promIdColKey, objKey, realmGet$promId, false);
        }
        String realmGet$desc = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        }
        // Booleans and ints are primitives, so they are always written; an unset field writes
        // false or 0.
        boolean realmGet$isSelected = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$isSelected();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, realmGet$isSelected, false);
        // The int from the getter is passed to nativeSetLong, widening it to long.
        int realmGet$setupFee = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$setupFee();
        Table.nativeSetLong(tableNativePtr, columnInfo.setupFeeColKey, objKey, realmGet$setupFee, false);
        // The object key of the new row, the value also stored in the cache.
        return objKey;
    }

    /**
     * Writes many objects in one pass with the same rules as the single-object insert, reusing one
     * table pointer and one column info for all of them.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChagePrepaid.class);
        long tableNativePtr = table.getNativePtr();
        ChagePrepaidColumnInfo columnInfo = (ChagePrepaidColumnInfo) realm.getSchema().getColumnInfo(ChagePrepaid.class);
        // Declared outside the loop and reassigned each pass; each element must be a ChagePrepaid
        // or the cast throws.
        ChagePrepaid object = null;
        while (objects.hasNext()) {
            object = (ChagePrepaid) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator produces
            // only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Objects already managed by this Realm file only have their key recorded;
                    // nothing is written for them.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The key comes straight from the bound row; the single-object insert gets
                        // it through a helper instead.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each remaining object gets a new row and its fields, as in the
                // single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$acc = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$acc();
                if (realmGet$acc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accColKey, objKey, realmGet$acc, false);
                }
                String realmGet$prepaidCode = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$prepaidCode();
                if (realmGet$prepaidCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prepaidCodeColKey, objKey, realmGet$prepaidCode, false);
                }
                String realmGet$promotionCode = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$promotionCode();
                if (realmGet$promotionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, realmGet$promotionCode, false);
                }
                String realmGet$title = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
                }
                String realmGet$amountTotal = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$amountTotal();
                if (realmGet$amountTotal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountTotalColKey, objKey, realmGet$amountTotal, false);
                }
                String realmGet$amount = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$amount();
                if (realmGet$amount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountColKey, objKey, realmGet$amount, false);
                }
                String realmGet$startMonth = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$startMonth();
                if (realmGet$startMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startMonthColKey, objKey, realmGet$startMonth, false);
                }
                String realmGet$endMonth = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$endMonth();
                if (realmGet$endMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endMonthColKey, objKey, realmGet$endMonth, false);
                }
                String realmGet$totalMonth = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$totalMonth();
                if (realmGet$totalMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalMonthColKey, objKey, realmGet$totalMonth, false);
                }
                String realmGet$promId = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$promId();
                if (realmGet$promId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promIdColKey, objKey, realmGet$promId, false);
                }
                String realmGet$desc = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
                }
                boolean realmGet$isSelected = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$isSelected();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, realmGet$isSelected, false);
                int realmGet$setupFee = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$setupFee();
                Table.nativeSetLong(tableNativePtr, columnInfo.setupFeeColKey, objKey, realmGet$setupFee, false);
            }
        }
    }

    /**
     * Like insert, returns the existing key for an object already managed by this Realm file, and
     * otherwise creates a row; with no primary key there is no existing row to match, so a new row
     * is always made. It differs from insert by writing null explicitly for null strings.
     */
    public static long insertOrUpdate(Realm realm, ChagePrepaid object,
            Map<RealmModel,Long> cache) {
        // The same frozen and same-path test as insert decides whether any write happens.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(ChagePrepaid.class);
        long tableNativePtr = table.getNativePtr();
        ChagePrepaidColumnInfo columnInfo = (ChagePrepaidColumnInfo) realm.getSchema().getColumnInfo(ChagePrepaid.class);
        // A new row is made for every object that passes the check, so calling this twice on the
        // same unmanaged object makes two rows.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$acc = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$acc();
        // Each string column gets either its value or an explicit null, so every column of the row
        // is written.
        if (realmGet$acc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accColKey, objKey, realmGet$acc, false);
        } else {
            // The explicit null means the result does not depend on the column's starting value.
            Table.nativeSetNull(tableNativePtr, columnInfo.accColKey, objKey, false);
        }
        String realmGet$prepaidCode = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$prepaidCode();
        if (realmGet$prepaidCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepaidCodeColKey, objKey, realmGet$prepaidCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prepaidCodeColKey, objKey, false);
        }
        String realmGet$promotionCode = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$promotionCode();
        if (realmGet$promotionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, realmGet$promotionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeColKey, objKey, false);
        }
        String realmGet$title = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$amountTotal = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$amountTotal();
        if (realmGet$amountTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountTotalColKey, objKey, realmGet$amountTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountTotalColKey, objKey, false);
        }
        String realmGet$amount = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountColKey, objKey, realmGet$amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountColKey, objKey, false);
        }
        String realmGet$startMonth = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$startMonth();
        if (realmGet$startMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startMonthColKey, objKey, realmGet$startMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startMonthColKey, objKey, false);
        }
        String realmGet$endMonth = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$endMonth();
        if (realmGet$endMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endMonthColKey, objKey, realmGet$endMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endMonthColKey, objKey, false);
        }
        String realmGet$totalMonth = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$totalMonth();
        if (realmGet$totalMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalMonthColKey, objKey, realmGet$totalMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalMonthColKey, objKey, false);
        }
        String realmGet$promId = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$promId();
        if (realmGet$promId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promIdColKey, objKey, realmGet$promId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promIdColKey, objKey, false);
        }
        String realmGet$desc = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
        }
        // Primitives are written unconditionally, as in insert.
        boolean realmGet$isSelected = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$isSelected();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, realmGet$isSelected, false);
        int realmGet$setupFee = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$setupFee();
        Table.nativeSetLong(tableNativePtr, columnInfo.setupFeeColKey, objKey, realmGet$setupFee, false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: same cache and same-Realm skipping as the bulk insert, but null
     * strings are written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChagePrepaid.class);
        long tableNativePtr = table.getNativePtr();
        ChagePrepaidColumnInfo columnInfo = (ChagePrepaidColumnInfo) realm.getSchema().getColumnInfo(ChagePrepaid.class);
        ChagePrepaid object = null;
        while (objects.hasNext()) {
            object = (ChagePrepaid) objects.next();
            // A cached object has already been handled in this pass, so duplicates are written
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects from this Realm file are recorded by key and left
                        // unchanged.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The row is created and cached before any of its columns are set.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$acc = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$acc();
                if (realmGet$acc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accColKey, objKey, realmGet$acc, false);
                } else {
                    // Explicit null write, matching the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.accColKey, objKey, false);
                }
                String realmGet$prepaidCode = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$prepaidCode();
                if (realmGet$prepaidCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prepaidCodeColKey, objKey, realmGet$prepaidCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prepaidCodeColKey, objKey, false);
                }
                String realmGet$promotionCode = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$promotionCode();
                if (realmGet$promotionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, realmGet$promotionCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeColKey, objKey, false);
                }
                String realmGet$title = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
                }
                String realmGet$amountTotal = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$amountTotal();
                if (realmGet$amountTotal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountTotalColKey, objKey, realmGet$amountTotal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountTotalColKey, objKey, false);
                }
                String realmGet$amount = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$amount();
                if (realmGet$amount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountColKey, objKey, realmGet$amount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountColKey, objKey, false);
                }
                String realmGet$startMonth = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$startMonth();
                if (realmGet$startMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startMonthColKey, objKey, realmGet$startMonth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startMonthColKey, objKey, false);
                }
                String realmGet$endMonth = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$endMonth();
                if (realmGet$endMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endMonthColKey, objKey, realmGet$endMonth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endMonthColKey, objKey, false);
                }
                String realmGet$totalMonth = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$totalMonth();
                if (realmGet$totalMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalMonthColKey, objKey, realmGet$totalMonth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalMonthColKey, objKey, false);
                }
                String realmGet$promId = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$promId();
                if (realmGet$promId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promIdColKey, objKey, realmGet$promId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.promIdColKey, objKey, false);
                }
                String realmGet$desc = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
                }
                boolean realmGet$isSelected = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$isSelected();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, realmGet$isSelected, false);
                int realmGet$setupFee = ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) object).realmGet$setupFee();
                Table.nativeSetLong(tableNativePtr, columnInfo.setupFeeColKey, objKey, realmGet$setupFee, false);
            }
        }
    }

    /**
     * Builds an unmanaged ChagePrepaid holding the field values of a managed one, respecting a
     * depth limit and a cache keyed by source object. currentDepth starts at the caller's level
     * and must not exceed maxDepth for a copy to be made.
     */
    public static ChagePrepaid createDetachedCopy(ChagePrepaid realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source; with maxDepth 0, depth 0 is
        // copied and depth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each source object, the copy made and the smallest depth at which
        // it was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChagePrepaid unmanagedObject;
        // First visit: create the unmanaged copy and record it at the current depth before filling
        // it.
        if (cachedObject == null) {
            unmanagedObject = new ChagePrepaid();
            // Entering the cache before filling fields lets references back to this object during
            // the same copy find it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or nearer the root, so the earlier copy is already as
                // complete as this call could make it; for example, cached at depth 1 and now at
                // depth 2 returns the cached copy.
                return (ChagePrepaid)cachedObject.object;
            }
            // Seen before only deeper down, for example cached at depth 3 and now at depth 1, so
            // the same instance is refilled and its recorded depth lowered.
            unmanagedObject = (ChagePrepaid)cachedObject.object;
            // Lowering minDepth means a later visit at depth 1 or deeper will reuse this copy
            // rather than refill it.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) unmanagedObject).realmSet$acc(((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) realmObject).realmGet$acc());
        ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) unmanagedObject).realmSet$prepaidCode(((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) realmObject).realmGet$prepaidCode());
        ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) unmanagedObject).realmSet$promotionCode(((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) realmObject).realmGet$promotionCode());
        ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) unmanagedObject).realmSet$title(((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) realmObject).realmGet$title());
        ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) unmanagedObject).realmSet$amountTotal(((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) realmObject).realmGet$amountTotal());
        ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) unmanagedObject).realmSet$amount(((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) realmObject).realmGet$amount());
        ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) unmanagedObject).realmSet$startMonth(((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) realmObject).realmGet$startMonth());
        ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) unmanagedObject).realmSet$endMonth(((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) realmObject).realmGet$endMonth());
        ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) unmanagedObject).realmSet$totalMonth(((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) realmObject).realmGet$totalMonth());
        ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) unmanagedObject).realmSet$promId(((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) realmObject).realmGet$promId());
        ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) unmanagedObject).realmSet$desc(((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) realmObject).realmGet$desc());
        ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) unmanagedObject).realmSet$isSelected(((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) realmObject).realmGet$isSelected());
        ((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) unmanagedObject).realmSet$setupFee(((com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface) realmObject).realmGet$setupFee());

        // The returned object is unmanaged; changing it does not touch the Realm until it is
        // copied back.
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to the given row by filling the per-thread object context,
     * constructing the proxy, and clearing the context.
     */
    public static com_quarefen_myviettel_model_ChagePrepaidRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets acceptDefaultValue to false and no excluded fields, so model field initializers
        // that run during construction cannot overwrite the row's stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChagePrepaid.class), false, Collections.<String>emptyList());
        // realm$injectObjectContext reads exactly the values set on the previous line, which is
        // why they must be set first on this same thread.
        com_quarefen_myviettel_model_ChagePrepaidRealmProxy obj = new com_quarefen_myviettel_model_ChagePrepaidRealmProxy();
        // Clearing afterwards keeps a later construction on this thread from picking up this realm
        // and row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Produces a single-line view of the bound row's fields, reading each through its getter.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is deleted or whose Realm is closed prints this text instead of reading
        // columns that would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a row with only defaults the output is ChagePrepaid =
        // proxy[{acc:null},{prepaidCode:null},...,{isSelected:false},{setupFee:0}].
        StringBuilder stringBuilder = new StringBuilder("ChagePrepaid = proxy[");
        stringBuilder.append("{acc:");
        stringBuilder.append(realmGet$acc() != null ? realmGet$acc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prepaidCode:");
        stringBuilder.append(realmGet$prepaidCode() != null ? realmGet$prepaidCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotionCode:");
        stringBuilder.append(realmGet$promotionCode() != null ? realmGet$promotionCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountTotal:");
        stringBuilder.append(realmGet$amountTotal() != null ? realmGet$amountTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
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
        stringBuilder.append("{totalMonth:");
        stringBuilder.append(realmGet$totalMonth() != null ? realmGet$totalMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promId:");
        stringBuilder.append(realmGet$promId() != null ? realmGet$promId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        // The boolean is appended directly since it cannot be null.
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{setupFee:");
        // The int is appended directly; it has no null case.
        stringBuilder.append(realmGet$setupFee());
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder's starting text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and Realm access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key, the same values equals compares, so objects
     * that are equal hash alike. It reads proxyState directly and so relies on the proxy being
     * bound.
     */
    @Override
    public int hashCode() {
        // The Realm version is left out, which still fits equals because equal objects share path,
        // table and key.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and mixes each part by multiplying by 31, so the order of the parts
        // matters.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; a key of 4294967301 (2^32 + 5)
        // becomes (2^32 + 5) XOR 1, which is 2^32 + 4, and the int cast leaves 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, at the same frozen state and version; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain ChagePrepaid is never equal to a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_model_ChagePrepaidRealmProxy aChagePrepaid = (com_quarefen_myviettel_model_ChagePrepaidRealmProxy)o;

        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aChagePrepaid.proxyState.getRealm$realm();
        final String path = thisRealm.getPath();
        final String otherPath = otherRealm.getPath();
        // Null paths are handled so that two null paths count as equal and one null path does not.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the same file are unequal, even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aChagePrepaid.proxyState);
        // Table names are compared with the same null-aware rule as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With file, state, version and table matching, the rows are the same when their object
        // keys match.
        return proxyState.getRow$realm().getObjectKey() == aChagePrepaid.proxyState.getRow$realm().getObjectKey();
    }
}
