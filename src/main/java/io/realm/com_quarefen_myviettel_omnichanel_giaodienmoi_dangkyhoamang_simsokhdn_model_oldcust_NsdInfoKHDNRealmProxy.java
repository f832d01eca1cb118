/*
 * Binds the NsdInfoKHDN model to a Realm table: each proxy instance wraps one row, and its
 * realmGet$ and realmSet$ methods read and write that row through column keys held in
 * NsdInfoKHDNColumnInfo. The table has nineteen string columns and one object link to MockImage,
 * as declared by createExpectedObjectSchemaInfo. Static helpers move data in and out:
 * createUsingJsonStream and createOrUpdateUsingJsonObject build rows from JSON, insert and
 * insertOrUpdate write unmanaged objects straight into the table, copyOrUpdate and copy make
 * managed copies, and createDetachedCopy makes unmanaged copies up to a depth limit. Each
 * recursive helper takes a caller-supplied cache map, so an object met a second time is looked up
 * there instead of being processed again. newProxyInstance fills a thread-local object context
 * just before construction and realm$injectObjectContext reads it, so a proxy gets its row and
 * column keys only through that sequence.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.MockImage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN;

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

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one stored row: proxyState holds the Realm and Row, columnInfo holds
 * the column keys, and every accessor below goes through both instead of the inherited NsdInfoKHDN
 * fields. Instances receive those two fields only through realm$injectObjectContext, which reads
 * whatever the thread's object context holds at that moment.
 */
