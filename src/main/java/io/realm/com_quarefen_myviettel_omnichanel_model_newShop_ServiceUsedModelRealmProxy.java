/*
 * Maps the ServiceUsedModel type onto a row of a Realm table with two required booleans and
 * eighteen nullable strings. It also supplies the static routines Realm calls to describe, create,
 * copy, insert and detach those rows. ServiceUsedModelColumnInfo resolves each field's column key
 * from the schema once, and each managed instance reads and writes its row through those keys and
 * its ProxyState. newProxyInstance fills the thread's object context, runs the constructor and
 * then clears the context; realm$injectObjectContext reads that context to bind the instance. JSON
 * arrives either as a JSONObject written straight into a new managed row, or as a stream read into
 * an unmanaged object and then copied in.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;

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
 * A managed ServiceUsedModel: every realmGet$/realmSet$ override goes to the bound row instead of
 * to fields on the object, so a value is seen by every proxy bound to the same row. The static
 * members work on the table as a whole and take a Realm or column info as arguments instead of
 * using instance state.
 */
@SuppressWarnings("all")
public class com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy extends ServiceUsedModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface {

    /**
     * Holds the column key of each of the twenty persisted fields. Every getter, setter and bulk
     * writer in the outer class picks its column through one of these keys, so they must match the
     * live table before any row access.
     */
    public static final class ServiceUsedModelColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey is resolved once by the schema constructor below or copied from another
         * instance. Reads and writes pass it to Row or Table instead of looking the column up by
         * name each time.
         */
        long comboableColKey;
        long line_oldColKey;
        long accountColKey;
        long service_nameColKey;
        long service_typeColKey;
        long package_codeColKey;
        long package_nameColKey;
        long area_codeColKey;
        long deploy_addColKey;
        long tv_typeColKey;
        long telComServiceIdColKey;
        long groupIdColKey;
        long idNoColKey;
        long custNameColKey;
        long provinceNameColKey;
        long districtNameColKey;
        long precinctNameColKey;
        long streetBlockNameColKey;
        long isdnColKey;
        /**
         * Last of the twenty keys. Its position matches the last property registered in
         * createExpectedObjectSchemaInfo and the last assignment in copy.
         */
        long isSelectedColKey;

