/*
 * Maps TrackingLogModel objects onto a Realm table of 25 nullable string columns, and moves values
 * between plain Java objects, JSON input and rows of that table. TrackingLogModelColumnInfo looks
 * up each column key once from the live schema. Each proxy keeps that column info together with a
 * ProxyState naming the Realm and row it is bound to, and every realmGet$/realmSet$ accessor reads
 * or writes that row through the matching key. newProxyInstance binds a proxy to a row by filling
 * the thread's object context before construction and clearing it after; realm$injectObjectContext
 * reads the context during construction. copy, insert and insertOrUpdate turn objects into new
 * rows, the JSON methods build rows from parsed input, and createDetachedCopy turns a row back
 * into a plain object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sellania.myviettelV2.model.TrackingLogModel;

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

import strings.Decoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A proxy is usable only after realm$injectObjectContext has set columnInfo and proxyState; every
 * accessor, equals and hashCode dereference both fields with no null check of their own.
 */
public class com_sellania_myviettelV2_model_TrackingLogModelRealmProxy extends TrackingLogModel
    implements RealmObjectProxy, com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface {

    /**
     * Holds the native key of each of the 25 columns, resolved by name from the live schema, so
     * accessors need no name lookup per call. The schema constructor fills the keys, and copy
     * keeps a second instance in step field by field, so a column added to the model must be added
     * to both and to createExpectedObjectSchemaInfo.
     */
    public static final class TrackingLogModelColumnInfo extends ColumnInfo {
        /**
         * Each key is set in only two places, the schema constructor and copy(src, dst); a key
         * left out of either keeps its default field value in that instance.
         */
        long applicationCodeColKey;
        long serviceCodeColKey;
        long request_IDColKey;
        long startTimeColKey;
        long endTimeColKey;
        long durationColKey;
        long errorCodeColKey;
        long errorDescriptionColKey;
        long errorStatusColKey;
        long transactionStatusColKey;
        long systemColKey;
        long accountColKey;
        long transaction_IDColKey;
        long session_idColKey;
        long function_idColKey;
        long screen_codeColKey;
        long stepColKey;
        long step_codeColKey;
        long step_nameColKey;
        long field_errColKey;
        long field_err_codeColKey;
        long field_err_messageColKey;
        long writeLogColKey;
        long osColKey;
        long verColKey;

        /**
         * super(25) sizes the column map for the 25 columns registered below. Each
         * addColumnDetails call finds the named property in the TrackingLogModel object schema and
         * returns its column key; the Java field name and the stored column name are the same
         * string for every column here.
         */
        public TrackingLogModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            // The lookup uses the internal class name, which must match
            // ClassNameHelper.INTERNAL_CLASS_NAME, getSimpleClassName and the name given to the
            // builder in createExpectedObjectSchemaInfo, or no object schema is found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrackingLogModel");
            this.applicationCodeColKey = addColumnDetails("applicationCode", "applicationCode", objectSchemaInfo);
            this.serviceCodeColKey = addColumnDetails("serviceCode", "serviceCode", objectSchemaInfo);
            // request_ID keeps its underscore and capital letters in both names, and the lookup is
            // by exact name, so the persisted property must be spelled the same way.
            this.request_IDColKey = addColumnDetails("request_ID", "request_ID", objectSchemaInfo);
            this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeColKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.errorCodeColKey = addColumnDetails("errorCode", "errorCode", objectSchemaInfo);
            this.errorDescriptionColKey = addColumnDetails("errorDescription", "errorDescription", objectSchemaInfo);
            this.errorStatusColKey = addColumnDetails("errorStatus", "errorStatus", objectSchemaInfo);
            this.transactionStatusColKey = addColumnDetails("transactionStatus", "transactionStatus", objectSchemaInfo);
            this.systemColKey = addColumnDetails("system", "system", objectSchemaInfo);
            this.accountColKey = addColumnDetails("account", "account", objectSchemaInfo);
            this.transaction_IDColKey = addColumnDetails("transaction_ID", "transaction_ID", objectSchemaInfo);
            // session_id and function_id use lower-case suffixes while request_ID and
            // transaction_ID use upper-case ones; each lookup has to match its property exactly as
            // declared.
            this.session_idColKey = addColumnDetails("session_id", "session_id", objectSchemaInfo);
            this.function_idColKey = addColumnDetails("function_id", "function_id", objectSchemaInfo);
            this.screen_codeColKey = addColumnDetails("screen_code", "screen_code", objectSchemaInfo);
            this.stepColKey = addColumnDetails("step", "step", objectSchemaInfo);
            this.step_codeColKey = addColumnDetails("step_code", "step_code", objectSchemaInfo);
            this.step_nameColKey = addColumnDetails("step_name", "step_name", objectSchemaInfo);
            this.field_errColKey = addColumnDetails("field_err", "field_err", objectSchemaInfo);
            this.field_err_codeColKey = addColumnDetails("field_err_code", "field_err_code", objectSchemaInfo);
            this.field_err_messageColKey = addColumnDetails("field_err_message", "field_err_message", objectSchemaInfo);
            this.writeLogColKey = addColumnDetails("writeLog", "writeLog", objectSchemaInfo);
            this.osColKey = addColumnDetails("os", "os", objectSchemaInfo);
            // ver is the 25th and last registration, matching the capacity passed to super above
            // and the 25 properties in the expected schema.
            this.verColKey = addColumnDetails("ver", "ver", objectSchemaInfo);
        }

        /**
         * Clones src with the requested mutability in two steps: super copies the base column
         * state, then copy(src, this) moves the 25 keys. Both steps are needed for a complete
         * clone.
         */
        public TrackingLogModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys, so a holder of column info can hand out a
         * mutable or immutable snapshot without sharing this object.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TrackingLogModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be TrackingLogModelColumnInfo or the casts throw ClassCastException.
         * Every one of the 25 keys is overwritten, so dst ends up with exactly src's keys and
         * nothing of its own.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TrackingLogModelColumnInfo src = (TrackingLogModelColumnInfo) rawSrc;
            final TrackingLogModelColumnInfo dst = (TrackingLogModelColumnInfo) rawDst;
            dst.applicationCodeColKey = src.applicationCodeColKey;
            dst.serviceCodeColKey = src.serviceCodeColKey;
            dst.request_IDColKey = src.request_IDColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.durationColKey = src.durationColKey;
            dst.errorCodeColKey = src.errorCodeColKey;
            dst.errorDescriptionColKey = src.errorDescriptionColKey;
            dst.errorStatusColKey = src.errorStatusColKey;
            dst.transactionStatusColKey = src.transactionStatusColKey;
            dst.systemColKey = src.systemColKey;
            dst.accountColKey = src.accountColKey;
            dst.transaction_IDColKey = src.transaction_IDColKey;
            dst.session_idColKey = src.session_idColKey;
            dst.function_idColKey = src.function_idColKey;
            dst.screen_codeColKey = src.screen_codeColKey;
            dst.stepColKey = src.stepColKey;
            dst.step_codeColKey = src.step_codeColKey;
            dst.step_nameColKey = src.step_nameColKey;
            dst.field_errColKey = src.field_errColKey;
            dst.field_err_codeColKey = src.field_err_codeColKey;
            dst.field_err_messageColKey = src.field_err_messageColKey;
            dst.writeLogColKey = src.writeLogColKey;
            dst.osColKey = src.osColKey;
            dst.verColKey = src.verColKey;
        }
    }

    private static final String NO_ALIAS = null;
    /**
     * Built once in the static block and returned as the same object by
     * getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Set from the object context in realm$injectObjectContext; every accessor takes its column
     * keys from here.
     */
    private TrackingLogModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. That method also uses the null test as its guard
     * against running twice, and the constructor, every accessor, equals and hashCode dereference
     * this field.
     */
    private ProxyState<TrackingLogModel> proxyState;

    static {
        // Runs a single time when the class is first loaded, ahead of the schema build on the next
        // line; keeping it first keeps that order if the block is edited.
        Decoder.initialize(com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.class,34189,34189);
        // The expected schema is built once per class load, not on each call of
        // getExpectedObjectSchemaInfo.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    }
    /**
     * Marks construction finished, so later realmSet$ calls take the checked write path instead of
     * the default-value path. proxyState has no initializer, so it must already be set by
     * realm$injectObjectContext before this body runs; otherwise this line throws
     * NullPointerException.
     */
    public com_sellania_myviettelV2_model_TrackingLogModelRealmProxy() {
        proxyState.setConstructionFinished();}
    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names from the
     * thread-local context that newProxyInstance fills. The early return keeps a second call from
     * replacing a binding that is already in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context belongs to the current thread and holds this object's data only between
        // newProxyInstance's set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, which
        // newProxyInstance supplies from the schema for TrackingLogModel.
        this.columnInfo = (TrackingLogModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TrackingLogModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides what construction-time setter calls do: with false they write nothing,
        // with true they store their values as defaults.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the applicationCode cell of the bound row through the key resolved in
     * TrackingLogModelColumnInfo; a null cell comes back as null, and the cast only restates the
     * String type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$applicationCode() {
        // checkIfValid runs before the native read, so using a closed Realm fails here instead of
        // inside native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.applicationCodeColKey);
    }

    /**
     * Chooses between two paths with isUnderConstruction. While newProxyInstance is still building
     * the proxy, the value goes through the table with the default flag; afterwards the Realm is
     * validated and the value goes through the row. Both paths turn null into a null cell.
     */
    @Override
    public void realmSet$applicationCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table setters used on this path take the column key and the row's object key
            // explicitly, so the Row is fetched once from proxyState and reused for both.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.applicationCodeColKey, row.getObjectKey(), true);
            } else {
                // The trailing true is the default flag, the only difference from an ordinary
                // string write on this path.
                row.getTable().setString(columnInfo.applicationCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Past this point the object is fully built, so the Realm is checked before the write;
        // changing a managed row also needs an open write transaction, which the caller must
        // provide.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null maps to setNull rather than to an empty string, which fits the nullable column
            // declared in createExpectedObjectSchemaInfo.
            proxyState.getRow$realm().setNull(columnInfo.applicationCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.applicationCodeColKey, value);
    }

    /**
     * Same row read as applicationCode but keyed by serviceCodeColKey; if
     * realm$injectObjectContext never ran, proxyState is null and this throws NullPointerException
     * before any read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceCodeColKey);
    }

    /**
     * Example: on a built proxy, realmSet$serviceCode(null) reaches setNull on the row and
     * returns, so setString below is never called with null.
     */
    @Override
    public void realmSet$serviceCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Returning here drops the value entirely. newProxyInstance builds proxies with
                // defaults off, so setter calls made during that construction leave the row as
                // stored.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceCodeColKey, row.getObjectKey(), true);
            } else {
                // Writes the given serviceCode into the table as a default value for the row's
                // object key.
                row.getTable().setString(columnInfo.serviceCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceCodeColKey);
            return;
        }
        // Reached only with a non-null value on a built, valid proxy; it replaces whatever
        // serviceCode the row held.
        proxyState.getRow$realm().setString(columnInfo.serviceCodeColKey, value);
    }

    /**
     * Reads request_ID from the column of that exact name; the key was looked up by the name, so
     * renaming the property means changing the schema lookup and expected schema too.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$request_ID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.request_IDColKey);
    }

    /**
     * Every branch of the construction block ends in return, so the checked write below runs only
     * once construction has finished.
     */
    @Override
    public void realmSet$request_ID(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null during construction stores a null default rather than skipping the
                // column.
                row.getTable().setNull(columnInfo.request_IDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.request_IDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validity is checked only on this post-construction path; the construction path above
        // does no such check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.request_IDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.request_IDColKey, value);
    }

    /**
     * Returns startTime exactly as stored, as a plain string; nothing here parses or validates its
     * contents.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startTimeColKey);
    }

    /**
     * Stores startTime unparsed: any text, including an empty string, is kept as given, and only
     * null is handled differently.
     */
    @Override
    public void realmSet$startTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // With acceptDefaultValue false during construction, the startTime passed in is
                // ignored and nothing reaches the table.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.startTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // setNull on the row clears startTime, and the return skips the string write that
            // would otherwise follow.
            proxyState.getRow$realm().setNull(columnInfo.startTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startTimeColKey, value);
    }

    /**
     * Reads endTime through its own column key; startTime and endTime are separate columns and
     * nothing here relates their values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endTimeColKey);
    }

    /**
     * Writes endTime on its own; this setter enforces no ordering or comparison with startTime.
     */
    @Override
    public void realmSet$endTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null endTime during construction is stored as a null default in the table.
                row.getTable().setNull(columnInfo.endTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.endTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // For a finished proxy, validity is checked before either the null write or the string
        // write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endTimeColKey, value);
    }

    /**
     * duration is stored and returned as a string, so any arithmetic on it must first parse the
     * text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.durationColKey);
    }

    /**
     * Accepts duration as text and writes it unchanged; there is no numeric check, so a value such
     * as "abc" is stored as given.
     */
    @Override
    public void realmSet$duration(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationColKey, row.getObjectKey(), true);
            } else {
                // The string is written with the default flag because the proxy is still under
                // construction.
                row.getTable().setString(columnInfo.durationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationColKey);
            return;
        }
        // Ordinary write of a non-null duration through the row after validation.
        proxyState.getRow$realm().setString(columnInfo.durationColKey, value);
    }

    /**
     * Reads errorCode, which, like each column in this class, may be null when it was never set or
     * was cleared.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$errorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.errorCodeColKey);
    }

    /**
     * Null and non-null errorCode values take separate native calls on both paths: setNull for
     * null, setString otherwise.
     */
    @Override
    public void realmSet$errorCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null errorCode under construction: the table receives a null default for this
                // object key.
                row.getTable().setNull(columnInfo.errorCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.errorCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing errorCode after construction goes through the row's setNull and stops
            // there.
            proxyState.getRow$realm().setNull(columnInfo.errorCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.errorCodeColKey, value);
    }

    /**
     * Reads errorDescription; this accessor applies no length limit, so the stored text comes back
     * whole.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$errorDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.errorDescriptionColKey);
    }

    /**
     * errorDescription is written as given; this setter neither trims nor splits long text.
     */
    @Override
    public void realmSet$errorDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skips the write when defaults are not accepted, so errorDescription keeps
                // whatever the row already holds.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorDescriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.errorDescriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorDescriptionColKey);
            return;
        }
        // Stores the new non-null errorDescription through the row.
        proxyState.getRow$realm().setString(columnInfo.errorDescriptionColKey, value);
    }

    /**
     * Reads errorStatus as free text; the accessor does not limit it to any set of values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$errorStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.errorStatusColKey);
    }

    /**
     * errorStatus accepts any string or null; no allowed set of values is enforced by this setter.
     */
    @Override
    public void realmSet$errorStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorStatusColKey, row.getObjectKey(), true);
            } else {
                // Default write of errorStatus while construction is still under way.
                row.getTable().setString(columnInfo.errorStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clears errorStatus on a built proxy.
            proxyState.getRow$realm().setNull(columnInfo.errorStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.errorStatusColKey, value);
    }

    /**
     * Reads transactionStatus; errorStatus and transactionStatus are independent columns with
     * separate keys.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$transactionStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transactionStatusColKey);
    }

    /**
     * Writes transactionStatus with the same two-path logic, without touching errorStatus.
     */
    @Override
    public void realmSet$transactionStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transactionStatusColKey, row.getObjectKey(), true);
            } else {
                // Default write of transactionStatus during construction.
                row.getTable().setString(columnInfo.transactionStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transactionStatusColKey);
            return;
        }
        // Regular write of transactionStatus for a built, valid proxy.
        proxyState.getRow$realm().setString(columnInfo.transactionStatusColKey, value);
    }

    /**
     * Reads the system column, addressed only through systemColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$system() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.systemColKey);
    }

    /**
     * system is written without transformation; case and surrounding whitespace are kept.
     */
    @Override
    public void realmSet$system(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.systemColKey, row.getObjectKey(), true);
            } else {
                // Construction-time default write of system for this object key.
                row.getTable().setString(columnInfo.systemColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.systemColKey);
            return;
        }
        // Non-null system value replaces the stored one through the row.
        proxyState.getRow$realm().setString(columnInfo.systemColKey, value);
    }

    /**
     * Reads account exactly as stored; no masking or formatting is applied on the way out.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$account() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountColKey);
    }

    /**
     * Writes account as given, with null clearing the cell instead of storing text.
     */
    @Override
    public void realmSet$account(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountColKey, row.getObjectKey(), true);
            } else {
                // Stores account as a default while the proxy is being built.
                row.getTable().setString(columnInfo.accountColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountColKey);
            return;
        }
        // Regular write of account once construction is finished.
        proxyState.getRow$realm().setString(columnInfo.accountColKey, value);
    }

    /**
     * transaction_ID is a column separate from transactionStatus and from request_ID, each read
     * through its own key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$transaction_ID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transaction_IDColKey);
    }

    /**
     * Writes transaction_ID; nothing here checks uniqueness, so several rows can hold the same
     * value.
     */
    @Override
    public void realmSet$transaction_ID(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transaction_IDColKey, row.getObjectKey(), true);
            } else {
                // Default write of transaction_ID during construction.
                row.getTable().setString(columnInfo.transaction_IDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transaction_IDColKey);
            return;
        }
        // Ordinary write of a non-null transaction_ID on a validated proxy.
        proxyState.getRow$realm().setString(columnInfo.transaction_IDColKey, value);
    }

    /**
     * Reads session_id, another column with no uniqueness constraint in the expected schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$session_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.session_idColKey);
    }

    /**
     * session_id is written as given; two rows may share the same session_id.
     */
    @Override
    public void realmSet$session_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.session_idColKey, row.getObjectKey(), true);
            } else {
                // Construction-time default write of session_id.
                row.getTable().setString(columnInfo.session_idColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.session_idColKey);
            return;
        }
        // Replaces the stored session_id for a built proxy.
        proxyState.getRow$realm().setString(columnInfo.session_idColKey, value);
    }

    /**
     * Reads function_id through function_idColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$function_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.function_idColKey);
    }

    /**
     * Writes function_id with the same null handling as the other columns: null clears, any other
     * string is stored.
     */
    @Override
    public void realmSet$function_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.function_idColKey, row.getObjectKey(), true);
            } else {
                // Default write of function_id during construction.
                row.getTable().setString(columnInfo.function_idColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.function_idColKey);
            return;
        }
        // Regular write of function_id once the Realm has been validated.
        proxyState.getRow$realm().setString(columnInfo.function_idColKey, value);
    }

    /**
     * Reads screen_code exactly as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$screen_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.screen_codeColKey);
    }

    /**
     * screen_code is written unchanged; no format is checked here.
     */
    @Override
    public void realmSet$screen_code(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.screen_codeColKey, row.getObjectKey(), true);
            } else {
                // Construction-time default write of screen_code.
                row.getTable().setString(columnInfo.screen_codeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.screen_codeColKey);
            return;
        }
        // Non-null screen_code replaces the stored one through the row.
        proxyState.getRow$realm().setString(columnInfo.screen_codeColKey, value);
    }

    /**
     * step is stored as text, so comparing steps as strings orders "10" before "9".
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$step() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stepColKey);
    }

    /**
     * Writes step as text; a numeric-looking value is kept as the string it was given.
     */
    @Override
    public void realmSet$step(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stepColKey, row.getObjectKey(), true);
            } else {
                // Default write of step during construction.
                row.getTable().setString(columnInfo.stepColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stepColKey);
            return;
        }
        // Regular write of step for a built proxy.
        proxyState.getRow$realm().setString(columnInfo.stepColKey, value);
    }

    /**
     * Reads step_code, a column separate from step and step_name.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$step_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.step_codeColKey);
    }

    /**
     * step_code is written on its own; step and step_name are not updated with it.
     */
    @Override
    public void realmSet$step_code(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.step_codeColKey, row.getObjectKey(), true);
            } else {
                // Construction-time default write of step_code.
                row.getTable().setString(columnInfo.step_codeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.step_codeColKey);
            return;
        }
        // Non-null step_code replaces the stored value.
        proxyState.getRow$realm().setString(columnInfo.step_codeColKey, value);
    }

    /**
     * Reads step_name through its own column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$step_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.step_nameColKey);
    }

    /**
     * Writes step_name with null clearing the cell.
     */
    @Override
    public void realmSet$step_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.step_nameColKey, row.getObjectKey(), true);
            } else {
                // Default write of step_name during construction.
                row.getTable().setString(columnInfo.step_nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.step_nameColKey);
            return;
        }
        // Regular write of step_name once validated.
        proxyState.getRow$realm().setString(columnInfo.step_nameColKey, value);
    }

    /**
     * Reads field_err, independent of field_err_code and field_err_message.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$field_err() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.field_errColKey);
    }

    /**
     * field_err is written alone; the two related columns keep their own values.
     */
    @Override
    public void realmSet$field_err(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.field_errColKey, row.getObjectKey(), true);
            } else {
                // Construction-time default write of field_err.
                row.getTable().setString(columnInfo.field_errColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.field_errColKey);
            return;
        }
        // Non-null field_err replaces the stored value.
        proxyState.getRow$realm().setString(columnInfo.field_errColKey, value);
    }

    /**
     * Reads field_err_code through its own column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$field_err_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.field_err_codeColKey);
    }

    /**
     * Writes field_err_code as text, unchanged.
     */
    @Override
    public void realmSet$field_err_code(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.field_err_codeColKey, row.getObjectKey(), true);
            } else {
                // Default write of field_err_code during construction.
                row.getTable().setString(columnInfo.field_err_codeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.field_err_codeColKey);
            return;
        }
        // Regular write of field_err_code for a built proxy.
        proxyState.getRow$realm().setString(columnInfo.field_err_codeColKey, value);
    }

    /**
     * Reads field_err_message exactly as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$field_err_message() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.field_err_messageColKey);
    }

    /**
     * field_err_message is written as given, with null clearing the cell.
     */
    @Override
    public void realmSet$field_err_message(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.field_err_messageColKey, row.getObjectKey(), true);
            } else {
                // Construction-time default write of field_err_message.
                row.getTable().setString(columnInfo.field_err_messageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.field_err_messageColKey);
            return;
        }
        // Non-null field_err_message replaces the stored one.
        proxyState.getRow$realm().setString(columnInfo.field_err_messageColKey, value);
    }

    /**
     * writeLog is a string column like the others; the getter returns exactly the stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$writeLog() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.writeLogColKey);
    }

    /**
     * Writes writeLog as text; nothing converts it to or from another type here.
     */
    @Override
    public void realmSet$writeLog(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.writeLogColKey, row.getObjectKey(), true);
            } else {
                // Default write of writeLog during construction.
                row.getTable().setString(columnInfo.writeLogColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.writeLogColKey);
            return;
        }
        // Regular write of writeLog once the Realm is validated.
        proxyState.getRow$realm().setString(columnInfo.writeLogColKey, value);
    }

    /**
     * Reads os as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$os() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.osColKey);
    }

    /**
     * Writes os unchanged, with null clearing the cell.
     */
    @Override
    public void realmSet$os(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.osColKey, row.getObjectKey(), true);
            } else {
                // Construction-time default write of os.
                row.getTable().setString(columnInfo.osColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.osColKey);
            return;
        }
        // Non-null os replaces the stored value.
        proxyState.getRow$realm().setString(columnInfo.osColKey, value);
    }

    /**
     * ver is text, so "1.10" is kept exactly and, compared as a string, sorts before "1.9".
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ver() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.verColKey);
    }

    /**
     * Writes ver as given; this is the last of the 25 setters, and each of them follows the same
     * two-path pattern.
     */
    @Override
    public void realmSet$ver(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is being built, values are only written when defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.verColKey, row.getObjectKey(), true);
            } else {
                // Default write of ver during construction.
                row.getTable().setString(columnInfo.verColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.verColKey);
            return;
        }
        // Regular write of ver for a built proxy.
        proxyState.getRow$realm().setString(columnInfo.verColKey, value);
    }

    /**
     * Declares the schema this class expects: a non-embedded class named TrackingLogModel with 25
     * persisted properties and no computed ones, each a STRING. The three false flags on each
     * property make it neither primary key, indexed nor required, which is why every accessor
     * accepts null and why no insert path looks up an existing row.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of 25 matches the 25 addPersistedProperty calls below and super(25) in the
        // column info; a new field must raise all three together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrackingLogModel", false, 25, 0);
        // Property order here matches the order of the addColumnDetails calls and of the
        // accessors.
        builder.addPersistedProperty("", "applicationCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serviceCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "request_ID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "duration", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "errorCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "errorDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "errorStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "transactionStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "system", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "account", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "transaction_ID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "session_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "function_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "screen_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "step", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "step_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "step_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "field_err", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "field_err_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "field_err_message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "writeLog", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "os", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ver", RealmFieldType.STRING, false, false, false);
        // Produces the OsObjectSchemaInfo kept in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the instance built in the static block; callers share that one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call creates a new column info from the given schema and resolves the keys afresh, so
     * the keys follow that schema, not the expected one.
     */
    public static TrackingLogModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrackingLogModelColumnInfo(schemaInfo);
    }

    /**
     * Same name as the internal class name and as the name used for the schema lookups above.
     */
    public static String getSimpleClassName() {
        return "TrackingLogModel";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TrackingLogModel";
    }

    /**
     * Creates a new managed row first, with defaults accepted, then applies only the keys present
     * in json. A missing key leaves its column as created, and an explicit JSON null stores null.
     * Each call adds a new row, so it needs an open write transaction.
     */
    public static TrackingLogModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // true lets the new object take default values while it is built, and the empty list
        // excludes no fields.
        TrackingLogModel obj = realm.createObjectInternal(TrackingLogModel.class, true, Collections.<String> emptyList());
        // has is tested before isNull so an absent key is skipped entirely; example:
        // {"applicationCode": null} sets null, while {} leaves applicationCode untouched.
        if (json.has("applicationCode")) {
            if (json.isNull("applicationCode")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$applicationCode(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$applicationCode(json.getString("applicationCode"));
            }
        }
        // The same present, null or value rule is repeated for each of the other 24 keys, in the
        // order the schema declares them.
        if (json.has("serviceCode")) {
            if (json.isNull("serviceCode")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$serviceCode(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$serviceCode(json.getString("serviceCode"));
            }
        }
        if (json.has("request_ID")) {
            if (json.isNull("request_ID")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$request_ID(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$request_ID(json.getString("request_ID"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$startTime(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$startTime(json.getString("startTime"));
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$endTime(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$endTime(json.getString("endTime"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$duration(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$duration(json.getString("duration"));
            }
        }
        if (json.has("errorCode")) {
            if (json.isNull("errorCode")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$errorCode(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$errorCode(json.getString("errorCode"));
            }
        }
        if (json.has("errorDescription")) {
            if (json.isNull("errorDescription")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$errorDescription(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$errorDescription(json.getString("errorDescription"));
            }
        }
        if (json.has("errorStatus")) {
            if (json.isNull("errorStatus")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$errorStatus(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$errorStatus(json.getString("errorStatus"));
            }
        }
        if (json.has("transactionStatus")) {
            if (json.isNull("transactionStatus")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$transactionStatus(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$transactionStatus(json.getString("transactionStatus"));
            }
        }
        if (json.has("system")) {
            if (json.isNull("system")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$system(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$system(json.getString("system"));
            }
        }
        if (json.has("account")) {
            if (json.isNull("account")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$account(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$account(json.getString("account"));
            }
        }
        if (json.has("transaction_ID")) {
            if (json.isNull("transaction_ID")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$transaction_ID(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$transaction_ID(json.getString("transaction_ID"));
            }
        }
        if (json.has("session_id")) {
            if (json.isNull("session_id")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$session_id(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$session_id(json.getString("session_id"));
            }
        }
        if (json.has("function_id")) {
            if (json.isNull("function_id")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$function_id(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$function_id(json.getString("function_id"));
            }
        }
        if (json.has("screen_code")) {
            if (json.isNull("screen_code")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$screen_code(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$screen_code(json.getString("screen_code"));
            }
        }
        // Keys are matched exactly, so "Step" or "STEP" in the input would not set step.
        if (json.has("step")) {
            if (json.isNull("step")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$step(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$step(json.getString("step"));
            }
        }
        if (json.has("step_code")) {
            if (json.isNull("step_code")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$step_code(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$step_code(json.getString("step_code"));
            }
        }
        if (json.has("step_name")) {
            if (json.isNull("step_name")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$step_name(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$step_name(json.getString("step_name"));
            }
        }
        if (json.has("field_err")) {
            if (json.isNull("field_err")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$field_err(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$field_err(json.getString("field_err"));
            }
        }
        if (json.has("field_err_code")) {
            if (json.isNull("field_err_code")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$field_err_code(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$field_err_code(json.getString("field_err_code"));
            }
        }
        if (json.has("field_err_message")) {
            if (json.isNull("field_err_message")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$field_err_message(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$field_err_message(json.getString("field_err_message"));
            }
        }
        if (json.has("writeLog")) {
            if (json.isNull("writeLog")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$writeLog(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$writeLog(json.getString("writeLog"));
            }
        }
        if (json.has("os")) {
            if (json.isNull("os")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$os(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$os(json.getString("os"));
            }
        }
        if (json.has("ver")) {
            if (json.isNull("ver")) {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$ver(null);
            } else {
                ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$ver(json.getString("ver"));
            }
        }
        // Returns the managed object created at the top, now holding every value found in json.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged TrackingLogModel and only then copies
     * it into the Realm, so parsing finishes before any row exists. Unknown names are skipped, and
     * a name that appears twice calls its setter again.
     */
    @TargetApi(11)
    public static TrackingLogModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain TrackingLogModel, not a proxy, so the realmSet$ calls below go to the model's
        // own implementation, not to a row.
        final TrackingLogModel obj = new TrackingLogModel();
        // beginObject requires the stream to start at an opening brace; any other token makes the
        // reader throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("applicationCode")) {
                // peek chooses between reading a string and consuming a null token; the null still
                // has to be consumed by skipValue, or the next nextName call would find a value
                // instead of a name.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$applicationCode(reader.nextString());
                } else {
                    // Consumes the null token before the field is set to null.
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$applicationCode(null);
                }
            } else if (name.equals("serviceCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$serviceCode(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$serviceCode(null);
                }
            } else if (name.equals("request_ID")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$request_ID(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$request_ID(null);
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$startTime(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$startTime(null);
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$endTime(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$endTime(null);
                }
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$duration(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$duration(null);
                }
            } else if (name.equals("errorCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$errorCode(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$errorCode(null);
                }
            } else if (name.equals("errorDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$errorDescription(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$errorDescription(null);
                }
            } else if (name.equals("errorStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$errorStatus(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$errorStatus(null);
                }
            } else if (name.equals("transactionStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$transactionStatus(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$transactionStatus(null);
                }
            } else if (name.equals("system")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$system(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$system(null);
                }
            } else if (name.equals("account")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$account(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$account(null);
                }
            } else if (name.equals("transaction_ID")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$transaction_ID(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$transaction_ID(null);
                }
            } else if (name.equals("session_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$session_id(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$session_id(null);
                }
            } else if (name.equals("function_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$function_id(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$function_id(null);
                }
            } else if (name.equals("screen_code")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$screen_code(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$screen_code(null);
                }
            } else if (name.equals("step")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$step(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$step(null);
                }
            } else if (name.equals("step_code")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$step_code(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$step_code(null);
                }
            } else if (name.equals("step_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$step_name(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$step_name(null);
                }
            } else if (name.equals("field_err")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$field_err(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$field_err(null);
                }
            } else if (name.equals("field_err_code")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$field_err_code(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$field_err_code(null);
                }
            } else if (name.equals("field_err_message")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$field_err_message(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$field_err_message(null);
                }
            } else if (name.equals("writeLog")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$writeLog(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$writeLog(null);
                }
            } else if (name.equals("os")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$os(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$os(null);
                }
            } else if (name.equals("ver")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$ver(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) obj).realmSet$ver(null);
                }
            } else {
                // Names that match no column have their value skipped, including nested objects or
                // arrays, so extra keys do not stop the parse.
                reader.skipValue();
            }
        }
        // Succeeds because the loop ran until hasNext returned false, leaving the reader at the
        // closing brace.
        reader.endObject();
        // copyToRealm needs an open write transaction and returns the managed copy; obj itself
        // stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row. It fills the thread's object context with the Realm,
     * row and column info, constructs the proxy so realm$injectObjectContext can read that
     * context, and then clears the context.
     */
    @SuppressWarnings("cast")
    public static com_sellania_myviettelV2_model_TrackingLogModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values, so setter calls made while the proxy is built store
        // nothing; the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TrackingLogModel.class), false, Collections.<String> emptyList());
        com_sellania_myviettelV2_model_TrackingLogModelRealmProxy obj = new com_sellania_myviettelV2_model_TrackingLogModelRealmProxy();
        // Clearing right after construction stops the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is a live, non-frozen proxy of a Realm at the same
     * path. A live proxy owned by another thread is rejected, and anything else is copied, with a
     * cache hit returning the copy already made for that source object.
     */
    public static TrackingLogModel copyOrUpdate(Realm realm, TrackingLogModelColumnInfo columnInfo, TrackingLogModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a proxy owned by another thread is
                // rejected even when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm file, so no second row is
                // created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies; a hit returns the earlier copy
        // instead of making a duplicate row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrackingLogModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds one new row from all 25 values of newObject with OsObjectBuilder, wraps it in a proxy
     * and records it in the cache before returning it.
     */
    public static TrackingLogModel copy(Realm realm, TrackingLogModelColumnInfo columnInfo, TrackingLogModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be reached without passing through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TrackingLogModel) cachedRealmObject;
        }

        Table table = realm.getTable(TrackingLogModel.class);
        // The builder gathers values in memory and writes them in one step when createNewObject
        // runs; flags are handed to it as received.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.applicationCodeColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$applicationCode());
        // Values are read through the interface getters, which serve both unmanaged objects and
        // proxies from another Realm.
        builder.addString(columnInfo.serviceCodeColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$serviceCode());
        builder.addString(columnInfo.request_IDColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$request_ID());
        builder.addString(columnInfo.startTimeColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$startTime());
        builder.addString(columnInfo.endTimeColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$endTime());
        builder.addString(columnInfo.durationColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$duration());
        builder.addString(columnInfo.errorCodeColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$errorCode());
        builder.addString(columnInfo.errorDescriptionColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$errorDescription());
        builder.addString(columnInfo.errorStatusColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$errorStatus());
        builder.addString(columnInfo.transactionStatusColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$transactionStatus());
        builder.addString(columnInfo.systemColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$system());
        builder.addString(columnInfo.accountColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$account());
        builder.addString(columnInfo.transaction_IDColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$transaction_ID());
        builder.addString(columnInfo.session_idColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$session_id());
        builder.addString(columnInfo.function_idColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$function_id());
        builder.addString(columnInfo.screen_codeColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$screen_code());
        builder.addString(columnInfo.stepColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$step());
        builder.addString(columnInfo.step_codeColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$step_code());
        builder.addString(columnInfo.step_nameColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$step_name());
        builder.addString(columnInfo.field_errColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$field_err());
        builder.addString(columnInfo.field_err_codeColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$field_err_code());
        builder.addString(columnInfo.field_err_messageColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$field_err_message());
        builder.addString(columnInfo.writeLogColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$writeLog());
        builder.addString(columnInfo.osColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$os());
        // ver is the last of the 25 values; nothing is written to the table until createNewObject
        // below.
        builder.addString(columnInfo.verColKey, ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) newObject).realmGet$ver());

        // createNewObject inserts the row, and newProxyInstance binds a proxy to it, so the
        // returned object is managed.
        com_sellania_myviettelV2_model_TrackingLogModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching after the row exists lets a later encounter of the same source object reuse this
        // copy.
        cache.put(newObject, realmObjectCopy);

        // The caller gets the managed proxy, not newObject itself.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through direct native calls and returns the row's object key.
     * An object already managed by a Realm at this path is not written again; its existing key is
     * returned.
     */
    public static long insert(Realm realm, TrackingLogModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Only the path decides whether the object is already stored; a match returns its
            // existing key without touching the table.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(objProxy);
            }
        }
        Table table = realm.getTable(TrackingLogModel.class);
        // The native table pointer is fetched once and reused for each column write below.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the open Realm's schema, not from the expected schema.
        TrackingLogModelColumnInfo columnInfo = (TrackingLogModelColumnInfo) realm.getSchema().getColumnInfo(TrackingLogModel.class);
        // The row is created before any value is written, and its key goes into the cache at once,
        // so callers sharing the cache see this object as already written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$applicationCode = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$applicationCode();
        // A null value is skipped, leaving the new row's cell as created; the false argument marks
        // the write as a normal value, not a default.
        if (realmGet$applicationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applicationCodeColKey, objKey, realmGet$applicationCode, false);
        }
        String realmGet$serviceCode = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$serviceCode();
        // Each column repeats this read-then-write; the getter runs once and its result serves
        // both the null test and the write.
        if (realmGet$serviceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceCodeColKey, objKey, realmGet$serviceCode, false);
        }
        String realmGet$request_ID = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$request_ID();
        if (realmGet$request_ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.request_IDColKey, objKey, realmGet$request_ID, false);
        }
        String realmGet$startTime = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, objKey, realmGet$startTime, false);
        }
        String realmGet$endTime = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, objKey, realmGet$endTime, false);
        }
        String realmGet$duration = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationColKey, objKey, realmGet$duration, false);
        }
        String realmGet$errorCode = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$errorCode();
        if (realmGet$errorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorCodeColKey, objKey, realmGet$errorCode, false);
        }
        String realmGet$errorDescription = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$errorDescription();
        if (realmGet$errorDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorDescriptionColKey, objKey, realmGet$errorDescription, false);
        }
        String realmGet$errorStatus = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$errorStatus();
        if (realmGet$errorStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorStatusColKey, objKey, realmGet$errorStatus, false);
        }
        String realmGet$transactionStatus = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$transactionStatus();
        if (realmGet$transactionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionStatusColKey, objKey, realmGet$transactionStatus, false);
        }
        String realmGet$system = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$system();
        if (realmGet$system != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemColKey, objKey, realmGet$system, false);
        }
        String realmGet$account = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$account();
        if (realmGet$account != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountColKey, objKey, realmGet$account, false);
        }
        String realmGet$transaction_ID = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$transaction_ID();
        if (realmGet$transaction_ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transaction_IDColKey, objKey, realmGet$transaction_ID, false);
        }
        String realmGet$session_id = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$session_id();
        if (realmGet$session_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.session_idColKey, objKey, realmGet$session_id, false);
        }
        String realmGet$function_id = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$function_id();
        if (realmGet$function_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.function_idColKey, objKey, realmGet$function_id, false);
        }
        String realmGet$screen_code = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$screen_code();
        if (realmGet$screen_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screen_codeColKey, objKey, realmGet$screen_code, false);
        }
        String realmGet$step = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$step();
        if (realmGet$step != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stepColKey, objKey, realmGet$step, false);
        }
        String realmGet$step_code = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$step_code();
        if (realmGet$step_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.step_codeColKey, objKey, realmGet$step_code, false);
        }
        String realmGet$step_name = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$step_name();
        if (realmGet$step_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.step_nameColKey, objKey, realmGet$step_name, false);
        }
        String realmGet$field_err = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$field_err();
        if (realmGet$field_err != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.field_errColKey, objKey, realmGet$field_err, false);
        }
        String realmGet$field_err_code = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$field_err_code();
        if (realmGet$field_err_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.field_err_codeColKey, objKey, realmGet$field_err_code, false);
        }
        String realmGet$field_err_message = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$field_err_message();
        if (realmGet$field_err_message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.field_err_messageColKey, objKey, realmGet$field_err_message, false);
        }
        String realmGet$writeLog = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$writeLog();
        if (realmGet$writeLog != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.writeLogColKey, objKey, realmGet$writeLog, false);
        }
        String realmGet$os = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$os();
        if (realmGet$os != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.osColKey, objKey, realmGet$os, false);
        }
        String realmGet$ver = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$ver();
        if (realmGet$ver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verColKey, objKey, realmGet$ver, false);
        }
        // The returned key names the new row in the TrackingLogModel table.
        return objKey;
    }

    /**
     * Inserts a sequence of objects, fetching table, native pointer and column info once for the
     * whole batch. Objects already in the cache are skipped, and objects already stored at this
     * path only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TrackingLogModel.class);
        long tableNativePtr = table.getNativePtr();
        TrackingLogModelColumnInfo columnInfo = (TrackingLogModelColumnInfo) realm.getSchema().getColumnInfo(TrackingLogModel.class);
        TrackingLogModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to TrackingLogModel; an element of another model class throws
            // ClassCastException.
            object = (TrackingLogModel) objects.next();
            // Stops an object that appears twice in the iterator, or that was written earlier with
            // the same cache, from getting a second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A stored object adds its existing key to the cache instead of a new row, so
                    // later repeats of it are skipped by the check above.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Only objects that reach this point get a new row, and the key is cached before any
            // value is written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$applicationCode = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$applicationCode();
            if (realmGet$applicationCode != null) {
                // As in the single insert, a null value is skipped rather than written.
                Table.nativeSetString(tableNativePtr, columnInfo.applicationCodeColKey, objKey, realmGet$applicationCode, false);
            }
            String realmGet$serviceCode = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$serviceCode();
            if (realmGet$serviceCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceCodeColKey, objKey, realmGet$serviceCode, false);
            }
            String realmGet$request_ID = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$request_ID();
            if (realmGet$request_ID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.request_IDColKey, objKey, realmGet$request_ID, false);
            }
            String realmGet$startTime = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, objKey, realmGet$startTime, false);
            }
            String realmGet$endTime = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, objKey, realmGet$endTime, false);
            }
            String realmGet$duration = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$duration();
            if (realmGet$duration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.durationColKey, objKey, realmGet$duration, false);
            }
            String realmGet$errorCode = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$errorCode();
            if (realmGet$errorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorCodeColKey, objKey, realmGet$errorCode, false);
            }
            String realmGet$errorDescription = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$errorDescription();
            if (realmGet$errorDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorDescriptionColKey, objKey, realmGet$errorDescription, false);
            }
            String realmGet$errorStatus = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$errorStatus();
            if (realmGet$errorStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorStatusColKey, objKey, realmGet$errorStatus, false);
            }
            String realmGet$transactionStatus = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$transactionStatus();
            if (realmGet$transactionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionStatusColKey, objKey, realmGet$transactionStatus, false);
            }
            String realmGet$system = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$system();
            if (realmGet$system != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.systemColKey, objKey, realmGet$system, false);
            }
            String realmGet$account = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$account();
            if (realmGet$account != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountColKey, objKey, realmGet$account, false);
            }
            String realmGet$transaction_ID = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$transaction_ID();
            if (realmGet$transaction_ID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transaction_IDColKey, objKey, realmGet$transaction_ID, false);
            }
            String realmGet$session_id = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$session_id();
            if (realmGet$session_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.session_idColKey, objKey, realmGet$session_id, false);
            }
            String realmGet$function_id = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$function_id();
            if (realmGet$function_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.function_idColKey, objKey, realmGet$function_id, false);
            }
            String realmGet$screen_code = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$screen_code();
            if (realmGet$screen_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.screen_codeColKey, objKey, realmGet$screen_code, false);
            }
            String realmGet$step = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$step();
            if (realmGet$step != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stepColKey, objKey, realmGet$step, false);
            }
            String realmGet$step_code = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$step_code();
            if (realmGet$step_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.step_codeColKey, objKey, realmGet$step_code, false);
            }
            String realmGet$step_name = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$step_name();
            if (realmGet$step_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.step_nameColKey, objKey, realmGet$step_name, false);
            }
            String realmGet$field_err = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$field_err();
            if (realmGet$field_err != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.field_errColKey, objKey, realmGet$field_err, false);
            }
            String realmGet$field_err_code = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$field_err_code();
            if (realmGet$field_err_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.field_err_codeColKey, objKey, realmGet$field_err_code, false);
            }
            String realmGet$field_err_message = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$field_err_message();
            if (realmGet$field_err_message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.field_err_messageColKey, objKey, realmGet$field_err_message, false);
            }
            String realmGet$writeLog = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$writeLog();
            if (realmGet$writeLog != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.writeLogColKey, objKey, realmGet$writeLog, false);
            }
            String realmGet$os = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$os();
            if (realmGet$os != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.osColKey, objKey, realmGet$os, false);
            }
            String realmGet$ver = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$ver();
            if (realmGet$ver != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.verColKey, objKey, realmGet$ver, false);
            }
        }
    }

    /**
     * Like insert, but each column is written, with nativeSetNull for null values instead of
     * skipping them. It does not look for an existing row, so an object not stored at this path
     * always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, TrackingLogModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already stored at this path returns its existing key without any write.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(objProxy);
            }
        }
        Table table = realm.getTable(TrackingLogModel.class);
        long tableNativePtr = table.getNativePtr();
        TrackingLogModelColumnInfo columnInfo = (TrackingLogModelColumnInfo) realm.getSchema().getColumnInfo(TrackingLogModel.class);
        // A row is created unconditionally once the object is known not to be stored at this path.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$applicationCode = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$applicationCode();
        if (realmGet$applicationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applicationCodeColKey, objKey, realmGet$applicationCode, false);
        } else {
            // Explicit null writes cover all 25 columns, so the stored row mirrors the object
            // field by field, however a new row starts out.
            Table.nativeSetNull(tableNativePtr, columnInfo.applicationCodeColKey, objKey, false);
        }
        String realmGet$serviceCode = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$serviceCode();
        if (realmGet$serviceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceCodeColKey, objKey, realmGet$serviceCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceCodeColKey, objKey, false);
        }
        String realmGet$request_ID = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$request_ID();
        if (realmGet$request_ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.request_IDColKey, objKey, realmGet$request_ID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.request_IDColKey, objKey, false);
        }
        String realmGet$startTime = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, objKey, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, objKey, false);
        }
        String realmGet$endTime = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, objKey, realmGet$endTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, objKey, false);
        }
        String realmGet$duration = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationColKey, objKey, realmGet$duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, objKey, false);
        }
        String realmGet$errorCode = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$errorCode();
        if (realmGet$errorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorCodeColKey, objKey, realmGet$errorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorCodeColKey, objKey, false);
        }
        String realmGet$errorDescription = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$errorDescription();
        if (realmGet$errorDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorDescriptionColKey, objKey, realmGet$errorDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorDescriptionColKey, objKey, false);
        }
        String realmGet$errorStatus = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$errorStatus();
        if (realmGet$errorStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorStatusColKey, objKey, realmGet$errorStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorStatusColKey, objKey, false);
        }
        String realmGet$transactionStatus = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$transactionStatus();
        if (realmGet$transactionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionStatusColKey, objKey, realmGet$transactionStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionStatusColKey, objKey, false);
        }
        String realmGet$system = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$system();
        if (realmGet$system != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemColKey, objKey, realmGet$system, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.systemColKey, objKey, false);
        }
        String realmGet$account = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$account();
        if (realmGet$account != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountColKey, objKey, realmGet$account, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountColKey, objKey, false);
        }
        String realmGet$transaction_ID = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$transaction_ID();
        if (realmGet$transaction_ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transaction_IDColKey, objKey, realmGet$transaction_ID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transaction_IDColKey, objKey, false);
        }
        String realmGet$session_id = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$session_id();
        if (realmGet$session_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.session_idColKey, objKey, realmGet$session_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.session_idColKey, objKey, false);
        }
        String realmGet$function_id = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$function_id();
        if (realmGet$function_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.function_idColKey, objKey, realmGet$function_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.function_idColKey, objKey, false);
        }
        String realmGet$screen_code = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$screen_code();
        if (realmGet$screen_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screen_codeColKey, objKey, realmGet$screen_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.screen_codeColKey, objKey, false);
        }
        String realmGet$step = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$step();
        if (realmGet$step != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stepColKey, objKey, realmGet$step, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stepColKey, objKey, false);
        }
        String realmGet$step_code = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$step_code();
        if (realmGet$step_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.step_codeColKey, objKey, realmGet$step_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.step_codeColKey, objKey, false);
        }
        String realmGet$step_name = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$step_name();
        if (realmGet$step_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.step_nameColKey, objKey, realmGet$step_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.step_nameColKey, objKey, false);
        }
        String realmGet$field_err = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$field_err();
        if (realmGet$field_err != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.field_errColKey, objKey, realmGet$field_err, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.field_errColKey, objKey, false);
        }
        String realmGet$field_err_code = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$field_err_code();
        if (realmGet$field_err_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.field_err_codeColKey, objKey, realmGet$field_err_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.field_err_codeColKey, objKey, false);
        }
        String realmGet$field_err_message = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$field_err_message();
        if (realmGet$field_err_message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.field_err_messageColKey, objKey, realmGet$field_err_message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.field_err_messageColKey, objKey, false);
        }
        String realmGet$writeLog = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$writeLog();
        if (realmGet$writeLog != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.writeLogColKey, objKey, realmGet$writeLog, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.writeLogColKey, objKey, false);
        }
        String realmGet$os = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$os();
        if (realmGet$os != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.osColKey, objKey, realmGet$os, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.osColKey, objKey, false);
        }
        String realmGet$ver = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$ver();
        if (realmGet$ver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verColKey, objKey, realmGet$ver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.verColKey, objKey, false);
        }
        // Returns the key of the row that was just created.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: shared setup once, cache and path checks per element, then a
     * new row with all 25 columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TrackingLogModel.class);
        long tableNativePtr = table.getNativePtr();
        TrackingLogModelColumnInfo columnInfo = (TrackingLogModelColumnInfo) realm.getSchema().getColumnInfo(TrackingLogModel.class);
        TrackingLogModel object = null;
        while (objects.hasNext()) {
            object = (TrackingLogModel) objects.next();
            // Repeated or already-written objects are skipped before any row is created.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Stored objects contribute only their existing key to the cache.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // New row per remaining object, cached before its values are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$applicationCode = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$applicationCode();
            if (realmGet$applicationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.applicationCodeColKey, objKey, realmGet$applicationCode, false);
            } else {
                // Null is written explicitly here, unlike the batch insert, which skips nulls.
                Table.nativeSetNull(tableNativePtr, columnInfo.applicationCodeColKey, objKey, false);
            }
            String realmGet$serviceCode = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$serviceCode();
            if (realmGet$serviceCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceCodeColKey, objKey, realmGet$serviceCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceCodeColKey, objKey, false);
            }
            String realmGet$request_ID = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$request_ID();
            if (realmGet$request_ID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.request_IDColKey, objKey, realmGet$request_ID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.request_IDColKey, objKey, false);
            }
            String realmGet$startTime = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, objKey, realmGet$startTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, objKey, false);
            }
            String realmGet$endTime = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, objKey, realmGet$endTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, objKey, false);
            }
            String realmGet$duration = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$duration();
            if (realmGet$duration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.durationColKey, objKey, realmGet$duration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, objKey, false);
            }
            String realmGet$errorCode = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$errorCode();
            if (realmGet$errorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorCodeColKey, objKey, realmGet$errorCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorCodeColKey, objKey, false);
            }
            String realmGet$errorDescription = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$errorDescription();
            if (realmGet$errorDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorDescriptionColKey, objKey, realmGet$errorDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorDescriptionColKey, objKey, false);
            }
            String realmGet$errorStatus = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$errorStatus();
            if (realmGet$errorStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorStatusColKey, objKey, realmGet$errorStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorStatusColKey, objKey, false);
            }
            String realmGet$transactionStatus = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$transactionStatus();
            if (realmGet$transactionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionStatusColKey, objKey, realmGet$transactionStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transactionStatusColKey, objKey, false);
            }
            String realmGet$system = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$system();
            if (realmGet$system != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.systemColKey, objKey, realmGet$system, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.systemColKey, objKey, false);
            }
            String realmGet$account = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$account();
            if (realmGet$account != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountColKey, objKey, realmGet$account, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountColKey, objKey, false);
            }
            String realmGet$transaction_ID = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$transaction_ID();
            if (realmGet$transaction_ID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transaction_IDColKey, objKey, realmGet$transaction_ID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transaction_IDColKey, objKey, false);
            }
            String realmGet$session_id = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$session_id();
            if (realmGet$session_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.session_idColKey, objKey, realmGet$session_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.session_idColKey, objKey, false);
            }
            String realmGet$function_id = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$function_id();
            if (realmGet$function_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.function_idColKey, objKey, realmGet$function_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.function_idColKey, objKey, false);
            }
            String realmGet$screen_code = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$screen_code();
            if (realmGet$screen_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.screen_codeColKey, objKey, realmGet$screen_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.screen_codeColKey, objKey, false);
            }
            String realmGet$step = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$step();
            if (realmGet$step != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stepColKey, objKey, realmGet$step, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stepColKey, objKey, false);
            }
            String realmGet$step_code = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$step_code();
            if (realmGet$step_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.step_codeColKey, objKey, realmGet$step_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.step_codeColKey, objKey, false);
            }
            String realmGet$step_name = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$step_name();
            if (realmGet$step_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.step_nameColKey, objKey, realmGet$step_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.step_nameColKey, objKey, false);
            }
            String realmGet$field_err = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$field_err();
            if (realmGet$field_err != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.field_errColKey, objKey, realmGet$field_err, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.field_errColKey, objKey, false);
            }
            String realmGet$field_err_code = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$field_err_code();
            if (realmGet$field_err_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.field_err_codeColKey, objKey, realmGet$field_err_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.field_err_codeColKey, objKey, false);
            }
            String realmGet$field_err_message = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$field_err_message();
            if (realmGet$field_err_message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.field_err_messageColKey, objKey, realmGet$field_err_message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.field_err_messageColKey, objKey, false);
            }
            String realmGet$writeLog = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$writeLog();
            if (realmGet$writeLog != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.writeLogColKey, objKey, realmGet$writeLog, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.writeLogColKey, objKey, false);
            }
            String realmGet$os = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$os();
            if (realmGet$os != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.osColKey, objKey, realmGet$os, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.osColKey, objKey, false);
            }
            String realmGet$ver = ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) object).realmGet$ver();
            if (realmGet$ver != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.verColKey, objKey, realmGet$ver, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.verColKey, objKey, false);
            }
        }
    }

    /**
     * Produces an unmanaged TrackingLogModel holding the 25 values of a managed one. Cache entries
     * are keyed by source object and record a depth, so each source maps to one copy within a call
     * tree.
     */
    public static TrackingLogModel createDetachedCopy(TrackingLogModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the call at depth 0 proceeds while a call at depth 1 returns
        // null; a null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TrackingLogModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TrackingLogModel();
            // The cache entry is stored before the fields are copied and records the depth at
            // which this source was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy cached at depth 2 is returned as-is for a call at depth 2 or 3; a call at
                // depth 1 falls through, lowers minDepth to 1 and fills the same object again.
                return (TrackingLogModel) cachedObject.object;
            }
            unmanagedObject = (TrackingLogModel) cachedObject.object;
            // Lowering minDepth records the shallower visit, so later calls at this depth or
            // deeper reuse the copy.
            cachedObject.minDepth = currentDepth;
        }
        // The cast assumes realmObject is a managed proxy; anything else throws ClassCastException
        // here before any field is copied.
        Realm baseRealm$realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$applicationCode(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$applicationCode());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$serviceCode(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$serviceCode());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$request_ID(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$request_ID());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$startTime(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$startTime());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$endTime(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$endTime());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$duration(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$duration());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$errorCode(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$errorCode());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$errorDescription(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$errorDescription());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$errorStatus(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$errorStatus());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$transactionStatus(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$transactionStatus());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$system(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$system());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$account(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$account());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$transaction_ID(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$transaction_ID());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$session_id(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$session_id());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$function_id(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$function_id());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$screen_code(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$screen_code());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$step(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$step());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$step_code(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$step_code());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$step_name(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$step_name());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$field_err(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$field_err());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$field_err_code(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$field_err_code());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$field_err_message(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$field_err_message());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$writeLog(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$writeLog());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$os(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$os());
        ((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) unmanagedObject).realmSet$ver(((com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface) realmObject).realmGet$ver());
        // Returns the same instance the cache holds, so later lookups for realmObject get this
        // copy.
        return unmanagedObject;
    }

    /**
     * Gives other code this proxy's binding to a Realm and row; copyOrUpdate, insert and equals
     * reach other objects' bindings through it. Null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key, all of which equals also compares, so
     * proxies that are equal hash alike. Example with null path and null table name and objKey 5:
     * 17 becomes 527, then 16337, then 31 * 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves; example: key 0x100000002 gives 2
        // ^ 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, Realm path, frozen state, Realm version,
     * table name and object key. The version check makes proxies of the same row read at different
     * versions unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a managed proxy never equals a plain TrackingLogModel,
        // such as one made by createDetachedCopy.
        if (o == null || getClass() != o.getClass()) return false;
        com_sellania_myviettelV2_model_TrackingLogModelRealmProxy aTrackingLogModel = (com_sellania_myviettelV2_model_TrackingLogModelRealmProxy)o;

        BaseRealm otherRealm = aTrackingLogModel.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Null paths count as equal only to each other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        boolean frozen = proxyState.getRealm$realm().isFrozen();
        boolean otherFrozen = otherRealm.isFrozen();
        // A frozen proxy and a live proxy of the same row are unequal.
        if (frozen != otherFrozen) { return false; }
        // The shared Realm version IDs must match as well, so the same row seen from two versions
        // compares unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aTrackingLogModel.proxyState);
        // Table names are compared with the same null rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once everything that gives a key its meaning has matched.
        return proxyState.getRow$realm().getObjectKey() == aTrackingLogModel.proxyState.getRow$realm().getObjectKey();
    }
}