@SuppressWarnings("all")
public class com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy extends NsdInfoKHDN
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface {

    /**
     * Maps each persisted property to the column key found for it in the schema. Keys are resolved
     * at runtime by column name, so they are read from this object and never computed. Accessors,
     * the insert helpers and copy all read these keys; after construction, only copy(ColumnInfo,
     * ColumnInfo) writes them.
     */
    public static final class NsdInfoKHDNColumnInfo extends ColumnInfo {
        /**
         * Key of the custId column; like the other string keys it is set once in the schema
         * constructor or copied from another instance, then only passed to row and table calls.
         */
        long custIdColKey;
        long nameColKey;
        long birthdayColKey;
        long idColKey;
        long idNoColKey;
        long idTypeColKey;
        long sexColKey;
        long issueDateColKey;
        long issuePlaceColKey;
        long addressColKey;
        long expireDateColKey;
        long provinceColKey;
        long precinctColKey;
        long districtColKey;
        long streetBlockColKey;
        long streetNameColKey;
        long phoneColKey;
        long frontImgIdColKey;
        long backImgIdColKey;
        /**
         * Key of the mockImage link column; unlike the string keys it is used with isNullLink,
         * getLink, setLink, nullifyLink and nativeSetLink rather than string reads and writes.
         */
        long mockImageColKey;

        /**
         * Resolves all twenty column keys against the given schema; createColumnInfo is the only
         * caller in this class. Each key is found by its column name inside the one object schema
         * fetched first.
         */
        public NsdInfoKHDNColumnInfo(OsSchemaInfo schemaInfo) {
            // The 20 given to the base class equals the number of addColumnDetails calls below:
            // nineteen string columns plus the mockImage link.
            super(20);
            // The table's schema entry is found by a name from StringDecoder.decode, and every
            // column below is looked up inside that one entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(StringDecoder.decode(7636));
            // The same decoded string is passed as both the Java-side name and the internal column
            // name, so each field and its stored column are treated as having one name.
            String columnName = StringDecoder.decode(7637);
            // addColumnDetails returns the key for the named column; keeping it in a field means
            // the accessors need no lookup by name on each call.
            this.custIdColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7638);
            this.nameColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7639);
            this.birthdayColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7640);
            this.idColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7641);
            this.idNoColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7642);
            this.idTypeColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7643);
            this.sexColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7644);
            this.issueDateColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7645);
            this.issuePlaceColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7646);
            this.addressColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7647);
            this.expireDateColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7648);
            this.provinceColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7649);
            this.precinctColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7650);
            this.districtColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7651);
            this.streetBlockColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7652);
            this.streetNameColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7653);
            this.phoneColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7654);
            this.frontImgIdColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7655);
            this.backImgIdColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = StringDecoder.decode(7656);
            // mockImage is resolved the same way as the strings; its key is later used for link
            // operations only.
            this.mockImageColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
        }

        /**
         * Produces a new NsdInfoKHDNColumnInfo through the copying constructor, carrying over all
         * twenty keys; the mutable flag is handed to the base class.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new NsdInfoKHDNColumnInfo(this, mutable);
        }

        /**
         * Copies every key from src to dst; both casts throw ClassCastException if either argument
         * is column info for another model, so only pass instances of this class.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NsdInfoKHDNColumnInfo src = (NsdInfoKHDNColumnInfo) rawSrc;
            final NsdInfoKHDNColumnInfo dst = (NsdInfoKHDNColumnInfo) rawDst;
            dst.custIdColKey = src.custIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.birthdayColKey = src.birthdayColKey;
            dst.idColKey = src.idColKey;
            dst.idNoColKey = src.idNoColKey;
            dst.idTypeColKey = src.idTypeColKey;
            dst.sexColKey = src.sexColKey;
            dst.issueDateColKey = src.issueDateColKey;
            dst.issuePlaceColKey = src.issuePlaceColKey;
            dst.addressColKey = src.addressColKey;
            dst.expireDateColKey = src.expireDateColKey;
            dst.provinceColKey = src.provinceColKey;
            dst.precinctColKey = src.precinctColKey;
            dst.districtColKey = src.districtColKey;
            dst.streetBlockColKey = src.streetBlockColKey;
            dst.streetNameColKey = src.streetNameColKey;
            dst.phoneColKey = src.phoneColKey;
            dst.frontImgIdColKey = src.frontImgIdColKey;
            dst.backImgIdColKey = src.backImgIdColKey;
            dst.mockImageColKey = src.mockImageColKey;
        }

        /**
         * Copying constructor used by copy(boolean): the base class copies its own state first,
         * then copy(src, this) fills the twenty key fields that are declared only in this
         * subclass.
         */
        public NsdInfoKHDNColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Must run after the super call has finished; a src that is not an
            // NsdInfoKHDNColumnInfo makes the cast inside copy throw.
            copy(src, this);
        }
    }

    /**
     * Passed as the alias argument to every builder call in createExpectedObjectSchemaInfo; as a
     * compile-time constant it is already usable while the static field below is being
     * initialized.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and returned by getExpectedObjectSchemaInfo, so
     * every caller receives this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every getter and setter reads its key here.
     */
    private NsdInfoKHDNColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and Row and tracks whether construction is still in progress;
     * every setter branches on that state.
     */
    private ProxyState<NsdInfoKHDN> proxyState;

    /**
     * The body dereferences proxyState, so proxyState must already be set when it runs;
     * realm$injectObjectContext is what sets it, from the context newProxyInstance fills just
     * before calling this constructor.
     */
    public com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy() {
        // Ends the construction phase: from here on the setters leave the under-construction
        // branch and take the checked path that writes through the Row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's current object context into this proxy; the copy is only right while
     * newProxyInstance or another caller has set that context for this very row.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent: a second call keeps the first binding instead of rebinding
        // the proxy to whatever row the thread context holds now.
        if (this.proxyState != null) {
            return;
        }
        // objectContext is per thread, so the proxy must be constructed on the same thread that
        // filled the context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws if the context carries column info for another model.
        this.columnInfo = (NsdInfoKHDNColumnInfo) context.getColumnInfo();
        // Each proxy gets its own ProxyState; it is not shared with other instances.
        this.proxyState = new ProxyState<NsdInfoKHDN>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row;
        // the excluded field list is consulted by realmSet$mockImage during construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the custId column of the bound row on every call, so the result reflects the row as
     * the Realm sees it now rather than a cached copy; a null column comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$custId() {
        // checkIfValid runs before the row is touched, so a closed Realm or use from another
        // thread fails here with an exception instead of inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.custIdColKey);
    }

    /**
     * Two paths: during construction the write goes through the Table by object key, afterwards
     * through the Row after a validity check; on both paths null is stored with setNull.
     */
    @Override
    public void realmSet$custId(String value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished, so
        // this branch covers assignments made while the object is being built.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance puts false here, so an assignment made while wrapping an existing
            // row is dropped and the stored custId survives; when the flag is true the value is
            // written.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row comes from proxyState rather than a parameter, since the proxy is bound to
            // exactly one row.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table with the row's object key and a trailing true, unlike
                // the plain Row call used after construction.
                row.getTable().setNull(columnInfo.custIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.custIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the Realm must be valid before writing, and Realm also requires an
        // open write transaction for the write to succeed.
        proxyState.getRealm$realm().checkIfValid();
        // null cannot go through setString, so it is written with setNull; realmGet$custId then
        // returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.custIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.custIdColKey, value);
    }

    /**
     * Same read path as realmGet$custId, keyed by nameColKey; the text is returned exactly as
     * stored, including empty or whitespace-only strings.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Mirrors realmSet$custId for the name column: construction-time writes obey
     * acceptDefaultValue, later writes check validity first and map null to setNull.
     */
    @Override
    public void realmSet$name(String value) {
        // The whole construction branch returns early, so the checkIfValid call below runs only
        // once construction has finished.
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

    /**
     * birthday is a STRING column in the expected schema, so no date parsing or format check
     * happens on read; the stored text comes back unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$birthday() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.birthdayColKey);
    }

    /**
     * Accepts any string, including ones that are not dates; for example "31/02" is stored as
     * given, because this setter never inspects the content.
     */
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

    /**
     * id is an ordinary string column here; nothing in this class enforces uniqueness, and insert
     * and insertOrUpdate never search existing rows by it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Because no method in this class finds rows by id, changing it on a managed object only
     * rewrites the column; the row is not moved or merged.
     */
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

    /**
     * idNo is stored separately from id and idType, each under its own key, and reads back as
     * stored text or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$idNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idNoColKey);
    }

    /**
     * Writes idNo; during construction with acceptDefaultValue off the value is discarded, so set
     * it after the object is managed if it must be stored.
     */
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

    /**
     * idType is kept as free text; the proxy does not map it to any enumeration.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$idType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idTypeColKey);
    }

    /**
     * Stores idType as given; null clears the column through setNull on either path.
     */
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

    /**
     * sex is also a plain string column, so the coding is up to callers; the getter returns
     * whatever text was written.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$sex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sexColKey);
    }

    /**
     * Writes sex with the same two-phase logic as the other string setters; after construction it
     * requires a valid Realm.
     */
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

    /**
     * issueDate is stored as text like birthday, so comparing two values with String methods
     * compares characters, not calendar dates.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$issueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issueDateColKey);
    }

    /**
     * Stores the issue date text unchanged; no check against birthday or expireDate happens here.
     */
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

    /**
     * Returns the stored issuePlace text or null; the getter never substitutes a default.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$issuePlace() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issuePlaceColKey);
    }

    /**
     * Writes issuePlace; under construction the write goes by object key through the Table,
     * otherwise through the Row.
     */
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

    /**
     * address is a single free-text column, separate from the province, district, precinct and
     * street columns; nothing here keeps them consistent with each other.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * Setting address leaves every other location column untouched, so callers changing one part
     * must change the others themselves.
     */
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

    /**
     * expireDate is text; any check that it falls after issueDate is up to the caller.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$expireDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expireDateColKey);
    }

    /**
     * Stores expireDate as given; null clears the column.
     */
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

    /**
     * province is returned as stored; the value is not checked against any list.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$province() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceColKey);
    }

    /**
     * Writes province; like its sibling setters it ignores construction-time assignments unless
     * acceptDefaultValue is set.
     */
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

    /**
     * precinct reads as plain text, with the usual validity check first.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$precinct() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinctColKey);
    }

    /**
     * Writes precinct; after construction an invalid Realm makes checkIfValid throw before any
     * change is made.
     */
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

    /**
     * Returns district as stored text or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$district() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtColKey);
    }

    /**
     * Writes district with the shared two-phase pattern; null maps to setNull on both paths.
     */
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

    /**
     * streetBlock is kept apart from streetName, each under its own column key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$streetBlock() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetBlockColKey);
    }

    /**
     * Writes streetBlock; streetName and address keep their values.
     */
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

    /**
     * streetName reads like the other text columns, after checkIfValid.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$streetName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetNameColKey);
    }

    /**
     * Writes streetName; the construction branch writes by object key and returns without the
     * validity check.
     */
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

    /**
     * phone is a string column, so leading zeros and a leading plus sign survive: "0912" reads
     * back as "0912", not 912.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneColKey);
    }

    /**
     * Stores the phone text without normalizing it; spaces or dashes are kept as given.
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneColKey, value);
    }

    /**
     * frontImgId holds a text identifier only; it is not a link, so no object is fetched and the
     * text is returned whether or not anything matches it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$frontImgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.frontImgIdColKey);
    }

    /**
     * Writes frontImgId as text; unlike realmSet$mockImage, nothing is copied into the Realm and
     * no target object is checked.
     */
    @Override
    public void realmSet$frontImgId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frontImgIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.frontImgIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frontImgIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.frontImgIdColKey, value);
    }

    /**
     * backImgId mirrors frontImgId: a plain string, independent of the mockImage link.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$backImgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backImgIdColKey);
    }

    /**
     * Writes backImgId; null clears it, any other text is stored unchanged.
     */
    @Override
    public void realmSet$backImgId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backImgIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.backImgIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backImgIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backImgIdColKey, value);
    }

    /**
     * Returns null when the link is empty; otherwise asks the Realm for the MockImage at the
     * linked object key.
     */
    @SuppressWarnings("cast")
    @Override
    public MockImage realmGet$mockImage() {
        proxyState.getRealm$realm().checkIfValid();
        // Tested first so an empty link yields null instead of a lookup.
        if (proxyState.getRow$realm().isNullLink(columnInfo.mockImageColKey)) {
            return null;
        }
        // Each call asks the Realm for an object at that key, so repeated calls can return
        // distinct Java objects for the same row, and == between them is not a reliable test.
        return (MockImage) proxyState.getRealm$realm().get(MockImage.class, proxyState.getRow$realm().getLink(columnInfo.mockImageColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two paths like the string setters, with two extras during construction: an excluded-field
     * check, and copying an unmanaged value into the Realm before linking it.
     */
    @Override
    public void realmSet$mockImage(MockImage value) {
        // The Realm reference is needed only by copyToRealm on the construction path.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "mockImage" in this list whenever its JSON has
            // that key, so the link is left alone during construction and is set afterwards from
            // the nested JSON.
            if (this.proxyState.getExcludeFields$realm().contains("mockImage")) {
                return;
            }
            // A link must point at an existing row, so an unmanaged MockImage is first copied into
            // the Realm and the managed copy is linked; a managed value is linked as is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // null clears the link on this row; the MockImage row it pointed to is not
                // deleted.
                row.nullifyLink(columnInfo.mockImageColKey);
            } else {
                // checkValidObject runs before the value is cast to RealmObjectProxy and its
                // object key is read.
                this.proxyState.checkValidObject(value);
                // Stores the target's object key in the link column through the Table, with the
                // same trailing true as the string setters' construction path.
                row.getTable().setLink(columnInfo.mockImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction there is no copyToRealm step, so an unmanaged value is not copied
            // here; only the validity check and checkValidObject run before linking.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.mockImageColKey);
            } else {
                this.proxyState.checkValidObject(value);
                // Links by the target row's object key through the Row.
                proxyState.getRow$realm().setLink(columnInfo.mockImageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads every column live, so the text reflects the current row; each non-null string field is
     * read twice, once for the null test and once to append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns before any getter runs, since reading the columns of an invalid object would
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Worked output: with custId "A", mockImage set and all else null, the text is NsdInfoKHDN
        // = proxy[{custId:A},{name:null},...,{mockImage:MockImage}].
        StringBuilder stringBuilder = new StringBuilder("NsdInfoKHDN = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("custId");
        stringBuilder.append(":");
        // A null column prints as the letters null, so a stored string "null" and a real null look
        // the same in this text.
        stringBuilder.append(realmGet$custId() != null ? realmGet$custId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("birthday");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$birthday() != null ? realmGet$birthday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("idNo");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$idNo() != null ? realmGet$idNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("idType");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$idType() != null ? realmGet$idType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sex");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$sex() != null ? realmGet$sex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("issueDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$issueDate() != null ? realmGet$issueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("issuePlace");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$issuePlace() != null ? realmGet$issuePlace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("address");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("expireDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$expireDate() != null ? realmGet$expireDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("province");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$province() != null ? realmGet$province() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("precinct");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$precinct() != null ? realmGet$precinct() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("district");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$district() != null ? realmGet$district() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("streetBlock");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$streetBlock() != null ? realmGet$streetBlock() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("streetName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$streetName() != null ? realmGet$streetName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("phone");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("frontImgId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$frontImgId() != null ? realmGet$frontImgId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("backImgId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$backImgId() != null ? realmGet$backImgId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mockImage");
        stringBuilder.append(":");
        // A set link prints only as the type name; the linked object's own fields are never read
        // for this text.
        stringBuilder.append(realmGet$mockImage() != null ? "MockImage" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other Realm code access to this proxy's Realm and Row, as
     * insert and copyOrUpdate do through RealmObjectProxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines the Realm path, the value from RealmFacadeAdapter.getTableNameOf and the
     * object key. It leaves out frozen state and version, so objects that equals tells apart can
     * still share a hash, but equal objects always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        // The variable holds the row's object key, the same value insert returns for a new row.
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 drive the usual multiply-and-add mix; each null part contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, and key 4294967298 (high word 1, low
        // word 2) gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Identity is path, frozen state, Realm version, the value from
     * RealmFacadeAdapter.getTableNameOf and object key. Field contents are never compared, so two
     * rows holding the same data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once, with no Realm calls.
        if (this == o) return true;
        // The classes must match exactly, so an unmanaged NsdInfoKHDN never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy aNsdInfoKHDN = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNsdInfoKHDN.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe test: two null paths count as equal, one null and one not do not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aNsdInfoKHDN.proxyState);
        // Same null-safe rule as the path test.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Worked case: two distinct proxy objects for key 7 in the same table, file, frozen state
        // and version are equal.
        return proxyState.getRow$realm().getObjectKey() == aNsdInfoKHDN.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Returns the instance built at class initialization; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the table this proxy expects; the property names and types here must agree with
     * the accessors and the column keys resolved above.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 20 equals the properties added below: nineteen strings and one link.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "NsdInfoKHDN", false, 20, 0);
        // Each string property is declared as RealmFieldType.STRING, which is why the getters read
        // with getString and the setters use setString or setNull.
        builder.addPersistedProperty(NO_ALIAS, "custId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "birthday", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "issueDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "issuePlace", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "expireDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "province", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "precinct", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "district", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "streetBlock", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "streetName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "frontImgId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "backImgId", RealmFieldType.STRING, false, false, false);
        // The only link: an OBJECT property whose target table is named MockImage, matching the
        // mockImage accessors that use link operations.
        builder.addPersistedLinkProperty(NO_ALIAS, "mockImage", RealmFieldType.OBJECT, "MockImage");
        return builder.build();
    }

    /**
     * Keys are resolved from the given schema on each call, so a fresh NsdInfoKHDNColumnInfo is
     * returned every time.
     */
    public static NsdInfoKHDNColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NsdInfoKHDNColumnInfo(schemaInfo);
    }

    /**
     * Returns the same text as ClassNameHelper.INTERNAL_CLASS_NAME and the class name given to the
     * schema builder.
     */
    public static String getSimpleClassName() {
        return "NsdInfoKHDN";
    }

    /**
     * TargetApi(11) marks the use of android.util.JsonReader, available from API level 11. Reads
     * one JSON object, fills an unmanaged NsdInfoKHDN, then copies it into the Realm and returns
     * the managed copy.
     */
    @TargetApi(11)
    public static NsdInfoKHDN createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Values collect on an unmanaged object, and no NsdInfoKHDN row exists until copyToRealm
        // at the end, so an IOException part way through leaves none behind.
        final NsdInfoKHDN obj = new NsdInfoKHDN();
        // Throws if the next token is not the start of an object.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are handled in whatever order they arrive; a repeated key overwrites the
            // earlier value, since each branch just calls a setter.
            String name = reader.nextName();
            if (name.equals("custId")) {
                // nextString also accepts a JSON number and returns its text, so "custId": 912
                // stores "912".
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$custId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it the reader would still be on
                    // that value when the loop asks for the next name.
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$custId((String) null);
                }
            } else if (name.equals("name")) {
                // name and the string keys after it use the same null handling: the null token is
                // consumed and null is set on the unmanaged object.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$name((String) null);
                }
            } else if (name.equals("birthday")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$birthday((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$birthday((String) null);
                }
            } else if (name.equals("id")) {
                // id from JSON is stored as text like the rest; a JSON null sets it to null
                // instead of leaving it unset.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$id((String) null);
                }
            } else if (name.equals("idNo")) {
                // An idNo sent as a JSON number is read through nextString, so 12345 becomes the
                // text "12345".
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$idNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$idNo((String) null);
                }
            } else if (name.equals("idType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$idType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$idType((String) null);
                }
            } else if (name.equals("sex")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$sex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$sex((String) null);
                }
            } else if (name.equals("issueDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$issueDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$issueDate((String) null);
                }
            } else if (name.equals("issuePlace")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$issuePlace((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$issuePlace((String) null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$address((String) null);
                }
            } else if (name.equals("expireDate")) {
                // expireDate is read as raw text; a date-like value is not parsed.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$expireDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$expireDate((String) null);
                }
            } else if (name.equals("province")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$province((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$province((String) null);
                }
            } else if (name.equals("precinct")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$precinct((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$precinct((String) null);
                }
            } else if (name.equals("district")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$district((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$district((String) null);
                }
            } else if (name.equals("streetBlock")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$streetBlock((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$streetBlock((String) null);
                }
            } else if (name.equals("streetName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$streetName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$streetName((String) null);
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$phone((String) null);
                }
            } else if (name.equals("frontImgId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$frontImgId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$frontImgId((String) null);
                }
            } else if (name.equals("backImgId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$backImgId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$backImgId((String) null);
                }
            } else if (name.equals("mockImage")) {
                // The null test is written the other way round here but behaves like the string
                // branches: a JSON null clears the link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$mockImage(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$mockImage(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included, so extra fields in the input do not stop the parse.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader sits just after this object.
        reader.endObject();
        // copyToRealm needs an open write transaction and returns the managed copy; the local obj
        // stays unmanaged and is not what callers receive.
        return realm.copyToRealm(obj);
    }

    /**
     * Unlike createUsingJsonStream, the object is created managed first and each key present is
     * then written to it, so the setters run on a live row. The update flag is forwarded only to
     * the nested MockImage call.
     */
    public static NsdInfoKHDN createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because mockImage is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        // Only the presence of the key matters: a JSON null value still excludes the field during
        // creation, and the null is applied further down.
        if (json.has("mockImage")) {
            excludeFields.add("mockImage");
        }
        // The exclude list travels into creation, so realmSet$mockImage skips the link while the
        // object is being constructed; the returned object is managed.
        NsdInfoKHDN obj = realm.createObjectInternal(NsdInfoKHDN.class, true, excludeFields);
        // has and isNull split three cases: key absent leaves the column as created, key with JSON
        // null writes null, any other value is written as text.
        if (json.has("custId")) {
            if (json.isNull("custId")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$custId(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$custId((String) json.getString("custId"));
            }
        }
        // getString converts non-string JSON values, so "name": 123 would be stored as the text
        // "123".
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("birthday")) {
            if (json.isNull("birthday")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$birthday(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$birthday((String) json.getString("birthday"));
            }
        }
        // As everywhere in this method, an absent id is left untouched rather than cleared.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("idNo")) {
            if (json.isNull("idNo")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$idNo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$idNo((String) json.getString("idNo"));
            }
        }
        if (json.has("idType")) {
            if (json.isNull("idType")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$idType(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$idType((String) json.getString("idType"));
            }
        }
        if (json.has("sex")) {
            if (json.isNull("sex")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$sex(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$sex((String) json.getString("sex"));
            }
        }
        if (json.has("issueDate")) {
            if (json.isNull("issueDate")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$issueDate(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$issueDate((String) json.getString("issueDate"));
            }
        }
        if (json.has("issuePlace")) {
            if (json.isNull("issuePlace")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$issuePlace(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$issuePlace((String) json.getString("issuePlace"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("expireDate")) {
            if (json.isNull("expireDate")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$expireDate(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$expireDate((String) json.getString("expireDate"));
            }
        }
        if (json.has("province")) {
            if (json.isNull("province")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$province(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$province((String) json.getString("province"));
            }
        }
        if (json.has("precinct")) {
            if (json.isNull("precinct")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$precinct(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$precinct((String) json.getString("precinct"));
            }
        }
        if (json.has("district")) {
            if (json.isNull("district")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$district(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$district((String) json.getString("district"));
            }
        }
        if (json.has("streetBlock")) {
            if (json.isNull("streetBlock")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$streetBlock(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$streetBlock((String) json.getString("streetBlock"));
            }
        }
        if (json.has("streetName")) {
            if (json.isNull("streetName")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$streetName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$streetName((String) json.getString("streetName"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$phone(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$phone((String) json.getString("phone"));
            }
        }
        if (json.has("frontImgId")) {
            if (json.isNull("frontImgId")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$frontImgId(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$frontImgId((String) json.getString("frontImgId"));
            }
        }
        if (json.has("backImgId")) {
            if (json.isNull("backImgId")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$backImgId(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$backImgId((String) json.getString("backImgId"));
            }
        }
        // The nested JSON object becomes a MockImage through
        // MockImageRealmProxy.createOrUpdateUsingJsonObject, with update passed on, and is then
        // linked.
        if (json.has("mockImage")) {
            // A JSON null clears the link that the exclude list kept untouched during creation.
            if (json.isNull("mockImage")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$mockImage(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) obj).realmSet$mockImage(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("mockImage"), update));
            }
        }
        // Already managed, so no copy step is needed before returning.
        return obj;
    }

    /**
     * Writes an unmanaged object straight into the table with native calls and returns the new
     * row's object key, without building a proxy. Null fields are skipped, so they keep whatever a
     * newly created row holds.
     */
    public static long insert(Realm realm, NsdInfoKHDN object, Map<RealmModel, Long> cache) {
        // Frozen objects fail this test and are inserted as new rows even when they come from this
        // Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at the same path is not inserted again; its
            // existing key is returned and nothing is written or cached.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column info are fetched on every call; the iterator overload
        // fetches them once for the whole batch.
        Table table = realm.getTable(NsdInfoKHDN.class);
        long tableNativePtr = table.getNativePtr();
        NsdInfoKHDNColumnInfo columnInfo = (NsdInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(NsdInfoKHDN.class);
        // This key is what the method returns and what goes into the cache.
        long rowIndex = OsObject.createRow(table);
        // Cached before any field is written, so a link chain that leads back to this object finds
        // its key instead of inserting it again.
        cache.put(object, rowIndex);

        String realmGet$custId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$custId();
        // A null string is simply not written; there is nothing to clear because the row is new.
        if (realmGet$custId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custIdColKey, rowIndex, realmGet$custId, false);
        }

        String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }

        String realmGet$birthday = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, rowIndex, realmGet$birthday, false);
        }

        String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        }

        String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$idNo();
        if (realmGet$idNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, rowIndex, realmGet$idNo, false);
        }

        String realmGet$idType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$idType();
        if (realmGet$idType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, rowIndex, realmGet$idType, false);
        }

        String realmGet$sex = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, rowIndex, realmGet$sex, false);
        }

        String realmGet$issueDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$issueDate();
        if (realmGet$issueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, rowIndex, realmGet$issueDate, false);
        }

        String realmGet$issuePlace = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$issuePlace();
        if (realmGet$issuePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, rowIndex, realmGet$issuePlace, false);
        }

        String realmGet$address = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        }

        String realmGet$expireDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$expireDate();
        if (realmGet$expireDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireDateColKey, rowIndex, realmGet$expireDate, false);
        }

        String realmGet$province = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, rowIndex, realmGet$province, false);
        }

        String realmGet$precinct = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$precinct();
        if (realmGet$precinct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, rowIndex, realmGet$precinct, false);
        }

        String realmGet$district = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, rowIndex, realmGet$district, false);
        }

        String realmGet$streetBlock = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$streetBlock();
        if (realmGet$streetBlock != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, rowIndex, realmGet$streetBlock, false);
        }

        String realmGet$streetName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, rowIndex, realmGet$streetName, false);
        }

        String realmGet$phone = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
        }

        String realmGet$frontImgId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$frontImgId();
        if (realmGet$frontImgId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdColKey, rowIndex, realmGet$frontImgId, false);
        }

        String realmGet$backImgId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$backImgId();
        if (realmGet$backImgId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backImgIdColKey, rowIndex, realmGet$backImgId, false);
        }

        MockImage mockImage = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$mockImage();
        if (mockImage != null) {
            // A MockImage already inserted under this cache reuses its key, so two parents sharing
            // one image instance link to one row.
            Long cacheMockImage = cache.get(mockImage);
            if (cacheMockImage == null) {
                // Not yet inserted: MockImageRealmProxy.insert writes it and records it in the
                // same cache.
                cacheMockImage = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.insert(realm, mockImage, cache);
            }
            // The link is written by target key only after the target row exists.
            Table.nativeSetLink(tableNativePtr, columnInfo.mockImageColKey, rowIndex, cacheMockImage, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert; one cache spans the whole loop, so each distinct object in the
     * iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Resolved once before the loop, since every element goes into the same table.
        Table table = realm.getTable(NsdInfoKHDN.class);
        long tableNativePtr = table.getNativePtr();
        NsdInfoKHDNColumnInfo columnInfo = (NsdInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(NsdInfoKHDN.class);
        NsdInfoKHDN object = null;
        // An empty iterator writes nothing.
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another type.
            object = (NsdInfoKHDN) objects.next();
            // Objects already in the cache are skipped, so a repeat in the iterator adds no second
            // row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this Realm are recorded with their existing key, so
                    // later links to them resolve without any write.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            // As in the single insert, the row is cached before its fields and link are written.
            cache.put(object, rowIndex);

            String realmGet$custId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$custId();
            // Same rule as the single insert: null strings are left unwritten.
            if (realmGet$custId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custIdColKey, rowIndex, realmGet$custId, false);
            }

            String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }

            String realmGet$birthday = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$birthday();
            if (realmGet$birthday != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, rowIndex, realmGet$birthday, false);
            }

            String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
            }

            String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$idNo();
            if (realmGet$idNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, rowIndex, realmGet$idNo, false);
            }

            String realmGet$idType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$idType();
            if (realmGet$idType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, rowIndex, realmGet$idType, false);
            }

            String realmGet$sex = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$sex();
            if (realmGet$sex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, rowIndex, realmGet$sex, false);
            }

            String realmGet$issueDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$issueDate();
            if (realmGet$issueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, rowIndex, realmGet$issueDate, false);
            }

            String realmGet$issuePlace = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$issuePlace();
            if (realmGet$issuePlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, rowIndex, realmGet$issuePlace, false);
            }

            String realmGet$address = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            }

            String realmGet$expireDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$expireDate();
            if (realmGet$expireDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireDateColKey, rowIndex, realmGet$expireDate, false);
            }

            String realmGet$province = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$province();
            if (realmGet$province != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, rowIndex, realmGet$province, false);
            }

            String realmGet$precinct = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$precinct();
            if (realmGet$precinct != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, rowIndex, realmGet$precinct, false);
            }

            String realmGet$district = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$district();
            if (realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, rowIndex, realmGet$district, false);
            }

            String realmGet$streetBlock = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$streetBlock();
            if (realmGet$streetBlock != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, rowIndex, realmGet$streetBlock, false);
            }

            String realmGet$streetName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$streetName();
            if (realmGet$streetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, rowIndex, realmGet$streetName, false);
            }

            String realmGet$phone = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
            }

            String realmGet$frontImgId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$frontImgId();
            if (realmGet$frontImgId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdColKey, rowIndex, realmGet$frontImgId, false);
            }

            String realmGet$backImgId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$backImgId();
            if (realmGet$backImgId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backImgIdColKey, rowIndex, realmGet$backImgId, false);
            }

            MockImage mockImage = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$mockImage();
            // Lookups here can hit images inserted for earlier elements of the same iterator.
            if (mockImage != null) {
                Long cacheMockImage = cache.get(mockImage);
                if (cacheMockImage == null) {
                    cacheMockImage = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.insert(realm, mockImage, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mockImageColKey, rowIndex, cacheMockImage, false);
            }
        }
    }

    /**
     * Same flow as insert, except that null strings are written as explicit nulls and a missing
     * mockImage nullifies the link. No existing row is searched for: each object that passes the
     * managed check gets a new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, NsdInfoKHDN object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NsdInfoKHDN.class);
        long tableNativePtr = table.getNativePtr();
        NsdInfoKHDNColumnInfo columnInfo = (NsdInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(NsdInfoKHDN.class);
        // A fresh row on every call that gets this far, whatever the field values are.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGet$custId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$custId();
        if (realmGet$custId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custIdColKey, rowIndex, realmGet$custId, false);
        } else {
            // An explicit null write where insert would leave the field untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.custIdColKey, rowIndex, false);
        }

        String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }

        String realmGet$birthday = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, rowIndex, realmGet$birthday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthdayColKey, rowIndex, false);
        }

        String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
        }

        String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$idNo();
        if (realmGet$idNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, rowIndex, realmGet$idNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idNoColKey, rowIndex, false);
        }

        String realmGet$idType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$idType();
        if (realmGet$idType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, rowIndex, realmGet$idType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idTypeColKey, rowIndex, false);
        }

        String realmGet$sex = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, rowIndex, realmGet$sex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sexColKey, rowIndex, false);
        }

        String realmGet$issueDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$issueDate();
        if (realmGet$issueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, rowIndex, realmGet$issueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueDateColKey, rowIndex, false);
        }

        String realmGet$issuePlace = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$issuePlace();
        if (realmGet$issuePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, rowIndex, realmGet$issuePlace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issuePlaceColKey, rowIndex, false);
        }

        String realmGet$address = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
        }

        String realmGet$expireDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$expireDate();
        if (realmGet$expireDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireDateColKey, rowIndex, realmGet$expireDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireDateColKey, rowIndex, false);
        }

        String realmGet$province = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, rowIndex, realmGet$province, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, rowIndex, false);
        }

        String realmGet$precinct = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$precinct();
        if (realmGet$precinct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, rowIndex, realmGet$precinct, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctColKey, rowIndex, false);
        }

        String realmGet$district = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, rowIndex, realmGet$district, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, rowIndex, false);
        }

        String realmGet$streetBlock = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$streetBlock();
        if (realmGet$streetBlock != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, rowIndex, realmGet$streetBlock, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockColKey, rowIndex, false);
        }

        String realmGet$streetName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, rowIndex, realmGet$streetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetNameColKey, rowIndex, false);
        }

        String realmGet$phone = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowIndex, false);
        }

        String realmGet$frontImgId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$frontImgId();
        if (realmGet$frontImgId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdColKey, rowIndex, realmGet$frontImgId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frontImgIdColKey, rowIndex, false);
        }

        String realmGet$backImgId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$backImgId();
        if (realmGet$backImgId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backImgIdColKey, rowIndex, realmGet$backImgId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backImgIdColKey, rowIndex, false);
        }

        MockImage mockImage = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$mockImage();
        if (mockImage != null) {
            // A cache hit reuses an image row already written during this call tree.
            Long cacheMockImage = cache.get(mockImage);
            if (cacheMockImage == null) {
                // Recurses through MockImageRealmProxy.insertOrUpdate, not insert, keeping the
                // nested image on the same path as its parent.
                cacheMockImage = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.insertOrUpdate(realm, mockImage, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mockImageColKey, rowIndex, cacheMockImage, false);
        } else {
            // Clears the link explicitly when the object has no mockImage.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mockImageColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; the table and column info are resolved once, and the shared
     * cache keeps repeats from creating extra rows.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NsdInfoKHDN.class);
        long tableNativePtr = table.getNativePtr();
        NsdInfoKHDNColumnInfo columnInfo = (NsdInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(NsdInfoKHDN.class);
        NsdInfoKHDN object = null;
        while (objects.hasNext()) {
            object = (NsdInfoKHDN) objects.next();
            // A repeated element is skipped, so an iterator yielding the same object twice writes
            // one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm only contributes its existing key to the
                    // cache; its row is not rewritten.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every remaining element gets a fresh row, cached before its fields are set.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            String realmGet$custId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$custId();
            if (realmGet$custId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custIdColKey, rowIndex, realmGet$custId, false);
            } else {
                // An explicit null, so every column of the new row is written on this path.
                Table.nativeSetNull(tableNativePtr, columnInfo.custIdColKey, rowIndex, false);
            }

            String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }

            String realmGet$birthday = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$birthday();
            if (realmGet$birthday != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, rowIndex, realmGet$birthday, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birthdayColKey, rowIndex, false);
            }

            String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
            }

            String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$idNo();
            if (realmGet$idNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, rowIndex, realmGet$idNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idNoColKey, rowIndex, false);
            }

            String realmGet$idType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$idType();
            if (realmGet$idType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, rowIndex, realmGet$idType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idTypeColKey, rowIndex, false);
            }

            String realmGet$sex = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$sex();
            if (realmGet$sex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, rowIndex, realmGet$sex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sexColKey, rowIndex, false);
            }

            String realmGet$issueDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$issueDate();
            if (realmGet$issueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, rowIndex, realmGet$issueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issueDateColKey, rowIndex, false);
            }

            String realmGet$issuePlace = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$issuePlace();
            if (realmGet$issuePlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, rowIndex, realmGet$issuePlace, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issuePlaceColKey, rowIndex, false);
            }

            String realmGet$address = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
            }

            String realmGet$expireDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$expireDate();
            if (realmGet$expireDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireDateColKey, rowIndex, realmGet$expireDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expireDateColKey, rowIndex, false);
            }

            String realmGet$province = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$province();
            if (realmGet$province != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, rowIndex, realmGet$province, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, rowIndex, false);
            }

            String realmGet$precinct = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$precinct();
            if (realmGet$precinct != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, rowIndex, realmGet$precinct, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.precinctColKey, rowIndex, false);
            }

            String realmGet$district = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$district();
            if (realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, rowIndex, realmGet$district, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, rowIndex, false);
            }

            String realmGet$streetBlock = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$streetBlock();
            if (realmGet$streetBlock != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, rowIndex, realmGet$streetBlock, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockColKey, rowIndex, false);
            }

            String realmGet$streetName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$streetName();
            if (realmGet$streetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, rowIndex, realmGet$streetName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetNameColKey, rowIndex, false);
            }

            String realmGet$phone = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowIndex, false);
            }

            String realmGet$frontImgId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$frontImgId();
            if (realmGet$frontImgId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdColKey, rowIndex, realmGet$frontImgId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.frontImgIdColKey, rowIndex, false);
            }

            String realmGet$backImgId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$backImgId();
            if (realmGet$backImgId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backImgIdColKey, rowIndex, realmGet$backImgId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backImgIdColKey, rowIndex, false);
            }

            MockImage mockImage = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) object).realmGet$mockImage();
            if (mockImage != null) {
                Long cacheMockImage = cache.get(mockImage);
                if (cacheMockImage == null) {
                    // Nested images go through insertOrUpdate with the same cache.
                    cacheMockImage = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.insertOrUpdate(realm, mockImage, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mockImageColKey, rowIndex, cacheMockImage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mockImageColKey, rowIndex);
            }
        }
    }

    /**
     * Entry point for copying into a Realm: returns managed objects of this Realm unchanged,
     * reuses copies already made under this cache, and otherwise delegates to copy.
     */
    public static NsdInfoKHDN copyOrUpdate(Realm realm, NsdInfoKHDNColumnInfo columnInfo, NsdInfoKHDN object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Only objects bound to some Realm go through the thread and path checks.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Tested before the path comparison, so a managed object from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already in this Realm: returned as is, with nothing copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made so far in this operation, so an
        // object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NsdInfoKHDN) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the object's fields and returns a proxy bound to it; update and
     * flags are forwarded to the MockImage copy.
     */
    public static NsdInfoKHDN copy(Realm realm, NsdInfoKHDNColumnInfo columnInfo, NsdInfoKHDN newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated here because copy can also be called directly; a cached source returns its
        // existing copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NsdInfoKHDN) cachedRealmObject;
        }

        Table table = realm.getTable(NsdInfoKHDN.class);
        // Values are staged in the builder and written together when createNewObject runs, instead
        // of column by column on a live row; flags are handed over unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Fields are read through the proxy interface, so the source can be unmanaged or managed
        // by another Realm.
        builder.addString(columnInfo.custIdColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$custId());
        builder.addString(columnInfo.nameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.birthdayColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$birthday());
        builder.addString(columnInfo.idColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.idNoColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$idNo());
        builder.addString(columnInfo.idTypeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$idType());
        builder.addString(columnInfo.sexColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$sex());
        builder.addString(columnInfo.issueDateColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$issueDate());
        builder.addString(columnInfo.issuePlaceColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$issuePlace());
        builder.addString(columnInfo.addressColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$address());
        builder.addString(columnInfo.expireDateColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$expireDate());
        builder.addString(columnInfo.provinceColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$province());
        builder.addString(columnInfo.precinctColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$precinct());
        builder.addString(columnInfo.districtColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$district());
        builder.addString(columnInfo.streetBlockColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$streetBlock());
        builder.addString(columnInfo.streetNameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$streetName());
        builder.addString(columnInfo.phoneColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$phone());
        builder.addString(columnInfo.frontImgIdColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$frontImgId());
        builder.addString(columnInfo.backImgIdColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$backImgId());

        // newProxyInstance wraps the new row, so the object returned is a managed proxy of this
        // Realm.
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the link is copied, so any later step of the same operation that reaches
        // this source finds this copy instead of making another.
        cache.put(newObject, realmObjectCopy);

        // The builder does not take the link; it is set on the new proxy after construction,
        // through the post-construction path of realmSet$mockImage.
        MockImage mockImageObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) newObject).realmGet$mockImage();
        if (mockImageObj == null) {
            // Clears the link on the new row when the source has none.
            realmObjectCopy.realmSet$mockImage(null);
        } else {
            // A MockImage copied earlier in this operation is reused.
            MockImage cachemockImage = (MockImage) cache.get(mockImageObj);
            if (cachemockImage != null) {
                realmObjectCopy.realmSet$mockImage(cachemockImage);
            } else {
                // Otherwise the image is copied, or taken as is, by
                // MockImageRealmProxy.copyOrUpdate with this Realm's column info for MockImage and
                // the same cache and flags.
                realmObjectCopy.realmSet$mockImage(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.MockImageColumnInfo) realm.getSchema().getColumnInfo(MockImage.class), mockImageObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged NsdInfoKHDN from a managed one, copying the string fields and following
     * the mockImage link one level deeper each step.
     */
    public static NsdInfoKHDN createDetachedCopy(NsdInfoKHDN realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or on a null source the result is null; with maxDepth 1, a call at
        // currentDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps, per source object, the unmanaged copy and the shallowest depth at which
        // it was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NsdInfoKHDN unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NsdInfoKHDN();
            // Cached before the fields are copied, so a link cycle back to this object returns the
            // same unmanaged copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth: the copy already holds at least as
            // much, so it is returned; with minDepth 1, a visit at depth 3 returns it unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (NsdInfoKHDN)cachedObject.object;
            }
            // Reached at a shallower depth than before: the same copy is filled again, since a
            // shallower start leaves more depth for following the link; with minDepth 3 and
            // currentDepth 1 the fields are recopied and minDepth becomes 1.
            unmanagedObject = (NsdInfoKHDN) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$custId(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$custId());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$name(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$name());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$birthday(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$birthday());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$id(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$id());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$idNo(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$idNo());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$idType(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$idType());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$sex(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$sex());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$issueDate(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$issueDate());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$issuePlace(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$issuePlace());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$address(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$address());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$expireDate(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$expireDate());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$province(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$province());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$precinct(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$precinct());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$district(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$district());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$streetBlock(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$streetBlock());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$streetName(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$streetName());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$phone(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$phone());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$frontImgId(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$frontImgId());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$backImgId(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$backImgId());

        // Deep copy of mockImage
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$mockImage(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.createDetachedCopy(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxyInterface) realmObject).realmGet$mockImage(), currentDepth + 1, maxDepth, cache));

        // The result is unmanaged, so later changes to the stored row do not show in it.
        return unmanagedObject;
    }

    /**
     * The only place in this class that constructs a proxy: it publishes the Realm, row and column
     * info through the thread's object context, builds the proxy, then clears the context.
     */
    public static com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false and an empty exclude list mean any assignment made during construction is ignored,
        // so the existing row's data is not overwritten.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NsdInfoKHDN.class), false, Collections.<String> emptyList());
        // Construction picks up the context just set, through realm$injectObjectContext.
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy();
        // Cleared right away so a later construction on this thread cannot bind to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Exposes the internal class name as a constant; it matches getSimpleClassName and the class
     * name given to the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NsdInfoKHDN";
    }
}