        /**
         * Builds the key set from a live schema: it looks up the ServiceUsedModel object schema
         * and records one key per property. Adding a persisted field means adding a key field, a
         * line here, a line in copy, and a property in createExpectedObjectSchemaInfo.
         */
        public ServiceUsedModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 20 is the number of columns this info tracks. It equals the count of
            // addColumnDetails calls below and the property count given to the schema builder in
            // createExpectedObjectSchemaInfo.
            super(20);
            // Looked up under the internal class name, the same string as
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName. Renaming one without the
            // others would make this lookup miss the table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceUsedModel");
            // The Java field name and the stored column name are passed as the same string, so no
            // field is persisted under a different name. The returned key is what the comboable
            // accessors use.
            this.comboableColKey = addColumnDetails("comboable", "comboable", objectSchemaInfo);
            this.line_oldColKey = addColumnDetails("line_old", "line_old", objectSchemaInfo);
            this.accountColKey = addColumnDetails("account", "account", objectSchemaInfo);
            this.service_nameColKey = addColumnDetails("service_name", "service_name", objectSchemaInfo);
            this.service_typeColKey = addColumnDetails("service_type", "service_type", objectSchemaInfo);
            this.package_codeColKey = addColumnDetails("package_code", "package_code", objectSchemaInfo);
            this.package_nameColKey = addColumnDetails("package_name", "package_name", objectSchemaInfo);
            this.area_codeColKey = addColumnDetails("area_code", "area_code", objectSchemaInfo);
            this.deploy_addColKey = addColumnDetails("deploy_add", "deploy_add", objectSchemaInfo);
            this.tv_typeColKey = addColumnDetails("tv_type", "tv_type", objectSchemaInfo);
            this.telComServiceIdColKey = addColumnDetails("telComServiceId", "telComServiceId", objectSchemaInfo);
            this.groupIdColKey = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.idNoColKey = addColumnDetails("idNo", "idNo", objectSchemaInfo);
            this.custNameColKey = addColumnDetails("custName", "custName", objectSchemaInfo);
            this.provinceNameColKey = addColumnDetails("provinceName", "provinceName", objectSchemaInfo);
            this.districtNameColKey = addColumnDetails("districtName", "districtName", objectSchemaInfo);
            this.precinctNameColKey = addColumnDetails("precinctName", "precinctName", objectSchemaInfo);
            this.streetBlockNameColKey = addColumnDetails("streetBlockName", "streetBlockName", objectSchemaInfo);
            this.isdnColKey = addColumnDetails("isdn", "isdn", objectSchemaInfo);
            this.isSelectedColKey = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base part is built from src with the
         * requested mutability, and copy(src, this) then carries over the twenty keys.
         */
        public ServiceUsedModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this step the new instance would hold its own key values instead of those
            // resolved in src, and accessors using it would address the wrong columns.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance and does not alias this one. Later changes to either copy's
            // keys do not reach the other.
            return new ServiceUsedModelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is not a
            // ServiceUsedModelColumnInfo, so callers may only pair infos of this model.
            final ServiceUsedModelColumnInfo src = (ServiceUsedModelColumnInfo) rawSrc;
            final ServiceUsedModelColumnInfo dst = (ServiceUsedModelColumnInfo) rawDst;
            // Copies every key one field at a time. A key field added to the class but left out
            // here would keep its old value in dst.
            dst.comboableColKey = src.comboableColKey;
            dst.line_oldColKey = src.line_oldColKey;
            dst.accountColKey = src.accountColKey;
            dst.service_nameColKey = src.service_nameColKey;
            dst.service_typeColKey = src.service_typeColKey;
            dst.package_codeColKey = src.package_codeColKey;
            dst.package_nameColKey = src.package_nameColKey;
            dst.area_codeColKey = src.area_codeColKey;
            dst.deploy_addColKey = src.deploy_addColKey;
            dst.tv_typeColKey = src.tv_typeColKey;
            dst.telComServiceIdColKey = src.telComServiceIdColKey;
            dst.groupIdColKey = src.groupIdColKey;
            dst.idNoColKey = src.idNoColKey;
            dst.custNameColKey = src.custNameColKey;
            dst.provinceNameColKey = src.provinceNameColKey;
            dst.districtNameColKey = src.districtNameColKey;
            dst.precinctNameColKey = src.precinctNameColKey;
            dst.streetBlockNameColKey = src.streetBlockNameColKey;
            dst.isdnColKey = src.isdnColKey;
            dst.isSelectedColKey = src.isSelectedColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread's object context. Every accessor
     * dereferences it, so an instance that was never bound fails on its first field access.
     */
    private ServiceUsedModelColumnInfo columnInfo;
    /**
     * Links this instance to its Realm and row and carries the construction state that the setters
     * check. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<ServiceUsedModel> proxyState;

    /**
     * proxyState must already be set when this body runs, because it is dereferenced here.
     * realm$injectObjectContext provides it from the context that newProxyInstance fills before
     * calling this constructor.
     */
    public com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy() {
        // Until this call, isUnderConstruction is true and the setters take their construction
        // branch. Any setter reached during the superclass constructor, which runs before this
        // line, is handled that way instead of as a normal write.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this instance to the realm, row, column keys and flags held in the current thread's
     * object context. Calls after the first return at once.
     */
    @Override
    public void realm$injectObjectContext() {
        // Once proxyState exists the binding is fixed, so a second call cannot rebind the instance
        // to another row, even if the context has changed since.
        if (proxyState != null) {
            return;
        }
        // objectContext is per thread. newProxyInstance sets it just before building an instance
        // and clears it just after, so this read must happen on that thread inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context stores a general ColumnInfo; the cast needs the one for ServiceUsedModel,
        // which is what newProxyInstance places there.
        this.columnInfo = (ServiceUsedModelColumnInfo) context.getColumnInfo();
        // Created before the realm and row are stored into it, so the four setter calls below fill
        // an object that no other code can reach yet.
        this.proxyState = new ProxyState<ServiceUsedModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default flag decides what the setters do during construction. newProxyInstance
        // passes false, so for its proxies construction-time writes are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list is stored with the rest of the state. newProxyInstance always passes an
        // empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the required boolean column for comboable straight from the row. Because the schema
     * marks it required, the stored value is never null.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$comboable() {
        // Checks that the owning Realm is still usable before the row is touched, so a stale proxy
        // fails here and not deep inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        // The value comes from the row at the moment of the call, so a committed change by other
        // code is seen on the next read.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.comboableColKey);
    }

    /**
     * Writes comboable. During construction it either drops the value or records it through the
     * table; afterwards it checks the Realm and writes through the row.
     */
    @Override
    public void realmSet$comboable(boolean value) {
        // Only true before the constructor reaches setConstructionFinished, for example when the
        // superclass constructor assigns a field.
        if (proxyState.isUnderConstruction()) {
            // With the default flag false, as newProxyInstance sets it, the value is ignored and
            // the stored row keeps its existing contents.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Goes through the row's table with the object key and a trailing true. The normal
            // path below writes through the row itself.
            row.getTable().setBoolean(columnInfo.comboableColKey, row.getObjectKey(), value, true);
            return;
        }
        // The validity check comes after the construction branch, so construction-time writes skip
        // it and ordinary writes never skip it.
        proxyState.getRealm$realm().checkIfValid();
        // A primitive boolean has no null case, unlike the string setters, which each branch on
        // null first.
        proxyState.getRow$realm().setBoolean(columnInfo.comboableColKey, value);
    }

    /**
     * Returns the nullable string column for line_old. A stored null comes back as null, not as an
     * empty string.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$line_old() {
        // Same guard as every getter: reading through a closed or invalid Realm fails here.
        proxyState.getRealm$realm().checkIfValid();
        // The cast has no effect on a String result; getString already returns the stored value or
        // null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.line_oldColKey);
    }

    /**
     * Writes line_old. Null and non-null values take different row calls in both the construction
     * and normal paths, so there are four possible outcomes.
     */
    @Override
    public void realmSet$line_old(java.lang.String value) {
        // Mirrors the comboable setter: the construction branch ends with a return either way and
        // never reaches checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null cannot go through setString here, so it is stored with setNull on the same
            // column and object key, with the same trailing true.
            if (value == null) {
                row.getTable().setNull(columnInfo.line_oldColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.line_oldColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // In the normal path null is cleared with setNull on the row. The column is nullable in
        // the schema (required false), so this is accepted.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.line_oldColKey);
            return;
        }
        // Non-null text, including an empty string, is stored as it is.
        proxyState.getRow$realm().setString(columnInfo.line_oldColKey, value);
    }

    /**
     * Reads the nullable account column through the row.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$account() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountColKey);
    }

    /**
     * Same four-way write as line_old, aimed at accountColKey. Passing null empties the column.
     */
    @Override
    public void realmSet$account(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction, null is recorded through the table instead of the row, with
                // the trailing true.
                row.getTable().setNull(columnInfo.accountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once constructed, null clears account through the row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountColKey, value);
    }

    /**
     * Reads service_name as stored; null when the column is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$service_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.service_nameColKey);
    }

    /**
     * Writes service_name. The column key is the only difference from the other string setters.
     */
    @Override
    public void realmSet$service_name(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null during construction, with the default flag true, stores an empty value for
                // service_name.
                row.getTable().setNull(columnInfo.service_nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.service_nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears service_name through the row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.service_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.service_nameColKey, value);
    }

    /**
     * Reads service_type through the row using service_typeColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$service_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.service_typeColKey);
    }

    /**
     * Writes service_type, handling null separately in each branch.
     */
    @Override
    public void realmSet$service_type(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null for service_type goes through table.setNull.
                row.getTable().setNull(columnInfo.service_typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.service_typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Runtime null for service_type goes through row.setNull.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.service_typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.service_typeColKey, value);
    }

    /**
     * Reads package_code as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$package_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.package_codeColKey);
    }

    /**
     * Writes package_code. Null clears the column, and a dropped construction-time value leaves
     * the old one in place.
     */
    @Override
    public void realmSet$package_code(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null for package_code.
                row.getTable().setNull(columnInfo.package_codeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.package_codeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Runtime null for package_code.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.package_codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.package_codeColKey, value);
    }

    /**
     * Reads package_name as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$package_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.package_nameColKey);
    }

    /**
     * Writes package_name with the shared null and construction rules.
     */
    @Override
    public void realmSet$package_name(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null for package_name.
                row.getTable().setNull(columnInfo.package_nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.package_nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Runtime null for package_name.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.package_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.package_nameColKey, value);
    }

    /**
     * Reads area_code as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$area_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.area_codeColKey);
    }

    /**
     * Writes area_code with the same branching as the other string setters.
     */
    @Override
    public void realmSet$area_code(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null for area_code.
                row.getTable().setNull(columnInfo.area_codeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.area_codeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Runtime null for area_code.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.area_codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.area_codeColKey, value);
    }

    /**
     * Reads deploy_add as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$deploy_add() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deploy_addColKey);
    }

    /**
     * Writes deploy_add; the null path and the text path use different row methods.
     */
    @Override
    public void realmSet$deploy_add(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null for deploy_add.
                row.getTable().setNull(columnInfo.deploy_addColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deploy_addColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Runtime null for deploy_add.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deploy_addColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deploy_addColKey, value);
    }

    /**
     * Reads tv_type as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$tv_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tv_typeColKey);
    }

    /**
     * Writes tv_type following the shared pattern.
     */
    @Override
    public void realmSet$tv_type(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null for tv_type.
                row.getTable().setNull(columnInfo.tv_typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tv_typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Runtime null for tv_type.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tv_typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tv_typeColKey, value);
    }

    /**
     * Reads telComServiceId. It is stored as a string column, so numeric-looking values keep their
     * exact text.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$telComServiceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.telComServiceIdColKey);
    }

    /**
     * Writes telComServiceId as text, or clears it on null.
     */
    @Override
    public void realmSet$telComServiceId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null for telComServiceId.
                row.getTable().setNull(columnInfo.telComServiceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.telComServiceIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Runtime null for telComServiceId.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telComServiceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.telComServiceIdColKey, value);
    }

    /**
     * Reads groupId, stored as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$groupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.groupIdColKey);
    }

    /**
     * Writes groupId as text, or clears it on null.
     */
    @Override
    public void realmSet$groupId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null for groupId.
                row.getTable().setNull(columnInfo.groupIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.groupIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Runtime null for groupId.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.groupIdColKey, value);
    }

    /**
     * Reads idNo, stored as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$idNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idNoColKey);
    }

    /**
     * Writes idNo with the shared null and construction handling.
     */
    @Override
    public void realmSet$idNo(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null for idNo.
                row.getTable().setNull(columnInfo.idNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Runtime null for idNo.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idNoColKey, value);
    }

    /**
     * Reads custName as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$custName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.custNameColKey);
    }

    /**
     * Writes custName with the shared null and construction handling.
     */
    @Override
    public void realmSet$custName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null for custName.
                row.getTable().setNull(columnInfo.custNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.custNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Runtime null for custName.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.custNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.custNameColKey, value);
    }

