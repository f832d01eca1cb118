/*
 * Backs the EnterpriseInfoKHDN model with a database row: this proxy subclass sends every
 * realmGet$ and realmSet$ accessor to a column of the "EnterpriseInfoKHDN" table, using column
 * keys cached in EnterpriseInfoKHDNColumnInfo, and follows one link column to a Representative
 * row. Static helpers bring data in from outside: JSON objects, JSON streams, deep copies of
 * unmanaged objects (copyOrUpdate, then copy), and insert and insertOrUpdate, which write straight
 * through native table calls. createDetachedCopy goes the other way and turns a managed row into
 * an unmanaged object, down to a chosen link depth. newProxyInstance builds a proxy by filling a
 * thread-local context that realm$injectObjectContext reads during construction, so that context
 * has to be set before the constructor runs and cleared after it. Equality and hashing rest on the
 * Realm path, table name and object key, never on field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative;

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
 * Extends the model so code that holds an EnterpriseInfoKHDN gets database-backed accessors. Every
 * overridden accessor reads or writes the row kept in proxyState instead of Java fields.
 * columnInfo supplies that row's column keys, and both fields are filled once, by
 * realm$injectObjectContext.
 */
public class com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy extends EnterpriseInfoKHDN
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface {

    /**
     * Caches the column key of each of the 22 persisted properties. The keys are resolved once
     * from the open file's schema, so accessors address a column by key and do not look its name
     * up on every call.
     */
    public static final class EnterpriseInfoKHDNColumnInfo extends ColumnInfo {
        /**
         * Each field ending in ColKey holds the key that addColumnDetails returned for the
         * property of the same name. The keys come from the schema the Realm was opened with, so
         * they only mean something for that schema's table.
         */
        long custIdColKey;
        long nameColKey;
        long birthdayColKey;
        long idColKey;
        long idNoColKey;
        long idTinColKey;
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
        long provinceNameColKey;
        long districtNameColKey;
        long precinctNameColKey;
        /**
         * Key of the one link column. Accessors handle it with isNullLink, getLink, setLink and
         * nullifyLink, not with the string calls used for the other 21 columns.
         */
        long representativeColKey;
        long gpkdImgColKey;

        /**
         * Resolves every column against the "EnterpriseInfoKHDN" object schema. The 22 passed to
         * super matches the 22 addColumnDetails calls below, so adding a persisted property means
         * raising that count and adding one more call.
         */
        public EnterpriseInfoKHDNColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            // The lookup uses the internal class name. The same literal appears in
            // createExpectedObjectSchemaInfo and getSimpleClassName, so all three must stay
            // identical or this lookup misses the table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EnterpriseInfoKHDN");
            // addColumnDetails takes the Java field name first and the internal column name
            // second; in this class the two are always equal. It returns the key stored in the
            // matching field.
            this.custIdColKey = this.addColumnDetails("custId", "custId", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.birthdayColKey = this.addColumnDetails("birthday", "birthday", objectSchemaInfo);
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.idNoColKey = this.addColumnDetails("idNo", "idNo", objectSchemaInfo);
            this.idTinColKey = this.addColumnDetails("idTin", "idTin", objectSchemaInfo);
            this.idTypeColKey = this.addColumnDetails("idType", "idType", objectSchemaInfo);
            this.sexColKey = this.addColumnDetails("sex", "sex", objectSchemaInfo);
            this.issueDateColKey = this.addColumnDetails("issueDate", "issueDate", objectSchemaInfo);
            this.issuePlaceColKey = this.addColumnDetails("issuePlace", "issuePlace", objectSchemaInfo);
            this.addressColKey = this.addColumnDetails("address", "address", objectSchemaInfo);
            this.expireDateColKey = this.addColumnDetails("expireDate", "expireDate", objectSchemaInfo);
            this.provinceColKey = this.addColumnDetails("province", "province", objectSchemaInfo);
            this.precinctColKey = this.addColumnDetails("precinct", "precinct", objectSchemaInfo);
            this.districtColKey = this.addColumnDetails("district", "district", objectSchemaInfo);
            this.streetBlockColKey = this.addColumnDetails("streetBlock", "streetBlock", objectSchemaInfo);
            this.streetNameColKey = this.addColumnDetails("streetName", "streetName", objectSchemaInfo);
            this.provinceNameColKey = this.addColumnDetails("provinceName", "provinceName", objectSchemaInfo);
            this.districtNameColKey = this.addColumnDetails("districtName", "districtName", objectSchemaInfo);
            this.precinctNameColKey = this.addColumnDetails("precinctName", "precinctName", objectSchemaInfo);
            this.representativeColKey = this.addColumnDetails("representative", "representative", objectSchemaInfo);
            this.gpkdImgColKey = this.addColumnDetails("gpkdImg", "gpkdImg", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor handles the shared part
         * with the requested mutability. copy(src, this) then brings over the 22 typed key fields
         * declared in this class.
         */
        public EnterpriseInfoKHDNColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance that holds the same column keys; mutable is handed on unchanged
         * to the base constructor.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new EnterpriseInfoKHDNColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key field of rawDst with the value from rawSrc. Both arguments must
         * really be EnterpriseInfoKHDNColumnInfo, or the casts throw ClassCastException. A key
         * field added to the class but not copied here would keep its old value in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EnterpriseInfoKHDNColumnInfo src = (EnterpriseInfoKHDNColumnInfo) rawSrc;
            final EnterpriseInfoKHDNColumnInfo dst = (EnterpriseInfoKHDNColumnInfo) rawDst;
            dst.custIdColKey = src.custIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.birthdayColKey = src.birthdayColKey;
            dst.idColKey = src.idColKey;
            dst.idNoColKey = src.idNoColKey;
            dst.idTinColKey = src.idTinColKey;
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
            dst.provinceNameColKey = src.provinceNameColKey;
            dst.districtNameColKey = src.districtNameColKey;
            dst.precinctNameColKey = src.precinctNameColKey;
            dst.representativeColKey = src.representativeColKey;
            dst.gpkdImgColKey = src.gpkdImgColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for each property built in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * The schema this class expects. It is built once, when the class is initialised, and returned
     * as-is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the row's table. realm$injectObjectContext copies them in from the
     * thread-local context, and every accessor reads them.
     */
    private EnterpriseInfoKHDNColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields for this proxy. It
     * stays null until realm$injectObjectContext runs, and every accessor dereferences it, so a
     * proxy used before injection throws NullPointerException.
     */
    private ProxyState<EnterpriseInfoKHDN> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run when
     * this line executes. Marking construction finished switches every setter from its
     * default-value path to ordinary row writes.
     */
    public com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy once. A second call returns at the
     * null check, so the Realm and row chosen by the first injection are never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // newProxyInstance fills this context just before calling the constructor and clears it
        // right after, so the values read here are only meaningful while a proxy is being
        // constructed on this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context holding column info for this class; newProxyInstance
        // supplies it through getColumnInfo(EnterpriseInfoKHDN.class).
        this.columnInfo = (EnterpriseInfoKHDNColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EnterpriseInfoKHDN>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether writes made during construction should reach the row. newProxyInstance
        // passes false, so field initialisers cannot overwrite an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields named here are skipped by the construction path of a setter.
        // realmSet$representative is the only setter that checks the list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads custId from the bound row with the cached column key. The Realm check runs before the
     * native read, and a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$custId() {
        proxyState.getRealm$realm().checkIfValid();
        // getString already returns a String or null, so the cast changes nothing at runtime.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.custIdColKey);
    }

    /**
     * Writes custId along one of two paths that proxyState chooses. Under construction it is a
     * default-value write made through the table; afterwards it is an ordinary row write after a
     * validity check. Both paths turn null into a null cell, which the column allows because it is
     * declared as not required.
     */
    @Override
    public void realmSet$custId(String value) {
        // Any setter call made before the constructor body reaches setConstructionFinished lands
        // here. Java runs the model's field initialisers during the superclass part of
        // construction, so those calls are among them.
        if (proxyState.isUnderConstruction()) {
            // If default values are refused, the write is dropped without a trace.
            // newProxyInstance always refuses them, so a proxy built over a stored row keeps that
            // row's custId.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value. That flag is the only
                // difference from the ordinary write further down.
                row.getTable().setNull(columnInfo.custIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.custIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // From here on the object is fully built, and each write first confirms that the owning
        // Realm is still usable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.custIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.custIdColKey, (String) value);
    }

    /**
     * Returns the stored name. Like every string getter here, it checks the Realm before each
     * read, and it returns null for a null cell without substituting any default.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes name through the same two paths as realmSet$custId. A write during construction only
     * lands when default values are accepted, and a later write always lands after the Realm
     * check. null is stored as a null cell.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // Refused defaults end the call here. For example, a proxy from newProxyInstance whose
            // model sets name in an initialiser leaves the stored name unchanged.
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
        proxyState.getRow$realm().setString(columnInfo.nameColKey, (String) value);
    }

    /**
     * Returns birthday exactly as stored. The column is a plain string, so no date parsing or
     * format check happens on read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$birthday() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.birthdayColKey);
    }

    /**
     * Stores birthday as an unparsed string, so any text is accepted and kept verbatim, a valid
     * date or not. Null clears the cell.
     */
    @Override
    public void realmSet$birthday(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The default-value null write also goes through the table, so it is flagged as a
                // default just like a non-null one.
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
        proxyState.getRow$realm().setString(columnInfo.birthdayColKey, (String) value);
    }

    /**
     * Returns the id column. The schema declares it neither primary key nor indexed, so it is an
     * ordinary nullable string and several rows may hold the same value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Writes id with no uniqueness check, because the column is not a primary key. Two objects
     * given the same id become two separate rows.
     */
    @Override
    public void realmSet$id(String value) {
        // On this path the row already exists, so the value goes through the table by object key
        // rather than through the Row API.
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
        proxyState.getRow$realm().setString(columnInfo.idColKey, (String) value);
    }

    /**
     * Returns idNo, a column independent of id and idTin. Each getter reads only its own column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$idNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idNoColKey);
    }

    /**
     * Writes idNo. Setting it never touches id, idTin or idType, even though the names are
     * related.
     */
    @Override
    public void realmSet$idNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched only after the default-value check passes, so refused defaults
            // cost no row access.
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
        proxyState.getRow$realm().setString(columnInfo.idNoColKey, (String) value);
    }

    /**
     * Returns idTin, read like the other string columns after the Realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$idTin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idTinColKey);
    }

    /**
     * Writes idTin through the construction or normal path. Both paths end in a single native
     * call, and neither validates the content.
     */
    @Override
    public void realmSet$idTin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idTinColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idTinColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idTinColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idTinColKey, (String) value);
    }

    /**
     * Returns idType as stored. No mapping to a fixed set of values happens here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$idType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idTypeColKey);
    }

    /**
     * Writes idType as free text. Nothing restricts it to known values, so callers that rely on
     * specific codes must check them themselves.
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
        proxyState.getRow$realm().setString(columnInfo.idTypeColKey, (String) value);
    }

    /**
     * Returns sex as stored text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$sex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sexColKey);
    }

    /**
     * Stores sex as any string or null. There is no enum or range check, so, for example, "M",
     * "male" and "1" are all kept as given.
     */
    @Override
    public void realmSet$sex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null during construction is written as a flagged default, the same as a value.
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
        proxyState.getRow$realm().setString(columnInfo.sexColKey, (String) value);
    }

    /**
     * Returns issueDate as stored text. Comparing or sorting it as a date is up to the caller.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$issueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issueDateColKey);
    }

    /**
     * Stores issueDate verbatim. Because the column is a string, "01/02/2020" and "2020-02-01" are
     * both accepted and never normalised.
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
        proxyState.getRow$realm().setString(columnInfo.issueDateColKey, (String) value);
    }

    /**
     * Returns issuePlace, a plain nullable string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$issuePlace() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issuePlaceColKey);
    }

    /**
     * Writes issuePlace. Outside construction the write depends on checkIfValid passing first,
     * then uses the row held in proxyState.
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
        proxyState.getRow$realm().setString(columnInfo.issuePlaceColKey, (String) value);
    }

    /**
     * Returns address. It is a separate column from streetBlock, streetName and the province,
     * district and precinct columns, and no accessor derives one from another.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * Writes address only. The structured address columns keep their own values, so a caller that
     * changes one must update the others itself.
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
        proxyState.getRow$realm().setString(columnInfo.addressColKey, (String) value);
    }

    /**
     * Returns expireDate as stored text. Nothing here compares it with the current time.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$expireDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expireDateColKey);
    }

    /**
     * Stores expireDate verbatim, with no check that it falls after issueDate; the two are
     * independent string columns.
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
        proxyState.getRow$realm().setString(columnInfo.expireDateColKey, (String) value);
    }

    /**
     * Returns province. Its companion provinceName is read from a different column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$province() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceColKey);
    }

    /**
     * Writes province without touching provinceName. Keeping the pair consistent is the caller's
     * job.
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
        proxyState.getRow$realm().setString(columnInfo.provinceColKey, (String) value);
    }

    /**
     * Returns precinct. Its companion precinctName lives in its own column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$precinct() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinctColKey);
    }

    /**
     * Writes precinct without touching precinctName or district.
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
        proxyState.getRow$realm().setString(columnInfo.precinctColKey, (String) value);
    }

    /**
     * Returns district, which is independent of districtName.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$district() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtColKey);
    }

    /**
     * Writes district. As with every string setter, null is stored as a null cell and not skipped.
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
        proxyState.getRow$realm().setString(columnInfo.districtColKey, (String) value);
    }

    /**
     * Returns streetBlock, a plain nullable string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$streetBlock() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetBlockColKey);
    }

    /**
     * Writes streetBlock through the construction or normal path that proxyState selects.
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
        proxyState.getRow$realm().setString(columnInfo.streetBlockColKey, (String) value);
    }

    /**
     * Returns streetName as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$streetName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetNameColKey);
    }

    /**
     * Writes streetName. During construction with defaults refused, the value is silently dropped.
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
        proxyState.getRow$realm().setString(columnInfo.streetNameColKey, (String) value);
    }

    /**
     * Returns provinceName. No accessor links it to the province column's value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$provinceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceNameColKey);
    }

    /**
     * Writes provinceName. Setting it to null clears only this column, and province keeps its
     * value.
     */
    @Override
    public void realmSet$provinceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceNameColKey, (String) value);
    }

    /**
     * Returns districtName from its own column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$districtName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtNameColKey);
    }

    /**
     * Writes districtName, independently of district.
     */
    @Override
    public void realmSet$districtName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtNameColKey, (String) value);
    }

    /**
     * Returns precinctName from its own column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$precinctName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinctNameColKey);
    }

    /**
     * Writes precinctName, independently of precinct.
     */
    @Override
    public void realmSet$precinctName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.precinctNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.precinctNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.precinctNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.precinctNameColKey, (String) value);
    }

    /**
     * Follows the link column. A null link gives null; otherwise realm.get builds a Representative
     * object for the linked key. The false and the empty list passed to get turn off default
     * values and exclude no fields for that object.
     */
    @Override
    public Representative realmGet$representative() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.representativeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Representative.class, proxyState.getRow$realm().getLink(columnInfo.representativeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Unlike the string setters, this setter's construction path also honours excludeFields and
     * copies an unmanaged value into the Realm before linking it. The cast to Realm means it
     * assumes a typed Realm and throws ClassCastException for any other BaseRealm.
     */
    @Override
    public void realmSet$representative(Representative value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts representative in this list when the JSON carries
            // the key. A field initialiser's value is then ignored, and the JSON value decides the
            // link.
            if (proxyState.getExcludeFields$realm().contains("representative")) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A link can only point at a row in this Realm, so an unmanaged value is copied in
            // first. The managed copy is linked, not the caller's object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            if (value == null) {
                // nullifyLink clears only the link column; the Representative row that was linked
                // before is left in place.
                row.nullifyLink(columnInfo.representativeColKey);
                return;
            }
            // checkValidObject runs after the copy, so on this path it always sees a managed value
            // or the value that was already managed.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.representativeColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value), true);
            return;
        }

        // Normal path: no copy is made here, so an unmanaged Representative reaches
        // checkValidObject as it is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.representativeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Links this row to the key of value's row through RealmFacadeAdapter.setLinkToObjectKey.
        RealmFacadeAdapter.setLinkToObjectKey((RealmObjectProxy) value, proxyState.getRow$realm(), columnInfo.representativeColKey);
    }

    /**
     * Returns gpkdImg as stored text. No length or content check applies on read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$gpkdImg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gpkdImgColKey);
    }

    /**
     * Writes gpkdImg through the same construction-aware paths as the other string columns, and
     * null clears it.
     */
    @Override
    public void realmSet$gpkdImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gpkdImgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gpkdImgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gpkdImgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gpkdImgColKey, (String) value);
    }

    /**
     * Exposes this proxy's state to the static helpers. It returns null before injection, and the
     * helpers dereference the result without a check.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the schema this class expects: 21 nullable string properties and one object link to
     * "Representative", 22 in all, with zero computed properties. The three false flags on each
     * string property mark it as not primary key, not indexed and not required, which is why every
     * string column accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "EnterpriseInfoKHDN", false, 22, 0);
        builder.addPersistedProperty(NO_ALIAS, "custId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "birthday", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idTin", RealmFieldType.STRING, false, false, false);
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
        builder.addPersistedProperty(NO_ALIAS, "provinceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "districtName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "precinctName", RealmFieldType.STRING, false, false, false);
        // The link names its target by the internal class name "Representative", which must match
        // that class's own schema name.
        builder.addPersistedLinkProperty(NO_ALIAS, "representative", RealmFieldType.OBJECT, "Representative");
        builder.addPersistedProperty(NO_ALIAS, "gpkdImg", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Creates a new managed object and fills it from a JSON object. Only keys present in the JSON
     * are applied, and an explicit JSON null writes null. update is used only for the nested
     * representative import, because this class has no primary key to match an existing row on.
     * JSON type errors come out as JSONException.
     */
    public static EnterpriseInfoKHDN createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 is enough, because representative is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        // Excluding representative keeps realmSet$representative from acting during
        // createObjectInternal, since the JSON value is applied further down.
        if (json.has("representative")) {
            excludeFields.add("representative");
        }
        // true lets createObjectInternal accept default values. Once it returns, obj is managed
        // and no longer under construction, so each setter below writes straight to the row.
        EnterpriseInfoKHDN obj = realm.createObjectInternal(EnterpriseInfoKHDN.class, true, excludeFields);

        // A key missing from the JSON leaves custId as createObjectInternal set it. A key present
        // with a JSON null stores null.
        if (json.has("custId")) {
            if (json.isNull("custId")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$custId(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$custId((String) json.getString("custId"));
            }
        }
        // Android's JSONObject.getString converts non-string values to text, so "name": 12 would
        // be stored as "12".
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // birthday is copied as text with no date parsing, the same as the getter returns it.
        if (json.has("birthday")) {
            if (json.isNull("birthday")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$birthday(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$birthday((String) json.getString("birthday"));
            }
        }
        // id goes through realmSet$id like any other string, because the column is not a primary
        // key and is not used to find an existing row.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        // Each field is handled on its own; a malformed value for one key throws before the later
        // keys are applied.
        if (json.has("idNo")) {
            if (json.isNull("idNo")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$idNo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$idNo((String) json.getString("idNo"));
            }
        }
        // idTin follows the same present, null or value pattern as every string key.
        if (json.has("idTin")) {
            if (json.isNull("idTin")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$idTin(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$idTin((String) json.getString("idTin"));
            }
        }
        // idType is stored as sent, with no lookup against known types.
        if (json.has("idType")) {
            if (json.isNull("idType")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$idType(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$idType((String) json.getString("idType"));
            }
        }
        // sex is stored as the JSON text, or null.
        if (json.has("sex")) {
            if (json.isNull("sex")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$sex(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$sex((String) json.getString("sex"));
            }
        }
        // issueDate is stored as text; a numeric JSON value would become its decimal text through
        // getString.
        if (json.has("issueDate")) {
            if (json.isNull("issueDate")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$issueDate(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$issueDate((String) json.getString("issueDate"));
            }
        }
        // issuePlace follows the same pattern: absent means untouched, null means cleared.
        if (json.has("issuePlace")) {
            if (json.isNull("issuePlace")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$issuePlace(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$issuePlace((String) json.getString("issuePlace"));
            }
        }
        // address is set independently of the structured street and area keys that follow.
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$address((String) json.getString("address"));
            }
        }
        // expireDate is stored as text with no comparison against issueDate.
        if (json.has("expireDate")) {
            if (json.isNull("expireDate")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$expireDate(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$expireDate((String) json.getString("expireDate"));
            }
        }
        // province and provinceName arrive as separate keys and are stored separately.
        if (json.has("province")) {
            if (json.isNull("province")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$province(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$province((String) json.getString("province"));
            }
        }
        // precinct is set only when the key exists in the JSON.
        if (json.has("precinct")) {
            if (json.isNull("precinct")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$precinct(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$precinct((String) json.getString("precinct"));
            }
        }
        // district is set only when the key exists in the JSON.
        if (json.has("district")) {
            if (json.isNull("district")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$district(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$district((String) json.getString("district"));
            }
        }
        // streetBlock follows the same present, null or value pattern.
        if (json.has("streetBlock")) {
            if (json.isNull("streetBlock")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$streetBlock(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$streetBlock((String) json.getString("streetBlock"));
            }
        }
        // streetName follows the same present, null or value pattern.
        if (json.has("streetName")) {
            if (json.isNull("streetName")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$streetName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$streetName((String) json.getString("streetName"));
            }
        }
        // provinceName is stored apart from province, and a JSON null clears only this column.
        if (json.has("provinceName")) {
            if (json.isNull("provinceName")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$provinceName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$provinceName((String) json.getString("provinceName"));
            }
        }
        // districtName is stored apart from district.
        if (json.has("districtName")) {
            if (json.isNull("districtName")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$districtName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$districtName((String) json.getString("districtName"));
            }
        }
        // precinctName is stored apart from precinct.
        if (json.has("precinctName")) {
            if (json.isNull("precinctName")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$precinctName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$precinctName((String) json.getString("precinctName"));
            }
        }
        // This key was placed in excludeFields above, so this block alone decides the link. A JSON
        // null clears it.
        if (json.has("representative")) {
            if (json.isNull("representative")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$representative(null);
            } else {
                // The nested object goes through the Representative proxy's own JSON importer,
                // with the same realm and update flag.
                Representative representativeObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("representative"), update);
                // obj is already managed, so this call takes the normal setter path, not the
                // construction path that checks excludeFields.
                obj.realmSet$representative(representativeObj);
            }
        }
        // gpkdImg is the last key handled. JSON keys with no matching column are ignored, because
        // only the listed names are checked.
        if (json.has("gpkdImg")) {
            if (json.isNull("gpkdImg")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$gpkdImg(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$gpkdImg((String) json.getString("gpkdImg"));
            }
        }
        // Returns the managed object created by createObjectInternal.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance, then copies it into the Realm in one
     * call. Unlike the JSONObject variant it has no update flag, and keys it does not know are
     * skipped. Read errors surface as IOException from the reader.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static EnterpriseInfoKHDN createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starts from an unmanaged instance, so every setter call below writes Java fields, not
        // the database.
        EnterpriseInfoKHDN obj = new EnterpriseInfoKHDN();
        // The reader must sit at the start of an object; beginObject consumes the opening brace.
        reader.beginObject();
        // Keys may come in any order; each one is matched by name on every pass.
        while (reader.hasNext()) {
            // Reading the name moves the reader onto its value, which the branch below must
            // consume exactly once.
            String name = reader.nextName();
            if (name.equals("custId")) {
                // A JSON null has to be consumed with skipValue before the loop moves on, or the
                // next nextName would still find the null pending.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$custId(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$custId((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                // Same handling as custId: the null is consumed, then the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("birthday")) {
                // birthday is taken with nextString, which also accepts a JSON number and returns
                // its text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$birthday(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$birthday((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                // id is read like any string key; duplicate ids across streamed objects are not
                // detected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("idNo")) {
                // If a key appears twice in the stream, the later value wins, because each
                // occurrence calls the setter again.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$idNo(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$idNo((String) reader.nextString());
                }
            } else if (name.equals("idTin")) {
                // idTin follows the same peek, skip or read pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$idTin(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$idTin((String) reader.nextString());
                }
            } else if (name.equals("idType")) {
                // idType follows the same peek, skip or read pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$idType(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$idType((String) reader.nextString());
                }
            } else if (name.equals("sex")) {
                // sex follows the same peek, skip or read pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$sex(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$sex((String) reader.nextString());
                }
            } else if (name.equals("issueDate")) {
                // issueDate is read as a raw string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$issueDate(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$issueDate((String) reader.nextString());
                }
            } else if (name.equals("issuePlace")) {
                // issuePlace follows the same peek, skip or read pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$issuePlace(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$issuePlace((String) reader.nextString());
                }
            } else if (name.equals("address")) {
                // address follows the same peek, skip or read pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$address(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$address((String) reader.nextString());
                }
            } else if (name.equals("expireDate")) {
                // expireDate is read as a raw string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$expireDate(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$expireDate((String) reader.nextString());
                }
            } else if (name.equals("province")) {
                // province follows the same peek, skip or read pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$province(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$province((String) reader.nextString());
                }
            } else if (name.equals("precinct")) {
                // precinct follows the same peek, skip or read pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$precinct(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$precinct((String) reader.nextString());
                }
            } else if (name.equals("district")) {
                // district follows the same peek, skip or read pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$district(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$district((String) reader.nextString());
                }
            } else if (name.equals("streetBlock")) {
                // streetBlock follows the same peek, skip or read pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$streetBlock(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$streetBlock((String) reader.nextString());
                }
            } else if (name.equals("streetName")) {
                // streetName follows the same peek, skip or read pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$streetName(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$streetName((String) reader.nextString());
                }
            } else if (name.equals("provinceName")) {
                // provinceName follows the same peek, skip or read pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$provinceName(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$provinceName((String) reader.nextString());
                }
            } else if (name.equals("districtName")) {
                // districtName follows the same peek, skip or read pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$districtName(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$districtName((String) reader.nextString());
                }
            } else if (name.equals("precinctName")) {
                // precinctName follows the same peek, skip or read pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$precinctName(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$precinctName((String) reader.nextString());
                }
            } else if (name.equals("representative")) {
                // A null representative is consumed and recorded as no link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$representative(null);
                } else {
                    // The nested call consumes the whole representative object, and the reader
                    // comes back positioned at the next key of this object.
                    Representative representativeObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.createUsingJsonStream(realm, reader);
                    // obj is unmanaged, so this only sets a Java reference; the link is written
                    // later by copyToRealm.
                    obj.realmSet$representative(representativeObj);
                }
            } else if (name.equals("gpkdImg")) {
                // gpkdImg follows the same peek, skip or read pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$gpkdImg(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) obj).realmSet$gpkdImg((String) reader.nextString());
                }
            } else {
                // An unknown key's value is skipped whole, nested objects and arrays included, so
                // extra fields in the stream do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object, so a caller reading an enclosing array can
        // continue after it.
        reader.endObject();
        // Returns the managed copy that copyToRealm produces; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the schema built once when the class was initialised; no new builder is created per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info for the given schema. Each call resolves the keys again against the
     * schema it is given.
     */
    public static EnterpriseInfoKHDNColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EnterpriseInfoKHDNColumnInfo(schemaInfo);
    }

    /**
     * The internal class name, the same literal used by the schema builder and the column-info
     * lookup.
     */
    public static String getSimpleClassName() {
        return "EnterpriseInfoKHDN";
    }

    /**
     * Builds a proxy bound to row. The context is set, the constructor reads it during injection,
     * and the context is cleared, all on the calling thread.
     */
    public static com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the Realm's own schema, so the keys match this Realm's file. The
        // empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EnterpriseInfoKHDN.class), false, Collections.<String> emptyList());
        // Construction triggers realm$injectObjectContext, which copies the context set one line
        // earlier into the new proxy.
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy();
        // Clearing right after construction stops a later proxy on this thread from picking up
        // this row or column info.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed EnterpriseInfoKHDN for object. An object already managed by this Realm
     * comes back unchanged, an object copied earlier in the same operation returns its cached
     * copy, and anything else is copied through copy.
     */
    public static EnterpriseInfoKHDN copyOrUpdate(Realm realm, EnterpriseInfoKHDNColumnInfo columnInfo, EnterpriseInfoKHDN object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and always fall through to a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // An object whose Realm belongs to another thread is rejected with
                // IllegalArgumentException rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied in the current operation. Returning
        // that copy keeps shared references pointing at a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EnterpriseInfoKHDN) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies every field of newObject into a new row. The 21 string columns go through an
     * OsObjectBuilder, the row is created and cached, and only then is the Representative link
     * resolved. update and flags are passed on to the nested copy.
     */
    public static EnterpriseInfoKHDN copy(Realm realm, EnterpriseInfoKHDNColumnInfo columnInfo, EnterpriseInfoKHDN newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Re-checked here because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EnterpriseInfoKHDN) cachedRealmObject;
        }

        Table table = realm.getTable(EnterpriseInfoKHDN.class);
        // flags carries the caller's import options into the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.custIdColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$custId());
        // A null from the getter is handed to the builder as null and becomes a null cell.
        builder.addString(columnInfo.nameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.birthdayColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$birthday());
        builder.addString(columnInfo.idColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.idNoColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$idNo());
        builder.addString(columnInfo.idTinColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$idTin());
        builder.addString(columnInfo.idTypeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$idType());
        builder.addString(columnInfo.sexColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$sex());
        builder.addString(columnInfo.issueDateColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$issueDate());
        builder.addString(columnInfo.issuePlaceColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$issuePlace());
        builder.addString(columnInfo.addressColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$address());
        builder.addString(columnInfo.expireDateColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$expireDate());
        builder.addString(columnInfo.provinceColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$province());
        builder.addString(columnInfo.precinctColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$precinct());
        builder.addString(columnInfo.districtColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$district());
        builder.addString(columnInfo.streetBlockColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$streetBlock());
        builder.addString(columnInfo.streetNameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$streetName());
        builder.addString(columnInfo.provinceNameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$provinceName());
        builder.addString(columnInfo.districtNameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$districtName());
        builder.addString(columnInfo.precinctNameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$precinctName());
        builder.addString(columnInfo.gpkdImgColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$gpkdImg());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching by the source object means that if a nested copy reaches newObject again, it
        // gets realmObjectCopy from the cache instead of making a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally set any object references that were waiting for the parent to be created.
        Representative representativeObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) newObject).realmGet$representative();
        // realmObjectCopy is fully constructed, so this is a normal setter call. A null source
        // link is written as a cleared link.
        if (representativeObj == null) {
            realmObjectCopy.realmSet$representative(null);
        } else {
            // Another parent in the same operation may already have copied this Representative, so
            // the copy is reused.
            Representative cacherepresentative = (Representative) cache.get(representativeObj);
            if (cacherepresentative != null) {
                realmObjectCopy.realmSet$representative(cacherepresentative);
            } else {
                // Otherwise the Representative proxy copies or reuses the object with the same
                // update flag, cache and flags, and the result is linked.
                realmObjectCopy.realmSet$representative(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.RepresentativeColumnInfo) realm.getSchema().getColumnInfo(Representative.class), representativeObj, update, cache, flags));
            }
        }

        // The returned proxy is already in the cache, so later lookups for newObject return this
        // same instance.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy of a managed object. String fields are always copied; the
     * Representative link is followed only while depth allows. cache maps each source object to
     * its copy and the shallowest depth it was reached at.
     */
    public static EnterpriseInfoKHDN createDetachedCopy(EnterpriseInfoKHDN realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 only this object is copied. The representative call below runs
        // at depth 1, fails this check, and the copy's link ends up null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EnterpriseInfoKHDN unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EnterpriseInfoKHDN();
            // The new copy is cached before its fields are filled, so a link cycle back to this
            // object returns the partly built copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the copy already made at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (EnterpriseInfoKHDN) cachedObject.object;
            }
            // The object is now reached at a shallower depth than before, so the existing copy is
            // reused but filled again, because links cut off deeper down may now fit. For example,
            // cached at depth 2 with maxDepth 2 and now reached at depth 1, its representative can
            // be copied at depth 2.
            unmanagedObject = (EnterpriseInfoKHDN) cachedObject.object;
            // Recording the shallower depth stops a later, deeper visit from refilling the copy
            // again.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$custId(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$custId());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$name(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$name());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$birthday(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$birthday());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$id(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$id());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$idNo(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$idNo());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$idTin(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$idTin());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$idType(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$idType());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$sex(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$sex());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$issueDate(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$issueDate());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$issuePlace(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$issuePlace());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$address(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$address());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$expireDate(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$expireDate());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$province(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$province());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$precinct(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$precinct());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$district(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$district());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$streetBlock(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$streetBlock());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$streetName(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$streetName());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$provinceName(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$provinceName());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$districtName(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$districtName());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$precinctName(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$precinctName());
        // The link recurses with currentDepth plus 1 and the same cache, so a Representative
        // shared by several parents is detached once.
        unmanagedObject.realmSet$representative(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.createDetachedCopy(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$representative(), currentDepth + 1, maxDepth, cache));
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) unmanagedObject).realmSet$gpkdImg(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) realmObject).realmGet$gpkdImg());
        // Returns the copy, now filled at the shallowest depth reached so far.
        return unmanagedObject;
    }

    /**
     * Writes one object as a new row through native table calls and returns its object key. A null
     * string field is not written at all, and a Representative is inserted first or taken from the
     * cache. Unlike copy, no proxy is created for the result.
     */
    public static long insert(Realm realm, EnterpriseInfoKHDN object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Already managed by a Realm at the same path: nothing is written, and the existing
            // key is returned. This check does not compare threads the way copyOrUpdate does.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(EnterpriseInfoKHDN.class);
        // The native pointer is needed by the static Table.native calls used below.
        long tableNativePtr = table.getNativePtr();
        EnterpriseInfoKHDNColumnInfo columnInfo = (EnterpriseInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(EnterpriseInfoKHDN.class);
        // A new row is created every time. The schema has no primary key, so no existing row is
        // looked up.
        long objKey = OsObject.createRow(table);
        // Cached before the link is followed, so a nested insert that reaches this object again
        // reuses objKey.
        cache.put(object, objKey);
        String realmGet$custId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$custId();
        // Null strings are skipped, which leaves the new row's column as it was created.
        if (realmGet$custId != null) {
            // The final false passes the default-value flag as off, so this is recorded as an
            // ordinary write.
            Table.nativeSetString(tableNativePtr, columnInfo.custIdColKey, objKey, realmGet$custId, false);
        }
        String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            // Each remaining string column repeats the same read, test and write.
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$birthday = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, objKey, realmGet$birthday, false);
        }
        String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$idNo();
        if (realmGet$idNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
        }
        String realmGet$idTin = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$idTin();
        if (realmGet$idTin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTinColKey, objKey, realmGet$idTin, false);
        }
        String realmGet$idType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$idType();
        if (realmGet$idType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
        }
        String realmGet$sex = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, objKey, realmGet$sex, false);
        }
        String realmGet$issueDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$issueDate();
        if (realmGet$issueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, objKey, realmGet$issueDate, false);
        }
        String realmGet$issuePlace = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$issuePlace();
        if (realmGet$issuePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, objKey, realmGet$issuePlace, false);
        }
        String realmGet$address = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        }
        String realmGet$expireDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$expireDate();
        if (realmGet$expireDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireDateColKey, objKey, realmGet$expireDate, false);
        }
        String realmGet$province = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
        }
        String realmGet$precinct = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$precinct();
        if (realmGet$precinct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
        }
        String realmGet$district = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
        }
        String realmGet$streetBlock = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$streetBlock();
        if (realmGet$streetBlock != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
        }
        String realmGet$streetName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
        }
        String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        }
        String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
        }
        String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$precinctName();
        if (realmGet$precinctName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
        }

        // The link is handled after the 20 string columns before it and before gpkdImg; the order
        // has no effect on the result.
        Representative representativeObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$representative();
        if (representativeObj != null) {
            // A Representative already inserted in this operation is reused, so two parents that
            // share one link to the same row.
            Long cacherepresentative = cache.get(representativeObj);
            if (cacherepresentative == null) {
                // Otherwise it is inserted now through the Representative proxy, which returns its
                // key.
                cacherepresentative = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.insert(realm, representativeObj, cache);
            }
            // The link stores the Representative's object key in this row's link column.
            Table.nativeSetLink(tableNativePtr, columnInfo.representativeColKey, objKey, cacherepresentative, false);
        }
        String realmGet$gpkdImg = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$gpkdImg();
        if (realmGet$gpkdImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpkdImgColKey, objKey, realmGet$gpkdImg, false);
        }
        // Returns the new row's key, which is also recorded in cache.
        return objKey;
    }

    /**
     * Batch form of insert. Table, pointer and column info are fetched once, then each object in
     * the iterator is written as a new row with the same null-skipping rules. Nothing is returned;
     * new keys are left in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EnterpriseInfoKHDN.class);
        long tableNativePtr = table.getNativePtr();
        EnterpriseInfoKHDNColumnInfo columnInfo = (EnterpriseInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(EnterpriseInfoKHDN.class);
        EnterpriseInfoKHDN object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is an EnterpriseInfoKHDN; any other element throws
            // ClassCastException.
            object = (EnterpriseInfoKHDN) objects.next();
            // Duplicates in the iterator, and objects already reached through a link, are written
            // only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same file is recorded with its existing key, so
                    // later links to it resolve, but no row is written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object gets a new row, exactly as in the single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$custId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$custId();
            if (realmGet$custId != null) {
                // Null strings are skipped, the same as in the single-object form.
                Table.nativeSetString(tableNativePtr, columnInfo.custIdColKey, objKey, realmGet$custId, false);
            }
            String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$birthday = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$birthday();
            if (realmGet$birthday != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, objKey, realmGet$birthday, false);
            }
            String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$idNo();
            if (realmGet$idNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
            }
            String realmGet$idTin = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$idTin();
            if (realmGet$idTin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idTinColKey, objKey, realmGet$idTin, false);
            }
            String realmGet$idType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$idType();
            if (realmGet$idType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
            }
            String realmGet$sex = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$sex();
            if (realmGet$sex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, objKey, realmGet$sex, false);
            }
            String realmGet$issueDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$issueDate();
            if (realmGet$issueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, objKey, realmGet$issueDate, false);
            }
            String realmGet$issuePlace = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$issuePlace();
            if (realmGet$issuePlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, objKey, realmGet$issuePlace, false);
            }
            String realmGet$address = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
            }
            String realmGet$expireDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$expireDate();
            if (realmGet$expireDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireDateColKey, objKey, realmGet$expireDate, false);
            }
            String realmGet$province = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$province();
            if (realmGet$province != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
            }
            String realmGet$precinct = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$precinct();
            if (realmGet$precinct != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
            }
            String realmGet$district = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$district();
            if (realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
            }
            String realmGet$streetBlock = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$streetBlock();
            if (realmGet$streetBlock != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
            }
            String realmGet$streetName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$streetName();
            if (realmGet$streetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
            }
            String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$provinceName();
            if (realmGet$provinceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
            }
            String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$districtName();
            if (realmGet$districtName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
            }
            String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$precinctName();
            if (realmGet$precinctName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
            }

            Representative representativeObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$representative();
            if (representativeObj != null) {
                // Links resolve through the shared cache, so a Representative used by several
                // objects in the batch is inserted once.
                Long cacherepresentative = cache.get(representativeObj);
                if (cacherepresentative == null) {
                    cacherepresentative = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.insert(realm, representativeObj, cache);
                }
                // The link is set only for a non-null Representative; a null one leaves the new
                // row's link unset.
                Table.nativeSetLink(tableNativePtr, columnInfo.representativeColKey, objKey, cacherepresentative, false);
            }
            String realmGet$gpkdImg = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$gpkdImg();
            if (realmGet$gpkdImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gpkdImgColKey, objKey, realmGet$gpkdImg, false);
            }
        }
    }

    /**
     * Same flow as insert, but every null field and a null Representative are written explicitly,
     * and nested objects use insertOrUpdate. Because the row is always created fresh, each call
     * that starts with an empty cache adds a new row; no existing row is matched.
     */
    public static long insertOrUpdate(Realm realm, EnterpriseInfoKHDN object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object from the same file returns its key with no write, exactly as in
            // insert.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(EnterpriseInfoKHDN.class);
        long tableNativePtr = table.getNativePtr();
        EnterpriseInfoKHDNColumnInfo columnInfo = (EnterpriseInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(EnterpriseInfoKHDN.class);
        // createRow is unconditional here too; with no primary key there is nothing to update by.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$custId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$custId();
        if (realmGet$custId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custIdColKey, objKey, realmGet$custId, false);
        } else {
            // An explicit null write, where insert would skip the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.custIdColKey, objKey, false);
        }
        String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            // The same explicit null write applies to every string column that follows.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$birthday = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, objKey, realmGet$birthday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthdayColKey, objKey, false);
        }
        String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$idNo();
        if (realmGet$idNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idNoColKey, objKey, false);
        }
        String realmGet$idTin = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$idTin();
        if (realmGet$idTin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTinColKey, objKey, realmGet$idTin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idTinColKey, objKey, false);
        }
        String realmGet$idType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$idType();
        if (realmGet$idType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idTypeColKey, objKey, false);
        }
        String realmGet$sex = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, objKey, realmGet$sex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sexColKey, objKey, false);
        }
        String realmGet$issueDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$issueDate();
        if (realmGet$issueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, objKey, realmGet$issueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueDateColKey, objKey, false);
        }
        String realmGet$issuePlace = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$issuePlace();
        if (realmGet$issuePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, objKey, realmGet$issuePlace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issuePlaceColKey, objKey, false);
        }
        String realmGet$address = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
        }
        String realmGet$expireDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$expireDate();
        if (realmGet$expireDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireDateColKey, objKey, realmGet$expireDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireDateColKey, objKey, false);
        }
        String realmGet$province = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, objKey, false);
        }
        String realmGet$precinct = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$precinct();
        if (realmGet$precinct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctColKey, objKey, false);
        }
        String realmGet$district = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, objKey, false);
        }
        String realmGet$streetBlock = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$streetBlock();
        if (realmGet$streetBlock != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockColKey, objKey, false);
        }
        String realmGet$streetName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetNameColKey, objKey, false);
        }
        String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
        }
        String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtNameColKey, objKey, false);
        }
        String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$precinctName();
        if (realmGet$precinctName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctNameColKey, objKey, false);
        }

        Representative representativeObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$representative();
        if (representativeObj != null) {
            Long cacherepresentative = cache.get(representativeObj);
            if (cacherepresentative == null) {
                // Nested objects go through the Representative proxy's insertOrUpdate, not insert,
                // so they follow its rules as well.
                cacherepresentative = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.insertOrUpdate(realm, representativeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.representativeColKey, objKey, cacherepresentative, false);
        } else {
            // A missing Representative clears the link explicitly instead of leaving it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.representativeColKey, objKey);
        }
        String realmGet$gpkdImg = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$gpkdImg();
        if (realmGet$gpkdImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpkdImgColKey, objKey, realmGet$gpkdImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gpkdImgColKey, objKey, false);
        }
        // Returns the new row's key, which is also stored in cache.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It skips objects already in cache, records keys for objects
     * managed by the same file, and writes every other object as a new row with explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EnterpriseInfoKHDN.class);
        long tableNativePtr = table.getNativePtr();
        EnterpriseInfoKHDNColumnInfo columnInfo = (EnterpriseInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(EnterpriseInfoKHDN.class);
        EnterpriseInfoKHDN object = null;
        while (objects.hasNext()) {
            object = (EnterpriseInfoKHDN) objects.next();
            // Objects written earlier in this batch, or reached through a link, are not written a
            // second time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by this file contributes its existing key, and no
                    // row is written for it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row, with the same explicit-null rules as the
            // single-object form.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$custId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$custId();
            if (realmGet$custId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custIdColKey, objKey, realmGet$custId, false);
            } else {
                // An explicit null write, the same as in the single-object insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.custIdColKey, objKey, false);
            }
            String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$birthday = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$birthday();
            if (realmGet$birthday != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, objKey, realmGet$birthday, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birthdayColKey, objKey, false);
            }
            String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$idNo();
            if (realmGet$idNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idNoColKey, objKey, false);
            }
            String realmGet$idTin = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$idTin();
            if (realmGet$idTin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idTinColKey, objKey, realmGet$idTin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idTinColKey, objKey, false);
            }
            String realmGet$idType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$idType();
            if (realmGet$idType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idTypeColKey, objKey, false);
            }
            String realmGet$sex = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$sex();
            if (realmGet$sex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, objKey, realmGet$sex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sexColKey, objKey, false);
            }
            String realmGet$issueDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$issueDate();
            if (realmGet$issueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, objKey, realmGet$issueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issueDateColKey, objKey, false);
            }
            String realmGet$issuePlace = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$issuePlace();
            if (realmGet$issuePlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, objKey, realmGet$issuePlace, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issuePlaceColKey, objKey, false);
            }
            String realmGet$address = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
            }
            String realmGet$expireDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$expireDate();
            if (realmGet$expireDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireDateColKey, objKey, realmGet$expireDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expireDateColKey, objKey, false);
            }
            String realmGet$province = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$province();
            if (realmGet$province != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, objKey, false);
            }
            String realmGet$precinct = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$precinct();
            if (realmGet$precinct != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.precinctColKey, objKey, false);
            }
            String realmGet$district = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$district();
            if (realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, objKey, false);
            }
            String realmGet$streetBlock = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$streetBlock();
            if (realmGet$streetBlock != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockColKey, objKey, false);
            }
            String realmGet$streetName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$streetName();
            if (realmGet$streetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetNameColKey, objKey, false);
            }
            String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$provinceName();
            if (realmGet$provinceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
            }
            String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$districtName();
            if (realmGet$districtName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtNameColKey, objKey, false);
            }
            String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$precinctName();
            if (realmGet$precinctName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.precinctNameColKey, objKey, false);
            }

            Representative representativeObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$representative();
            if (representativeObj != null) {
                Long cacherepresentative = cache.get(representativeObj);
                if (cacherepresentative == null) {
                    // The shared cache stops a Representative used by several objects in the batch
                    // from being written more than once.
                    cacherepresentative = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.insertOrUpdate(realm, representativeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.representativeColKey, objKey, cacherepresentative, false);
            } else {
                // A null Representative clears the link on the new row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.representativeColKey, objKey);
            }
            String realmGet$gpkdImg = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface) object).realmGet$gpkdImg();
            if (realmGet$gpkdImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gpkdImgColKey, objKey, realmGet$gpkdImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gpkdImgColKey, objKey, false);
            }
        }
    }

    /**
     * Renders every field for debugging. An invalid object returns a fixed marker and reads
     * nothing, because the getters would check the Realm and fail.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // isValid is tested first, so a deleted row or a closed Realm gives "Invalid object"
        // instead of an exception from a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EnterpriseInfoKHDN = proxy[");
        // Example: custId "C1" and name null print as EnterpriseInfoKHDN =
        // proxy[{custId:C1},{name:null},... Each getter runs twice, once for the null test and
        // once for the value.
        stringBuilder.append("{custId:").append(realmGet$custId() != null ? realmGet$custId() : "null");
        stringBuilder.append("},{name:").append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("},{birthday:").append(realmGet$birthday() != null ? realmGet$birthday() : "null");
        stringBuilder.append("},{id:").append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("},{idNo:").append(realmGet$idNo() != null ? realmGet$idNo() : "null");
        stringBuilder.append("},{idTin:").append(realmGet$idTin() != null ? realmGet$idTin() : "null");
        stringBuilder.append("},{idType:").append(realmGet$idType() != null ? realmGet$idType() : "null");
        stringBuilder.append("},{sex:").append(realmGet$sex() != null ? realmGet$sex() : "null");
        stringBuilder.append("},{issueDate:").append(realmGet$issueDate() != null ? realmGet$issueDate() : "null");
        stringBuilder.append("},{issuePlace:").append(realmGet$issuePlace() != null ? realmGet$issuePlace() : "null");
        stringBuilder.append("},{address:").append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("},{expireDate:").append(realmGet$expireDate() != null ? realmGet$expireDate() : "null");
        stringBuilder.append("},{province:").append(realmGet$province() != null ? realmGet$province() : "null");
        stringBuilder.append("},{precinct:").append(realmGet$precinct() != null ? realmGet$precinct() : "null");
        stringBuilder.append("},{district:").append(realmGet$district() != null ? realmGet$district() : "null");
        stringBuilder.append("},{streetBlock:").append(realmGet$streetBlock() != null ? realmGet$streetBlock() : "null");
        stringBuilder.append("},{streetName:").append(realmGet$streetName() != null ? realmGet$streetName() : "null");
        stringBuilder.append("},{provinceName:").append(realmGet$provinceName() != null ? realmGet$provinceName() : "null");
        stringBuilder.append("},{districtName:").append(realmGet$districtName() != null ? realmGet$districtName() : "null");
        stringBuilder.append("},{precinctName:").append(realmGet$precinctName() != null ? realmGet$precinctName() : "null");
        // Only the word Representative is printed for a present link, so toString never reads the
        // linked object's fields and cannot loop through links.
        stringBuilder.append("},{representative:").append(realmGet$representative() != null ? "Representative" : "null");
        stringBuilder.append("},{gpkdImg:").append(realmGet$gpkdImg() != null ? realmGet$gpkdImg() : "null");
        // Closes the last field and the proxy bracket.
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal when they point at the same row key of the same table, in Realm files
     * with the same path, with matching frozen state and the same version. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The getClass test means only two proxies of this exact class can be equal; an unmanaged
        // EnterpriseInfoKHDN never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy other = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy)o;

        // Both proxies must be injected, because their proxyState is dereferenced without a null
        // check.
        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = other.proxyState.getRealm$realm();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // A null-safe path comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Rows read at different versions are not equal, even when they share an object key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmFacadeAdapter.getTableNameOf(this.proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(other.proxyState);
        // Table names are compared null-safely, the same way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within its table. Equal keys in tables with different
        // names were already rejected above.
        if (this.proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        // Every identity check has passed.
        return true;
    }

    /**
     * Built only from path, table name and object key, which equal proxies always share, so it
     * agrees with equals. Version and frozen state are left out, so unequal views of one row share
     * a hash, which hashing allows.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(this.proxyState);
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and folds each part in multiplied by 31, the usual combining pattern.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. For
        // example, key 5 adds 5, while key 4294967297 gives 4294967297 XOR 1, which is 4294967296,
        // and that truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Nested holder whose static initializer passes this class to StringDecoder.initStrings when
     * the holder is first loaded.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = null;

        static {
            StringDecoder.initStrings(ClassNameHelper.class, 17910, 17910);
        }
    }
}
