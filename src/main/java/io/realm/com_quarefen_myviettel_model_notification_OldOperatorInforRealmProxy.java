/*
 * Backs the OldOperatorInfor model with a Realm database row: each realmGet$/realmSet$ accessor
 * reads or writes one of six columns through a ProxyState that holds the owning Realm and Row.
 * Column keys are resolved per schema into OldOperatorInforColumnInfo and shared by the proxies of
 * this type. Objects enter the database three ways: through the JSON entry points, through
 * copy/copyOrUpdate, which build a row and wrap it with newProxyInstance, or through
 * insert/insertOrUpdate, which write native columns without creating proxies. newProxyInstance
 * must fill the thread-local object context before the constructor runs, because
 * realm$injectObjectContext reads that context to set up proxyState. createDetachedCopy goes the
 * other way, copying a managed row back into a plain object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.model.notification.OldOperatorInfor;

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

public class com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy extends OldOperatorInfor
    implements RealmObjectProxy, com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface {

    /**
     * Holds one column key per persisted property, so accessors pass a key to Row and Table
     * instead of looking a column up by name on every access.
     */
    public static final class OldOperatorInforColumnInfo extends ColumnInfo {
        long idNoColKey;
        long serviceTypeColKey;
        long documentIdTypeColKey;
        long idIssueDateColKey;
        long idIssuePlaceColKey;
        long custTypeColKey;

        /**
         * Resolves every key from the "OldOperatorInfor" entry of the open schema; that string
         * must match the name used in createExpectedObjectSchemaInfo, getSimpleClassName and
         * ClassNameHelper.
         */
        public OldOperatorInforColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for the six columns added below; adding a property means
            // raising this count along with a new addColumnDetails call and key field.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OldOperatorInfor");
            this.idNoColKey = addColumnDetails("idNo", "idNo", objectSchemaInfo);
            this.serviceTypeColKey = addColumnDetails("serviceType", "serviceType", objectSchemaInfo);
            this.documentIdTypeColKey = addColumnDetails("documentIdType", "documentIdType", objectSchemaInfo);
            this.idIssueDateColKey = addColumnDetails("idIssueDate", "idIssueDate", objectSchemaInfo);
            this.idIssuePlaceColKey = addColumnDetails("idIssuePlace", "idIssuePlace", objectSchemaInfo);
            this.custTypeColKey = addColumnDetails("custType", "custType", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor copies its own state with the requested
         * mutability, then copy(src, this) carries over the six key fields, which live only in
         * this subclass.
         */
        public OldOperatorInforColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OldOperatorInforColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OldOperatorInforColumnInfo src = (OldOperatorInforColumnInfo) rawSrc;
            final OldOperatorInforColumnInfo dst = (OldOperatorInforColumnInfo) rawDst;
            dst.idNoColKey = src.idNoColKey;
            dst.serviceTypeColKey = src.serviceTypeColKey;
            dst.documentIdTypeColKey = src.documentIdTypeColKey;
            dst.idIssueDateColKey = src.idIssueDateColKey;
            dst.idIssuePlaceColKey = src.idIssuePlaceColKey;
            dst.custTypeColKey = src.custTypeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor; assigned from the object context in
     * realm$injectObjectContext.
     */
    private OldOperatorInforColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy must
     * be bound before any getter or setter is called.
     */
    private ProxyState<OldOperatorInfor> proxyState;

    /**
     * Ends the construction phase: before this call the setters take the default-value branch
     * guarded by getAcceptDefaultValue$realm, after it they validate the Realm and write through
     * the row. It dereferences proxyState, so realm$injectObjectContext must already have filled
     * it.
     */
    public com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column keys and flags that newProxyInstance placed in
     * the thread-local context. The null check makes repeat calls no-ops, so an already bound
     * proxy keeps its row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the calling thread's context, so this must run while that context is still set;
        // newProxyInstance clears it right after constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OldOperatorInforColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OldOperatorInfor>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied from the context so setters running before setConstructionFinished know whether
        // they may write defaults; newProxyInstance passes false, which makes such writes no-ops.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm before every read; the string column is nullable, so a null cell comes
     * back as a Java null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$idNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idNoColKey);
    }

    /**
     * Setters have two modes. While the proxy is still under construction, the value goes straight
     * to the table with the default flag set, or is dropped entirely when defaults are not
     * accepted. Once construction has finished, the Realm is validated and the value is written to
     * the row, with null clearing the column.
     */
    @Override
    public void realmSet$idNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table with the row's object key because the write is tagged as a
            // default, which the plain Row setters below do not do.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idNoColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction every write is checked first, so setting a field on a proxy whose
        // Realm is no longer valid throws instead of writing.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idNoColKey, value);
    }

    /**
     * The column holds a long; the (int) cast keeps its low 32 bits, so a value written through
     * the int setter reads back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$serviceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.serviceTypeColKey);
    }

    /**
     * Same two-mode write as realmSet$idNo, without a null branch because an int cannot be null;
     * the value widens to long for the column.
     */
    @Override
    public void realmSet$serviceType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serviceTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serviceTypeColKey, value);
    }

    /**
     * Same validated nullable-string read as realmGet$idNo, on the documentIdType column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$documentIdType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.documentIdTypeColKey);
    }

    /**
     * Same construction-aware write as realmSet$idNo, on the documentIdType column; null clears
     * the cell in both modes.
     */
    @Override
    public void realmSet$documentIdType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.documentIdTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.documentIdTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.documentIdTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.documentIdTypeColKey, value);
    }

    /**
     * Validated read of the idIssueDate column; the value is returned exactly as stored, with no
     * date parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$idIssueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIssueDateColKey);
    }

    /**
     * Same two-mode write as realmSet$idNo; the value is stored as text without any date check.
     */
    @Override
    public void realmSet$idIssueDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIssueDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIssueDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIssueDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIssueDateColKey, value);
    }

    /**
     * Validated nullable-string read of the idIssuePlace column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$idIssuePlace() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIssuePlaceColKey);
    }

    /**
     * Same two-mode write as realmSet$idNo, on the idIssuePlace column.
     */
    @Override
    public void realmSet$idIssuePlace(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIssuePlaceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIssuePlaceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIssuePlaceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIssuePlaceColKey, value);
    }

    /**
     * Same narrowing read as realmGet$serviceType, on the custType column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$custType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.custTypeColKey);
    }

    /**
     * Same two-mode int write as realmSet$serviceType, on the custType column.
     */
    @Override
    public void realmSet$custType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.custTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.custTypeColKey, value);
    }

    /**
     * Describes the table this proxy expects: named "OldOperatorInfor", with the six persisted
     * properties added below and no computed ones, matching the 6 and 0 passed to the builder.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OldOperatorInfor", false, 6, 0);
        // String columns pass false for all three flags, so none is a primary key, none is indexed
        // and none is required; that is why the setters and insert paths accept null for them.
        builder.addPersistedProperty(NO_ALIAS, "idNo", RealmFieldType.STRING, false, false, false);
        // Int columns pass true as the last flag, marking them required, which matches the JSON
        // paths that reject null for serviceType and custType.
        builder.addPersistedProperty(NO_ALIAS, "serviceType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "documentIdType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idIssueDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idIssuePlace", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "custType", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load rather than building a new description per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the open schema to resolve live column keys; each call builds a new key table.
     */
    public static OldOperatorInforColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OldOperatorInforColumnInfo(schemaInfo);
    }

    /**
     * Same string as the schema builder and ClassNameHelper use; the three must agree for the
     * table lookups to line up.
     */
    public static String getSimpleClassName() {
        return "OldOperatorInfor";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OldOperatorInfor";
    }

    /**
     * Creates the managed row first, with defaults accepted and no excluded fields, then applies
     * only the keys present in json. A missing key leaves the column as creation left it; an
     * explicit JSON null clears a string column but throws IllegalArgumentException for either int
     * column. Each call creates a new row through createObjectInternal.
     */
    @SuppressWarnings("cast")
    public static OldOperatorInfor createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        OldOperatorInfor obj = realm.createObjectInternal(OldOperatorInfor.class, true, excludeFields);
        if (json.has("idNo")) {
            // has() is also true when the key maps to a JSON null, so isNull is checked separately
            // to tell an explicit null from a real value.
            if (json.isNull("idNo")) {
                ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$idNo(null);
            } else {
                ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$idNo((String) json.getString("idNo"));
            }
        }
        if (json.has("serviceType")) {
            if (json.isNull("serviceType")) {
                // The int columns are required, so null is rejected rather than turned into 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceType' to null.");
            } else {
                ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$serviceType((int) json.getInt("serviceType"));
            }
        }
        if (json.has("documentIdType")) {
            if (json.isNull("documentIdType")) {
                ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$documentIdType(null);
            } else {
                ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$documentIdType((String) json.getString("documentIdType"));
            }
        }
        if (json.has("idIssueDate")) {
            if (json.isNull("idIssueDate")) {
                ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$idIssueDate(null);
            } else {
                ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$idIssueDate((String) json.getString("idIssueDate"));
            }
        }
        if (json.has("idIssuePlace")) {
            if (json.isNull("idIssuePlace")) {
                ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$idIssuePlace(null);
            } else {
                ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$idIssuePlace((String) json.getString("idIssuePlace"));
            }
        }
        if (json.has("custType")) {
            if (json.isNull("custType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'custType' to null.");
            } else {
                ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$custType((int) json.getInt("custType"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OldOperatorInfor createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        OldOperatorInfor obj = new OldOperatorInfor();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idNo")) {
                // Anything other than a JSON null is read with nextString; the reader decides
                // whether a number or boolean token is accepted there.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$idNo((String) reader.nextString());
                } else {
                    // The null token still has to be consumed, or the next nextName call would
                    // land on a value instead of a name.
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$idNo(null);
                }
            } else if (name.equals("serviceType")) {
                // RealmFacadeAdapter builds the exception and it is thrown here, so parsing stops
                // at the first null in an int field and nothing is copied into the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'serviceType' to null.");
                }
                ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$serviceType((int) reader.nextInt());
            } else if (name.equals("documentIdType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$documentIdType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$documentIdType(null);
                }
            } else if (name.equals("idIssueDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$idIssueDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$idIssueDate(null);
                }
            } else if (name.equals("idIssuePlace")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$idIssuePlace((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$idIssuePlace(null);
                }
            } else if (name.equals("custType")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'custType' to null.");
                }
                ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) obj).realmSet$custType((int) reader.nextInt());
            } else {
                // Skips the whole value of an unrecognised key, including nested objects or
                // arrays, so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object returned by copyToRealm is the managed one; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input unchanged when it is already a live proxy of the same Realm file, refuses
     * a live proxy owned by another thread, and otherwise copies it, reusing a copy already
     * recorded in cache. Frozen objects skip both ownership checks and are always copied or taken
     * from cache.
     */
    public static OldOperatorInfor copyOrUpdate(Realm realm, OldOperatorInforColumnInfo columnInfo, OldOperatorInfor object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            // The check compares threadId, so two Realm instances on different threads conflict
            // even when they open the same file.
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm, so no new row is made.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier with this map, so one source met
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OldOperatorInfor) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads every field through the accessor interface, so newObject may be a plain object or a
     * proxy of another Realm. The builder collects all six values, creates the row in one call,
     * and the row is wrapped as a proxy bound to this Realm.
     */
    public static OldOperatorInfor copy(Realm realm, OldOperatorInforColumnInfo columnInfo, OldOperatorInfor newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and may be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OldOperatorInfor) cachedRealmObject;
        }

        Table table = realm.getTable(OldOperatorInfor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idNoColKey, ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) newObject).realmGet$idNo());
        // The builder takes Integer, so the primitive is boxed; it is never null here.
        builder.addInteger(columnInfo.serviceTypeColKey, Integer.valueOf(((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) newObject).realmGet$serviceType()));
        builder.addString(columnInfo.documentIdTypeColKey, ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) newObject).realmGet$documentIdType());
        builder.addString(columnInfo.idIssueDateColKey, ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) newObject).realmGet$idIssueDate());
        builder.addString(columnInfo.idIssuePlaceColKey, ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) newObject).realmGet$idIssuePlace());
        builder.addInteger(columnInfo.custTypeColKey, Integer.valueOf(((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) newObject).realmGet$custType()));

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance sets up the thread-local context so the new proxy binds to this row.
        com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded so any later copy of the same source with this cache returns this proxy instead
        // of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object with native calls and returns its object key without creating a proxy. An
     * object already managed by this Realm is not rewritten; its existing key is returned. Null
     * strings are skipped, leaving those columns as the new row was created, while both ints are
     * always written.
     */
    public static long insert(Realm realm, OldOperatorInfor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column keys are resolved from the schema here because this
        // path has no proxy whose columnInfo it could reuse.
        Table table = realm.getTable(OldOperatorInfor.class);
        long tableNativePtr = table.getNativePtr();
        OldOperatorInforColumnInfo columnInfo = (OldOperatorInforColumnInfo) realm.getSchema().getColumnInfo(OldOperatorInfor.class);
        // The new key is recorded under the source object in cache; the iterator overload checks
        // this map to skip objects already written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$idNo = ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$idNo();
        if (realmGet$idNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, rowIndex, realmGet$idNo, false);
        }
        // The trailing false marks this as an ordinary write rather than a default, the opposite
        // of the true flag the setters pass during construction.
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceTypeColKey, rowIndex, ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$serviceType(), false);
        String realmGet$documentIdType = ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$documentIdType();
        if (realmGet$documentIdType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentIdTypeColKey, rowIndex, realmGet$documentIdType, false);
        }
        String realmGet$idIssueDate = ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$idIssueDate();
        if (realmGet$idIssueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIssueDateColKey, rowIndex, realmGet$idIssueDate, false);
        }
        String realmGet$idIssuePlace = ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$idIssuePlace();
        if (realmGet$idIssuePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIssuePlaceColKey, rowIndex, realmGet$idIssuePlace, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.custTypeColKey, rowIndex, ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$custType(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: resolves the table, native pointer and column keys once, then writes
     * each object as the single-object insert does. Objects already in cache are skipped, so a
     * duplicate in the iterator yields one row, and objects already managed by this Realm are
     * recorded with their existing key instead of being copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OldOperatorInfor.class);
        long tableNativePtr = table.getNativePtr();
        OldOperatorInforColumnInfo columnInfo = (OldOperatorInforColumnInfo) realm.getSchema().getColumnInfo(OldOperatorInfor.class);
        OldOperatorInfor object = null;
        while (objects.hasNext()) {
            // Each element is cast to OldOperatorInfor; an element of another model type throws
            // ClassCastException.
            object = (OldOperatorInfor) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // The key goes into cache before the fields are written, so the entry exists even if a
            // later write throws.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$idNo = ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$idNo();
            if (realmGet$idNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, rowIndex, realmGet$idNo, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.serviceTypeColKey, rowIndex, ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$serviceType(), false);
            String realmGet$documentIdType = ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$documentIdType();
            if (realmGet$documentIdType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.documentIdTypeColKey, rowIndex, realmGet$documentIdType, false);
            }
            String realmGet$idIssueDate = ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$idIssueDate();
            if (realmGet$idIssueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIssueDateColKey, rowIndex, realmGet$idIssueDate, false);
            }
            String realmGet$idIssuePlace = ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$idIssuePlace();
            if (realmGet$idIssuePlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIssuePlaceColKey, rowIndex, realmGet$idIssuePlace, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.custTypeColKey, rowIndex, ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$custType(), false);
        }
    }

    /**
     * Same as the single-object insert except that a null string is written as an explicit null
     * instead of being skipped, so every column of the new row is set. No column is a primary key,
     * so each unmanaged object gets a newly created row rather than updating an existing one.
     */
    public static long insertOrUpdate(Realm realm, OldOperatorInfor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OldOperatorInfor.class);
        long tableNativePtr = table.getNativePtr();
        OldOperatorInforColumnInfo columnInfo = (OldOperatorInforColumnInfo) realm.getSchema().getColumnInfo(OldOperatorInfor.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$idNo = ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$idNo();
        if (realmGet$idNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, rowIndex, realmGet$idNo, false);
        } else {
            // Explicit null write; this is the one difference from insert, where the column is
            // left untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.idNoColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceTypeColKey, rowIndex, ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$serviceType(), false);
        String realmGet$documentIdType = ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$documentIdType();
        if (realmGet$documentIdType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentIdTypeColKey, rowIndex, realmGet$documentIdType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentIdTypeColKey, rowIndex, false);
        }
        String realmGet$idIssueDate = ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$idIssueDate();
        if (realmGet$idIssueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIssueDateColKey, rowIndex, realmGet$idIssueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIssueDateColKey, rowIndex, false);
        }
        String realmGet$idIssuePlace = ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$idIssuePlace();
        if (realmGet$idIssuePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIssuePlaceColKey, rowIndex, realmGet$idIssuePlace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIssuePlaceColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.custTypeColKey, rowIndex, ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$custType(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and managed-object skips as the batch
     * insert and explicit null writes for empty strings fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OldOperatorInfor.class);
        long tableNativePtr = table.getNativePtr();
        OldOperatorInforColumnInfo columnInfo = (OldOperatorInforColumnInfo) realm.getSchema().getColumnInfo(OldOperatorInfor.class);
        OldOperatorInfor object = null;
        while (objects.hasNext()) {
            object = (OldOperatorInfor) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$idNo = ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$idNo();
            if (realmGet$idNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, rowIndex, realmGet$idNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idNoColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.serviceTypeColKey, rowIndex, ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$serviceType(), false);
            String realmGet$documentIdType = ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$documentIdType();
            if (realmGet$documentIdType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.documentIdTypeColKey, rowIndex, realmGet$documentIdType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.documentIdTypeColKey, rowIndex, false);
            }
            String realmGet$idIssueDate = ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$idIssueDate();
            if (realmGet$idIssueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIssueDateColKey, rowIndex, realmGet$idIssueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIssueDateColKey, rowIndex, false);
            }
            String realmGet$idIssuePlace = ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$idIssuePlace();
            if (realmGet$idIssuePlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIssuePlaceColKey, rowIndex, realmGet$idIssuePlace, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIssuePlaceColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.custTypeColKey, rowIndex, ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) object).realmGet$custType(), false);
        }
    }

    /**
     * Copies a managed row into a plain object, bounded by depth: with maxDepth 0, a call at depth
     * 0 copies the fields and a call at depth 1 returns null. Because the cache is keyed on the
     * managed object, the same row reached twice yields one plain object; met again at a shallower
     * depth, that instance is refilled and its recorded minDepth lowered.
     */
    public static OldOperatorInfor createDetachedCopy(OldOperatorInfor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OldOperatorInfor unmanagedObject;
        // First visit: the new plain object is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new OldOperatorInfor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so the existing copy is returned as
                // is; for example minDepth 1 and currentDepth 2 reuse it.
                return (OldOperatorInfor) cachedObject.object;
            } else {
                // Met at a shallower depth, e.g. minDepth 3 and currentDepth 1: the same instance
                // is kept, minDepth becomes 1 and the fields below are copied again.
                unmanagedObject = (OldOperatorInfor) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        OldOperatorInfor source = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) unmanagedObject).realmSet$idNo(((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) source).realmGet$idNo());
        ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) unmanagedObject).realmSet$serviceType(((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) source).realmGet$serviceType());
        ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) unmanagedObject).realmSet$documentIdType(((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) source).realmGet$documentIdType());
        ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) unmanagedObject).realmSet$idIssueDate(((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) source).realmGet$idIssueDate());
        ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) unmanagedObject).realmSet$idIssuePlace(((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) source).realmGet$idIssuePlace());
        ((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) unmanagedObject).realmSet$custType(((com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface) source).realmGet$custType());

        // The result is unmanaged, so later changes to the row do not reach it and changes to it
        // do not reach the database.
        return unmanagedObject;
    }

    /**
     * Puts this realm, row and column keys into the thread-local context with defaults refused and
     * no excluded fields, constructs the proxy, then clears the context. realm$injectObjectContext
     * binds proxyState from that context, so the order set, construct, clear must hold.
     */
    public static com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OldOperatorInfor.class), false, Collections.<String>emptyList());
        com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy obj = new com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy();
        // Clearing stops a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid instead of letting the getters
     * throw. Otherwise it lists the fields in schema order; idNo "A1", serviceType 2, custType 0
     * and the other strings null give OldOperatorInfor =
     * proxy[{idNo:A1},{serviceType:2},{documentIdType:null},{idIssueDate:null},{idIssuePlace:null},{custType:0}].
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OldOperatorInfor = proxy[");
        stringBuilder.append("{idNo:");
        stringBuilder.append(realmGet$idNo() != null ? realmGet$idNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceType:");
        stringBuilder.append(realmGet$serviceType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentIdType:");
        stringBuilder.append(realmGet$documentIdType() != null ? realmGet$documentIdType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idIssueDate:");
        stringBuilder.append(realmGet$idIssueDate() != null ? realmGet$idIssueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idIssuePlace:");
        stringBuilder.append(realmGet$idIssuePlace() != null ? realmGet$idIssuePlace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custType:");
        stringBuilder.append(realmGet$custType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding that copyOrUpdate, insert and the other helpers read to find this
     * proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the 17/31 scheme, so the hash depends on
     * which row this is, not on field values. A null path or name contributes 0. The key is folded
     * as key ^ (key >>> 32): key 5 contributes 5, and key 2^32 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * Realm file, with the same frozen state and version; field values are never compared.
     * hashCode uses a subset of these parts, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a plain OldOperatorInfor never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy aOldOperatorInfor = (com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy)o;

        BaseRealm otherRealm = aOldOperatorInfor.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, one null path as different.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row are kept apart here.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read from two Realm instances at different versions is not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = RealmFacadeAdapter.getTableNameOf(proxyState);
        String tableName2 = RealmFacadeAdapter.getTableNameOf(aOldOperatorInfor.proxyState);
        // Same null-safe rule as for paths, applied to the table names looked up by
        // RealmFacadeAdapter.
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The object key is compared last, once all the context checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aOldOperatorInfor.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