    /**
     * Reads provinceName as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$provinceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceNameColKey);
    }

    /**
     * Writes provinceName with the shared null and construction handling.
     */
    @Override
    public void realmSet$provinceName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null for provinceName.
                row.getTable().setNull(columnInfo.provinceNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Runtime null for provinceName.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceNameColKey, value);
    }

    /**
     * Reads districtName as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$districtName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtNameColKey);
    }

    /**
     * Writes districtName with the shared null and construction handling.
     */
    @Override
    public void realmSet$districtName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null for districtName.
                row.getTable().setNull(columnInfo.districtNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Runtime null for districtName.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtNameColKey, value);
    }

    /**
     * Reads precinctName as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$precinctName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinctNameColKey);
    }

    /**
     * Writes precinctName with the shared null and construction handling.
     */
    @Override
    public void realmSet$precinctName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null for precinctName.
                row.getTable().setNull(columnInfo.precinctNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.precinctNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Runtime null for precinctName.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.precinctNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.precinctNameColKey, value);
    }

    /**
     * Reads streetBlockName as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$streetBlockName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetBlockNameColKey);
    }

    /**
     * Writes streetBlockName with the shared null and construction handling.
     */
    @Override
    public void realmSet$streetBlockName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null for streetBlockName.
                row.getTable().setNull(columnInfo.streetBlockNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetBlockNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Runtime null for streetBlockName.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetBlockNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetBlockNameColKey, value);
    }

    /**
     * Reads isdn as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$isdn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isdnColKey);
    }

    /**
     * Writes isdn, the last of the eighteen string setters, with the same branches as the rest.
     */
    @Override
    public void realmSet$isdn(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null for isdn.
                row.getTable().setNull(columnInfo.isdnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isdnColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Runtime null for isdn.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isdnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isdnColKey, value);
    }

    /**
     * Reads the second required boolean. It cannot be null in the schema, so the primitive return
     * is always defined.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelectedColKey);
    }

    /**
     * Writes isSelected following the comboable pattern. There is no null branch because the
     * parameter is a primitive.
     */
    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time write through the table, used only when the default flag is true.
            row.getTable().setBoolean(columnInfo.isSelectedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal write through the row after the validity check.
        proxyState.getRow$realm().setBoolean(columnInfo.isSelectedColKey, value);
    }

    /**
     * Describes the table layout this class expects: twenty persisted properties in the same order
     * as the column-info keys. The two booleans are required, and all strings are optional.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 20 and 0 are the persisted and computed property counts passed to the builder. 20
        // must equal the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ServiceUsedModel", false, 20, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("", "comboable", RealmFieldType.BOOLEAN, false, false, true);
        // Strings pass false as the last flag, so the column is optional; this is why every string
        // setter has a null branch.
        builder.addPersistedProperty("", "line_old", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "account", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "service_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "service_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "package_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "package_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "area_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deploy_add", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tv_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "telComServiceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "groupId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "idNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "custName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "provinceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "districtName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "precinctName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "streetBlockName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isdn", RealmFieldType.STRING, false, false, false);
        // Like comboable, isSelected passes true as the last flag. Both JSON readers therefore
        // reject a null for it instead of storing one.
        builder.addPersistedProperty("", "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        // The built description is what getExpectedObjectSchemaInfo returns, through the static
        // field.
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation, not a new object per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Wraps the schema constructor of ServiceUsedModelColumnInfo, so the keys are resolved against
     * the schema passed in.
     */
    public static ServiceUsedModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceUsedModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema lookup and ClassNameHelper; all three must stay
     * equal.
     */
    public static String getSimpleClassName() {
        return "ServiceUsedModel";
    }

    public static final class ClassNameHelper {
        /**
         * Constant form of the table's internal class name, matching the string used in the
         * column-info and schema builders.
         */
        public static final String INTERNAL_CLASS_NAME = "ServiceUsedModel";
    }

    /**
     * Creates a new managed row first, then fills it from json key by key in a fixed order, not in
     * the JSON's own order. A key absent from json leaves that column as the new row has it. A
     * JSON null clears a string field and throws for either boolean.
     */
    @SuppressWarnings("cast")
    public static ServiceUsedModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list, so no field of the new object is excluded from creation.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object exists in the realm before any json key is read. If a later key throws, the
        // row and any earlier fields already written stay in place inside the caller's write.
        ServiceUsedModel obj = realm.createObjectInternal(ServiceUsedModel.class, true, excludeFields);
        // has is true even when the value is JSON null; isNull separates that case, so a null is
        // never passed to getBoolean.
        if (json.has("comboable")) {
            if (json.isNull("comboable")) {
                // comboable is a required column, so a JSON null becomes an
                // IllegalArgumentException instead of a stored value. For example, {"comboable":
                // null} stops here before line_old is read.
                throw new IllegalArgumentException("Trying to set non-nullable field 'comboable' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$comboable((boolean) json.getBoolean("comboable"));
            }
        }
        // For a string field, JSON null maps to null and clears the column; otherwise getString is
        // used. On Android's org.json that coerces a number such as 42 to the text "42".
        if (json.has("line_old")) {
            if (json.isNull("line_old")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$line_old(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$line_old((java.lang.String) json.getString("line_old"));
            }
        }
        // Same null-or-text handling for account.
        if (json.has("account")) {
            if (json.isNull("account")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$account(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$account((java.lang.String) json.getString("account"));
            }
        }
        // Same null-or-text handling for service_name.
        if (json.has("service_name")) {
            if (json.isNull("service_name")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$service_name(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$service_name((java.lang.String) json.getString("service_name"));
            }
        }
        // Same null-or-text handling for service_type.
        if (json.has("service_type")) {
            if (json.isNull("service_type")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$service_type(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$service_type((java.lang.String) json.getString("service_type"));
            }
        }
        // Same null-or-text handling for package_code.
        if (json.has("package_code")) {
            if (json.isNull("package_code")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$package_code(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$package_code((java.lang.String) json.getString("package_code"));
            }
        }
        // Same null-or-text handling for package_name.
        if (json.has("package_name")) {
            if (json.isNull("package_name")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$package_name(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$package_name((java.lang.String) json.getString("package_name"));
            }
        }
        // Same null-or-text handling for area_code.
        if (json.has("area_code")) {
            if (json.isNull("area_code")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$area_code(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$area_code((java.lang.String) json.getString("area_code"));
            }
        }
        // Same null-or-text handling for deploy_add.
        if (json.has("deploy_add")) {
            if (json.isNull("deploy_add")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$deploy_add(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$deploy_add((java.lang.String) json.getString("deploy_add"));
            }
        }
        // Same null-or-text handling for tv_type.
        if (json.has("tv_type")) {
            if (json.isNull("tv_type")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$tv_type(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$tv_type((java.lang.String) json.getString("tv_type"));
            }
        }
        // Same null-or-text handling for telComServiceId; a JSON number arrives here as its text
        // form.
        if (json.has("telComServiceId")) {
            if (json.isNull("telComServiceId")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$telComServiceId(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$telComServiceId((java.lang.String) json.getString("telComServiceId"));
            }
        }
        // Same null-or-text handling for groupId.
        if (json.has("groupId")) {
            if (json.isNull("groupId")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$groupId(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$groupId((java.lang.String) json.getString("groupId"));
            }
        }
        // Same null-or-text handling for idNo.
        if (json.has("idNo")) {
            if (json.isNull("idNo")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$idNo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$idNo((java.lang.String) json.getString("idNo"));
            }
        }
        // Same null-or-text handling for custName.
        if (json.has("custName")) {
            if (json.isNull("custName")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$custName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$custName((java.lang.String) json.getString("custName"));
            }
        }
        // Same null-or-text handling for provinceName.
        if (json.has("provinceName")) {
            if (json.isNull("provinceName")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$provinceName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$provinceName((java.lang.String) json.getString("provinceName"));
            }
        }
        // Same null-or-text handling for districtName.
        if (json.has("districtName")) {
            if (json.isNull("districtName")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$districtName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$districtName((java.lang.String) json.getString("districtName"));
            }
        }
        // Same null-or-text handling for precinctName.
        if (json.has("precinctName")) {
            if (json.isNull("precinctName")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$precinctName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$precinctName((java.lang.String) json.getString("precinctName"));
            }
        }
        // Same null-or-text handling for streetBlockName.
        if (json.has("streetBlockName")) {
            if (json.isNull("streetBlockName")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$streetBlockName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$streetBlockName((java.lang.String) json.getString("streetBlockName"));
            }
        }
        // Same null-or-text handling for isdn.
        if (json.has("isdn")) {
            if (json.isNull("isdn")) {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$isdn(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$isdn((java.lang.String) json.getString("isdn"));
            }
        }
        // Checked last. A null here throws after all earlier fields have already been written to
        // the managed row.
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                // isSelected is required, so a JSON null becomes an IllegalArgumentException.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        // Returns the managed object built from createObjectInternal, not a detached copy.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged ServiceUsedModel and copies it into the realm only
     * after the whole object has been read. An error mid-stream therefore never reaches
     * copyToRealm.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ServiceUsedModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance, not a proxy. The setter calls below go to ServiceUsedModel's own
        // realmSet$ methods, not to a row.
        ServiceUsedModel obj = new ServiceUsedModel();
        // The reader must be positioned at the start of an object; beginObject fails otherwise.
        reader.beginObject();
        // Reads keys in the order they appear in the stream. A key that appears twice is applied
        // twice, so the later value wins.
        while (reader.hasNext()) {
            // The name is consumed before its value, so every branch below must consume exactly
            // one value to keep the reader in step.
            String name = reader.nextName();
            if (name.equals("comboable")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Null is not allowed for comboable. The exception is built by
                    // skipAndCreateException from the reader and the message, then thrown, so
                    // nothing is copied into the realm.
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'comboable' to null.");
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$comboable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("line_old")) {
                // peek looks at the next token without consuming it, which allows the null check
                // before choosing how to read.
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the JSON null so the next nextName call lines up with the
                    // following key.
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$line_old(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$line_old((java.lang.String) reader.nextString());
                }
            } else if (name.equals("account")) {
                // Same skip-then-null handling for account.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$account(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$account((java.lang.String) reader.nextString());
                }
            } else if (name.equals("service_name")) {
                // Same skip-then-null handling for service_name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$service_name(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$service_name((java.lang.String) reader.nextString());
                }
            } else if (name.equals("service_type")) {
                // Same skip-then-null handling for service_type.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$service_type(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$service_type((java.lang.String) reader.nextString());
                }
            } else if (name.equals("package_code")) {
                // Same skip-then-null handling for package_code.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$package_code(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$package_code((java.lang.String) reader.nextString());
                }
            } else if (name.equals("package_name")) {
                // Same skip-then-null handling for package_name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$package_name(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$package_name((java.lang.String) reader.nextString());
                }
            } else if (name.equals("area_code")) {
                // Same skip-then-null handling for area_code.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$area_code(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$area_code((java.lang.String) reader.nextString());
                }
            } else if (name.equals("deploy_add")) {
                // Same skip-then-null handling for deploy_add.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$deploy_add(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$deploy_add((java.lang.String) reader.nextString());
                }
            } else if (name.equals("tv_type")) {
                // Same skip-then-null handling for tv_type.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$tv_type(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$tv_type((java.lang.String) reader.nextString());
                }
            } else if (name.equals("telComServiceId")) {
                // Same skip-then-null handling for telComServiceId. nextString also accepts a
                // number token and returns its text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$telComServiceId(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$telComServiceId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("groupId")) {
                // Same skip-then-null handling for groupId.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$groupId(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$groupId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("idNo")) {
                // Same skip-then-null handling for idNo.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$idNo(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$idNo((java.lang.String) reader.nextString());
                }
            } else if (name.equals("custName")) {
                // Same skip-then-null handling for custName.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$custName(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$custName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("provinceName")) {
                // Same skip-then-null handling for provinceName.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$provinceName(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$provinceName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("districtName")) {
                // Same skip-then-null handling for districtName.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$districtName(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$districtName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("precinctName")) {
                // Same skip-then-null handling for precinctName.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$precinctName(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$precinctName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("streetBlockName")) {
                // Same skip-then-null handling for streetBlockName.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$streetBlockName(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$streetBlockName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("isdn")) {
                // Same skip-then-null handling for isdn.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$isdn(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$isdn((java.lang.String) reader.nextString());
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Null is not allowed for isSelected, which is handled the same way as
                    // comboable.
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) obj).realmSet$isSelected((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // fields in the input are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; a missing brace fails here before anything is written.
        reader.endObject();
        // Only now is the data written to the realm; the managed copy is returned in place of the
        // unmanaged obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ServiceUsedModel for object. A live proxy already in this realm's file is
     * returned unchanged, one seen earlier in this operation is taken from cache, and anything
     * else goes to copy.
     */
    public static ServiceUsedModel copyOrUpdate(Realm realm, ServiceUsedModelColumnInfo columnInfo, ServiceUsedModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip the shortcut and are treated like unmanaged input, so they are
        // copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // A proxy with no Realm set is also treated as unmanaged and falls through to the
            // cache check.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Crossing threads is refused outright, even when both Realms open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path: the object already lives here, so no new row is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies created earlier in the same operation, so an
        // object met twice is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServiceUsedModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Makes a new row from newObject's twenty values, wraps it in a proxy and records the pair in
     * cache. It does not look for an existing row, so each call that misses the cache adds one
     * row.
     */
    public static ServiceUsedModel copy(Realm realm, ServiceUsedModelColumnInfo columnInfo, ServiceUsedModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here, so a direct caller of copy also reuses an earlier result instead of
        // creating a duplicate row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServiceUsedModel) cachedRealmObject;
        }

        // Looked up from the realm passed in, so the new row goes to that realm's ServiceUsedModel
        // table.
        Table table = realm.getTable(ServiceUsedModel.class);
        // The builder collects the values first and creates the row in one step at
        // createNewObject, using the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.comboableColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$comboable());
        // Strings are handed over as they are, including null; the builder takes null for these
        // optional columns.
        builder.addString(columnInfo.line_oldColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$line_old());
        builder.addString(columnInfo.accountColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$account());
        builder.addString(columnInfo.service_nameColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$service_name());
        builder.addString(columnInfo.service_typeColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$service_type());
        builder.addString(columnInfo.package_codeColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$package_code());
        builder.addString(columnInfo.package_nameColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$package_name());
        builder.addString(columnInfo.area_codeColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$area_code());
        builder.addString(columnInfo.deploy_addColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$deploy_add());
        builder.addString(columnInfo.tv_typeColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$tv_type());
        builder.addString(columnInfo.telComServiceIdColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$telComServiceId());
        builder.addString(columnInfo.groupIdColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$groupId());
        builder.addString(columnInfo.idNoColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$idNo());
        builder.addString(columnInfo.custNameColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$custName());
        builder.addString(columnInfo.provinceNameColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$provinceName());
        builder.addString(columnInfo.districtNameColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$districtName());
        builder.addString(columnInfo.precinctNameColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$precinctName());
        builder.addString(columnInfo.streetBlockNameColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$streetBlockName());
        builder.addString(columnInfo.isdnColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$isdn());
        // All twenty values are staged before the row exists, so the row is created already
        // populated.
        builder.addBoolean(columnInfo.isSelectedColKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) newObject).realmGet$isSelected());

        // The row is created only here. An exception from any getter above leaves the table
        // untouched.
        Row row = builder.createNewObject();
        // Binds a proxy to the new row through the thread context, just like any other managed
        // instance.
        com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The key is the source object, so later lookups in copyOrUpdate or copy return this proxy
        // for it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds one ServiceUsedModel as a new row and returns its object key without building a proxy.
     * A proxy already stored in this realm's file returns its existing key instead.
     */
    public static long insert(Realm realm, ServiceUsedModel object, Map<RealmModel,Long> cache) {
        // As in copyOrUpdate, only a live, non-frozen proxy can take the shortcut.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Both conditions must hold: a bound Realm and the same file path as the target realm.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The object is already stored here, so its key is returned and no new row is
                // added.
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        // Table and column info are resolved from this realm each call; the bulk overload below
        // resolves them once per batch.
        Table table = realm.getTable(ServiceUsedModel.class);
        long tableNativePtr = table.getNativePtr();
        ServiceUsedModelColumnInfo columnInfo = (ServiceUsedModelColumnInfo) realm.getSchema().getColumnInfo(ServiceUsedModel.class);
        // The row exists before any field is set, so a failure part way leaves a partly filled
        // row.
        long objKey = OsObject.createRow(table);
        // Recorded before the fields are written, so the cache already maps object to objKey while
        // the row is filled.
        cache.put(object, objKey);
        // Writes through the raw table pointer with a trailing false, avoiding a proxy and its
        // per-call checks.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$comboable(), false);
        String realmGet$line_old = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$line_old();
        // A null string is skipped instead of written, so the column keeps the value the new row
        // started with.
        if (realmGet$line_old != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.line_oldColKey, objKey, realmGet$line_old, false);
        }
        String realmGet$account = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$account();
        if (realmGet$account != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountColKey, objKey, realmGet$account, false);
        }
        String realmGet$service_name = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$service_name();
        if (realmGet$service_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.service_nameColKey, objKey, realmGet$service_name, false);
        }
        String realmGet$service_type = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$service_type();
        if (realmGet$service_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.service_typeColKey, objKey, realmGet$service_type, false);
        }
        String realmGet$package_code = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$package_code();
        if (realmGet$package_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.package_codeColKey, objKey, realmGet$package_code, false);
        }
        String realmGet$package_name = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$package_name();
        if (realmGet$package_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.package_nameColKey, objKey, realmGet$package_name, false);
        }
        String realmGet$area_code = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$area_code();
        if (realmGet$area_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.area_codeColKey, objKey, realmGet$area_code, false);
        }
        String realmGet$deploy_add = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$deploy_add();
        if (realmGet$deploy_add != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deploy_addColKey, objKey, realmGet$deploy_add, false);
        }
        String realmGet$tv_type = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$tv_type();
        if (realmGet$tv_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tv_typeColKey, objKey, realmGet$tv_type, false);
        }
        String realmGet$telComServiceId = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$telComServiceId();
        if (realmGet$telComServiceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telComServiceIdColKey, objKey, realmGet$telComServiceId, false);
        }
        String realmGet$groupId = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, objKey, realmGet$groupId, false);
        }
        String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$idNo();
        if (realmGet$idNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
        }
        String realmGet$custName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$custName();
        if (realmGet$custName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custNameColKey, objKey, realmGet$custName, false);
        }
        String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        }
        String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
        }
        String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$precinctName();
        if (realmGet$precinctName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
        }
        String realmGet$streetBlockName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$streetBlockName();
        if (realmGet$streetBlockName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, realmGet$streetBlockName, false);
        }
        String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$isdn();
        if (realmGet$isdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
        }
        // The second boolean, like the first, is always written because it cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$isSelected(), false);
        // Returns the new row's key; the same key is already in cache under object.
        return objKey;
    }

    /**
     * Bulk form of insert: one new row per distinct object from the iterator. Table and column
     * info are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceUsedModel.class);
        long tableNativePtr = table.getNativePtr();
        ServiceUsedModelColumnInfo columnInfo = (ServiceUsedModelColumnInfo) realm.getSchema().getColumnInfo(ServiceUsedModel.class);
        ServiceUsedModel object = null;
        // An empty iterator writes nothing and returns at once.
        while (objects.hasNext()) {
            object = (ServiceUsedModel) objects.next();
            // Objects already in cache, including repeats within this batch, are skipped, so the
            // same instance listed twice produces one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same managed-object shortcut as the single insert, applied per item.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Unlike the single form, the existing key is recorded in cache before moving
                    // on.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a fresh row; no existing row is searched for.
            long objKey = OsObject.createRow(table);
            // Cached at once so a later duplicate in the iterator hits the skip check above.
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$comboable(), false);
            String realmGet$line_old = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$line_old();
            // Null strings are skipped here too, matching the single insert.
            if (realmGet$line_old != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.line_oldColKey, objKey, realmGet$line_old, false);
            }
            String realmGet$account = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$account();
            if (realmGet$account != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountColKey, objKey, realmGet$account, false);
            }
            String realmGet$service_name = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$service_name();
            if (realmGet$service_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.service_nameColKey, objKey, realmGet$service_name, false);
            }
            String realmGet$service_type = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$service_type();
            if (realmGet$service_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.service_typeColKey, objKey, realmGet$service_type, false);
            }
            String realmGet$package_code = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$package_code();
            if (realmGet$package_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.package_codeColKey, objKey, realmGet$package_code, false);
            }
            String realmGet$package_name = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$package_name();
            if (realmGet$package_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.package_nameColKey, objKey, realmGet$package_name, false);
            }
            String realmGet$area_code = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$area_code();
            if (realmGet$area_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.area_codeColKey, objKey, realmGet$area_code, false);
            }
            String realmGet$deploy_add = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$deploy_add();
            if (realmGet$deploy_add != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deploy_addColKey, objKey, realmGet$deploy_add, false);
            }
            String realmGet$tv_type = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$tv_type();
            if (realmGet$tv_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tv_typeColKey, objKey, realmGet$tv_type, false);
            }
            String realmGet$telComServiceId = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$telComServiceId();
            if (realmGet$telComServiceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telComServiceIdColKey, objKey, realmGet$telComServiceId, false);
            }
            String realmGet$groupId = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, objKey, realmGet$groupId, false);
            }
            String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$idNo();
            if (realmGet$idNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
            }
            String realmGet$custName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$custName();
            if (realmGet$custName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custNameColKey, objKey, realmGet$custName, false);
            }
            String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$provinceName();
            if (realmGet$provinceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
            }
            String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$districtName();
            if (realmGet$districtName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
            }
            String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$precinctName();
            if (realmGet$precinctName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
            }
            String realmGet$streetBlockName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$streetBlockName();
            if (realmGet$streetBlockName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, realmGet$streetBlockName, false);
            }
            String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$isdn();
            if (realmGet$isdn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$isSelected(), false);
        }
    }

    /**
     * Creates one row from object like insert, but writes every string column explicitly, storing
     * null where the getter returns null. A managed proxy in the same file still returns its
     * existing key.
     */
    public static long insertOrUpdate(Realm realm, ServiceUsedModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(ServiceUsedModel.class);
        long tableNativePtr = table.getNativePtr();
        ServiceUsedModelColumnInfo columnInfo = (ServiceUsedModelColumnInfo) realm.getSchema().getColumnInfo(ServiceUsedModel.class);
        // A new row is created for each unmanaged object; this method does not search for a
        // matching existing row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$comboable(), false);
        String realmGet$line_old = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$line_old();
        // Each string column gets either the text or an explicit null, so no column is left at its
        // starting value.
        if (realmGet$line_old != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.line_oldColKey, objKey, realmGet$line_old, false);
        } else {
            // The explicit null write marks the difference between this method and insert, which
            // skips the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.line_oldColKey, objKey, false);
        }
        String realmGet$account = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$account();
        if (realmGet$account != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountColKey, objKey, realmGet$account, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountColKey, objKey, false);
        }
        String realmGet$service_name = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$service_name();
        if (realmGet$service_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.service_nameColKey, objKey, realmGet$service_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.service_nameColKey, objKey, false);
        }
        String realmGet$service_type = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$service_type();
        if (realmGet$service_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.service_typeColKey, objKey, realmGet$service_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.service_typeColKey, objKey, false);
        }
        String realmGet$package_code = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$package_code();
        if (realmGet$package_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.package_codeColKey, objKey, realmGet$package_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.package_codeColKey, objKey, false);
        }
        String realmGet$package_name = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$package_name();
        if (realmGet$package_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.package_nameColKey, objKey, realmGet$package_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.package_nameColKey, objKey, false);
        }
        String realmGet$area_code = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$area_code();
        if (realmGet$area_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.area_codeColKey, objKey, realmGet$area_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.area_codeColKey, objKey, false);
        }
        String realmGet$deploy_add = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$deploy_add();
        if (realmGet$deploy_add != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deploy_addColKey, objKey, realmGet$deploy_add, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deploy_addColKey, objKey, false);
        }
        String realmGet$tv_type = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$tv_type();
        if (realmGet$tv_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tv_typeColKey, objKey, realmGet$tv_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tv_typeColKey, objKey, false);
        }
        String realmGet$telComServiceId = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$telComServiceId();
        if (realmGet$telComServiceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telComServiceIdColKey, objKey, realmGet$telComServiceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telComServiceIdColKey, objKey, false);
        }
        String realmGet$groupId = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, objKey, realmGet$groupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColKey, objKey, false);
        }
        String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$idNo();
        if (realmGet$idNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idNoColKey, objKey, false);
        }
        String realmGet$custName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$custName();
        if (realmGet$custName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custNameColKey, objKey, realmGet$custName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custNameColKey, objKey, false);
        }
        String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
        }
        String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtNameColKey, objKey, false);
        }
        String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$precinctName();
        if (realmGet$precinctName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctNameColKey, objKey, false);
        }
        String realmGet$streetBlockName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$streetBlockName();
        if (realmGet$streetBlockName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, realmGet$streetBlockName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, false);
        }
        String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$isdn();
        if (realmGet$isdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isdnColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) object).realmGet$isSelected(), false);
        // Returns the new row's key, which was cached under object before the fields were written.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-item skip rules as the bulk insert and
     * explicit null writes for strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceUsedModel.class);
        long tableNativePtr = table.getNativePtr();
        ServiceUsedModelColumnInfo columnInfo = (ServiceUsedModelColumnInfo) realm.getSchema().getColumnInfo(ServiceUsedModel.class);
        ServiceUsedModel object = null;
        while (objects.hasNext()) {
            object = (ServiceUsedModel) objects.next();
            // Repeats and objects handled earlier in the same run are skipped through the shared
            // cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A stored proxy of this realm is recorded with its existing key and gets no
                    // new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each other object gets a new row, cached before its fields are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$comboable(), false);
            String realmGet$line_old = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$line_old();
            if (realmGet$line_old != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.line_oldColKey, objKey, realmGet$line_old, false);
            } else {
                // An explicit null for line_old, matching the single insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.line_oldColKey, objKey, false);
            }
            String realmGet$account = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$account();
            if (realmGet$account != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountColKey, objKey, realmGet$account, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountColKey, objKey, false);
            }
            String realmGet$service_name = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$service_name();
            if (realmGet$service_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.service_nameColKey, objKey, realmGet$service_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.service_nameColKey, objKey, false);
            }
            String realmGet$service_type = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$service_type();
            if (realmGet$service_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.service_typeColKey, objKey, realmGet$service_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.service_typeColKey, objKey, false);
            }
            String realmGet$package_code = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$package_code();
            if (realmGet$package_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.package_codeColKey, objKey, realmGet$package_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.package_codeColKey, objKey, false);
            }
            String realmGet$package_name = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$package_name();
            if (realmGet$package_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.package_nameColKey, objKey, realmGet$package_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.package_nameColKey, objKey, false);
            }
            String realmGet$area_code = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$area_code();
            if (realmGet$area_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.area_codeColKey, objKey, realmGet$area_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.area_codeColKey, objKey, false);
            }
            String realmGet$deploy_add = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$deploy_add();
            if (realmGet$deploy_add != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deploy_addColKey, objKey, realmGet$deploy_add, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deploy_addColKey, objKey, false);
            }
            String realmGet$tv_type = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$tv_type();
            if (realmGet$tv_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tv_typeColKey, objKey, realmGet$tv_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tv_typeColKey, objKey, false);
            }
            String realmGet$telComServiceId = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$telComServiceId();
            if (realmGet$telComServiceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telComServiceIdColKey, objKey, realmGet$telComServiceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.telComServiceIdColKey, objKey, false);
            }
            String realmGet$groupId = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, objKey, realmGet$groupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColKey, objKey, false);
            }
            String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$idNo();
            if (realmGet$idNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idNoColKey, objKey, false);
            }
            String realmGet$custName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$custName();
            if (realmGet$custName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custNameColKey, objKey, realmGet$custName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.custNameColKey, objKey, false);
            }
            String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$provinceName();
            if (realmGet$provinceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
            }
            String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$districtName();
            if (realmGet$districtName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtNameColKey, objKey, false);
            }
            String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$precinctName();
            if (realmGet$precinctName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.precinctNameColKey, objKey, false);
            }
            String realmGet$streetBlockName = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$streetBlockName();
            if (realmGet$streetBlockName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, realmGet$streetBlockName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, false);
            }
            String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$isdn();
            if (realmGet$isdn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isdnColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface)object).realmGet$isSelected(), false);
        }
    }

    /**
     * Builds an unmanaged ServiceUsedModel holding the current values of realmObject, with cache
     * handling for repeat visits. It returns null when realmObject is null or currentDepth is past
     * maxDepth.
     */
    public static ServiceUsedModel createDetachedCopy(ServiceUsedModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 2 a call at depth 3 returns null, as does any call with a
        // null object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source; each entry holds the copy made for it and the
        // shallowest depth it was filled at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServiceUsedModel unmanagedObject;
        // First visit: a fresh object is created and cached with the current depth before its
        // fields are set.
        if (cachedObject == null) {
            unmanagedObject = new ServiceUsedModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made deeper than this visit
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy is reused when this visit is no shallower. For example, cached
                // at minDepth 1 and visited again at depth 3, it is returned as it is.
                return (ServiceUsedModel) cachedObject.object;
            }
            // A shallower visit refills the same object: cached at minDepth 2 and visited at depth
            // 1, the object is reused and refilled.
            unmanagedObject = (ServiceUsedModel) cachedObject.object;
            // minDepth drops to the current depth, so a later visit at that depth or deeper reuses
            // the refilled copy.
            cachedObject.minDepth = currentDepth;
        }
        // Requires realmObject to be a proxy; a plain ServiceUsedModel would fail this cast.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$comboable(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$comboable());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$line_old(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$line_old());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$account(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$account());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$service_name(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$service_name());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$service_type(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$service_type());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$package_code(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$package_code());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$package_name(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$package_name());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$area_code(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$area_code());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$deploy_add(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$deploy_add());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$tv_type(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$tv_type());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$telComServiceId(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$telComServiceId());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$groupId(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$groupId());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$idNo(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$idNo());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$custName(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$custName());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$provinceName(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$provinceName());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$districtName(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$districtName());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$precinctName(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$precinctName());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$streetBlockName(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$streetBlockName());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$isdn(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$isdn());
        ((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) unmanagedObject).realmSet$isSelected(((com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxyInterface) realmObject).realmGet$isSelected());
        // The fields were set through the unmanaged object's own setters, so later changes to the
        // managed row do not reach this copy.
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to row in realm. It sets the thread's object context, runs the
     * constructor, which picks the context up, and clears the context again.
     */
    public static com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Per-thread context, so proxy creation on different threads does not interfere.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info comes from the realm's schema, and the default flag is false. Setter
        // calls during construction therefore leave the row's stored values alone.
        context.set(realm, row, realm.getSchema().getColumnInfo(ServiceUsedModel.class), false, Collections.<String> emptyList());
        // The constructor dereferences proxyState, so the context above must be set before this
        // line runs.
        com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot pick up
        // this row.
        context.clear();
        return obj;
    }

    /**
     * Gives Realm code access to the realm and row this instance is bound to; used by
     * copyOrUpdate, insert and createDetachedCopy.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Null only if realm$injectObjectContext never ran for this instance.
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, the same identity equals checks apart from
     * frozen state and version. Objects that are equal therefore always hash the same.
     */
    @Override
    public int hashCode() {
        // The path comes from the bound Realm, so the hash fails if proxyState was never set.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        // The row key identifies the object within its table.
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 per part. With a null path and table name and key 5,
        // result is 31*31*527 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its halves. For example, key 4294967297
        // (2^32+1) gives 4294967296 after the XOR, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in the same file, at
     * the same frozen state and version. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is equal to itself without any Realm access.
        if (this == o) return true;
        // getClass is compared exactly, so an unmanaged ServiceUsedModel is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy aServiceUsedModel = (com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy)o;

        // Both sides must be bound; an unbound proxy would fail on these dereferences.
        BaseRealm otherRealm = aServiceUsedModel.proxyState.getRealm$realm();
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // The null-safe path comparison lets two null paths match while a null path and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row count as different objects.
        if (this.proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Two views of the same row at different versions are not equal. hashCode ignores the
        // version, which is allowed because equality only narrows here.
        if (!this.proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = RealmFacadeAdapter.getTableNameOf(this.proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aServiceUsedModel.proxyState);
        // Same null-safe comparison pattern, applied to the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the cheaper checks on path, state and table.
        if (this.proxyState.getRow$realm().getObjectKey() != aServiceUsedModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
