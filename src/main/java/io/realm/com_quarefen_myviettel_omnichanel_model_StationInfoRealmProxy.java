/*
 * Maps the StationInfo model onto a Realm table of six nullable string columns: name, areaId,
 * code, province, district and precinct. StationInfoColumnInfo resolves each property name to a
 * column key once per schema. Proxy instances read and write the bound row through those keys. The
 * static helpers move data into the table from JSON objects, JSON streams, unmanaged instances and
 * bulk iterators, and createDetachedCopy copies managed rows back out. newProxyInstance is the
 * only path shown that builds a proxy: it places the realm, row and column info in a thread-local
 * context, and the constructor chain reads that context before construction is marked finished.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.model.StationInfo;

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

@SuppressWarnings("all")
public class com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy extends StationInfo
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface {

    /**
     * Holds the column keys for the six StationInfo properties. A key is only meaningful for the
     * schema it was resolved from, so an instance must never be reused across schemas.
     */
    public static final class StationInfoColumnInfo extends ColumnInfo {
        /**
         * Column keys filled by addColumnDetails; after construction they are changed only by
         * copy(ColumnInfo, ColumnInfo).
         */
        long nameColKey;
        long areaIdColKey;
        long codeColKey;
        long provinceColKey;
        long districtColKey;
        long precinctColKey;

        /**
         * Looks up the StationInfo object schema by its internal class name and resolves each
         * property to a key. A missing column at this point means the on-disk schema does not
         * match createExpectedObjectSchemaInfo.
         */
        public StationInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for six columns, one per addColumnDetails call below; the two counts
            // must change together.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StationInfo");
            // The Java field name and the stored column name are the same for every property here,
            // so both arguments repeat the name.
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.areaIdColKey = addColumnDetails("areaId", "areaId", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.provinceColKey = addColumnDetails("province", "province", objectSchemaInfo);
            this.districtColKey = addColumnDetails("district", "district", objectSchemaInfo);
            this.precinctColKey = addColumnDetails("precinct", "precinct", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the shared details, then
         * copy(src, this) moves the six keys that only this subclass knows about.
         */
        public StationInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info with the same keys and the requested mutability, built through
         * the copy constructor.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new StationInfoColumnInfo(this, mutable);
        }

        /**
         * Copies all six keys from src into dst. Both arguments must be StationInfoColumnInfo, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StationInfoColumnInfo src = (StationInfoColumnInfo) rawSrc;
            final StationInfoColumnInfo dst = (StationInfoColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.areaIdColKey = src.areaIdColKey;
            dst.codeColKey = src.codeColKey;
            dst.provinceColKey = src.provinceColKey;
            dst.districtColKey = src.districtColKey;
            dst.precinctColKey = src.precinctColKey;
        }
    }

    /**
     * Set in realm$injectObjectContext from the thread-local context; every accessor reads its
     * column keys from it.
     */
    private StationInfoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Afterwards it holds the realm, the row, the
     * default-value flag and the excluded fields for this proxy.
     */
    private ProxyState<StationInfo> proxyState;

    /**
     * The name under which the table is looked up in the schema, shared by the column info, the
     * expected schema and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StationInfo";
    }
    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is first initialized, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState must already have been set by realm$injectObjectContext before this body runs, or
     * this line throws NullPointerException. Once construction is finished, the setters stop
     * taking their default-value path.
     */
    public com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm and row placed in BaseRealm.objectContext by the current
     * thread, normally by newProxyInstance.
     */
    @Override
    public void realm$injectObjectContext() {
        // The first call wins, so a proxy is bound only once and later calls cannot move it to
        // another row.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so this only sees values set earlier on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (StationInfoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<StationInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // With false here, as newProxyInstance passes, setter calls made during construction are
        // dropped instead of overwriting stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the name column of the bound row; a null return means the column holds null.
     */
    @Override
    public String realmGet$name() {
        // Fails if the Realm is closed or used from another thread, before the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes name to the row. Null is stored as a database null, which the nullable column allows.
     */
    @Override
    public void realmSet$name(String value) {
        // Writes made while the object is still being constructed come from field initializers in
        // the model, and take a separate path.
        if (this.proxyState.isUnderConstruction()) {
            // If default values are not accepted, the initializer value is ignored and the stored
            // value is kept.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write made through the table
                // rather than a normal field update.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, each write checks the Realm first, so writes on a closed or
        // wrong-thread Realm fail instead of reaching the row.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Returns the stored areaId string, or null, with the same validity check as realmGet$name.
     */
    @Override
    public String realmGet$areaId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.areaIdColKey);
    }

    /**
     * Same three-way logic as realmSet$name: ignored during construction when defaults are
     * refused, a default write during construction otherwise, and a checked row write after
     * construction.
     */
    @Override
    public void realmSet$areaId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.areaIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.areaIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.areaIdColKey);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.areaIdColKey, value);
        }
    }

    /**
     * Reads the code column from the bound row after checking the Realm is valid.
     */
    @Override
    public String realmGet$code() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    /**
     * Stores code, or null, following the construction rules described for realmSet$name.
     */
    @Override
    public void realmSet$code(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.codeColKey);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
        }
    }

    /**
     * Reads the province column; the value is whatever was last committed or written in the
     * current transaction.
     */
    @Override
    public String realmGet$province() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.provinceColKey);
    }

    /**
     * Stores province; a null value clears the column instead of being skipped.
     */
    @Override
    public void realmSet$province(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.provinceColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.provinceColKey);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.provinceColKey, value);
        }
    }

    /**
     * Reads the district column of the bound row.
     */
    @Override
    public String realmGet$district() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.districtColKey);
    }

    /**
     * Stores district with the same default-value and validity handling as the other setters.
     */
    @Override
    public void realmSet$district(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.districtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.districtColKey);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.districtColKey, value);
        }
    }

    /**
     * Reads the precinct column of the bound row.
     */
    @Override
    public String realmGet$precinct() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.precinctColKey);
    }

    /**
     * Stores precinct; after construction a null value becomes setNull on the row.
     */
    @Override
    public void realmSet$precinct(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.precinctColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.precinctColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.precinctColKey);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.precinctColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: six string properties, added in the same order as
     * the keys in StationInfoColumnInfo.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The last two numbers are the count of persisted properties, 6, and of computed
        // properties, 0; the first must match the addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 6, 0);
        // The three false flags mean not a primary key, not indexed and not required, so the
        // column accepts null, which the setters depend on.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "areaId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "province", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "district", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "precinct", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialization, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; each call builds a new
     * StationInfoColumnInfo.
     */
    public static StationInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StationInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, not the Java class name of the proxy.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates a new managed StationInfo and copies into it only the keys present in json. An
     * absent key leaves the initial value; a key whose value is JSON null stores null. The object
     * is always created, whatever the update argument.
     */
    public static StationInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true lets default values from the model's field initializers reach the new row
        // before the JSON values are applied.
        StationInfo obj = realm.createObjectInternal(StationInfo.class, true, excludeFields);
        // has() is true even for a key whose value is JSON null, so isNull must be checked next to
        // tell null apart from a real string.
        if (json.has("name")) {
            // A JSON null turns into a stored null rather than the text "null".
            if (json.isNull("name")) {
                ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("areaId")) {
            if (json.isNull("areaId")) {
                ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$areaId(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$areaId((String) json.getString("areaId"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$code(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("province")) {
            if (json.isNull("province")) {
                ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$province(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$province((String) json.getString("province"));
            }
        }
        if (json.has("district")) {
            if (json.isNull("district")) {
                ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$district(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$district((String) json.getString("district"));
            }
        }
        if (json.has("precinct")) {
            if (json.isNull("precinct")) {
                ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$precinct(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$precinct((String) json.getString("precinct"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain StationInfo, then stores it with
     * copyToRealm. The reader must be positioned at the start of an object, and is left just after
     * its closing brace.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static StationInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance is filled first, so the row is created once at the end through
        // copyToRealm instead of field by field.
        StationInfo obj = new StationInfo();
        // Throws IllegalStateException if the next token is not the start of an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // nextString would throw on a null token, so null is checked first.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed so the next nextName call reads the
                    // following key.
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("areaId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$areaId(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$areaId((String) reader.nextString());
                }
            } else if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$code(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$code((String) reader.nextString());
                }
            } else if (name.equals("province")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$province(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$province((String) reader.nextString());
                }
            } else if (name.equals("district")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$district(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$district((String) reader.nextString());
                }
            } else if (name.equals("precinct")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$precinct(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) obj).realmSet$precinct((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included, so extra JSON fields do not break parsing. A key seen twice is
                // applied twice, and the later value wins.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. This throws if the loop stopped before the end of the
        // object.
        reader.endObject();
        // The returned object is the managed copy, not the local obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to row. The context must be set before construction, because
     * realm$injectObjectContext reads it during construction.
     */
    public static com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy picks up its realm and row from this context while it is constructed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false refuses default values, so field initializers that run while the proxy is
        // built cannot overwrite the row's data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StationInfo.class), false, Collections.<String>emptyList());
        com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy obj = new com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy();
        // Clearing after construction stops a later construction on this thread from binding to
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path on the
     * same thread. Otherwise it returns a copy already made in this operation, or makes one.
     */
    public static StationInfo copyOrUpdate(Realm realm, StationInfoColumnInfo columnInfo, StationInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the ownership checks and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread are refused with IllegalArgumentException
                // rather than read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path on the same thread means the object already lives in this Realm, so no
                // copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy. If the same source is reached
        // twice in one operation, it yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StationInfo) cachedRealmObject;
        }

        // update is passed on, but copy creates a new row either way.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row filled from newObject's six getters and returns a proxy for it. It reuses
     * the cached result when newObject was already copied.
     */
    public static StationInfo copy(Realm realm, StationInfoColumnInfo columnInfo, StationInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StationInfo) cachedRealmObject;
        }

        // The source may be unmanaged or managed elsewhere; it is read only through the interface
        // getters.
        com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface source = (com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(StationInfo.class);
        // The builder collects all values first, so the row is created in one step with every
        // column set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.nameColKey, source.realmGet$name());
        builder.addString(columnInfo.areaIdColKey, source.realmGet$areaId());
        builder.addString(columnInfo.codeColKey, source.realmGet$code());
        builder.addString(columnInfo.provinceColKey, source.realmGet$province());
        builder.addString(columnInfo.districtColKey, source.realmGet$district());
        builder.addString(columnInfo.precinctColKey, source.realmGet$precinct());

        // The proxy is wrapped around the new row. newProxyInstance refuses default values, so the
        // builder's values stay in place.
        com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caches the source-to-proxy pair so later lookups in the same operation return this
        // proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Adds one object as a new row through native setters without building a proxy, and returns
     * the row's key. Null fields are not written, so those columns keep their initial value.
     */
    public static long insert(Realm realm, StationInfo object, Map<RealmModel,Long> cache) {
        // Frozen objects are not treated as already stored, and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at this path is not inserted again; its
            // existing key, obtained through RealmFacadeAdapter, is returned.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(objectProxy);
            }
        }
        Table table = realm.getTable(StationInfo.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys are taken from this Realm's schema, since they are valid only there.
        StationInfoColumnInfo columnInfo = (StationInfoColumnInfo) realm.getSchema().getColumnInfo(StationInfo.class);
        // The row is created empty, then filled column by column below.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the map already records this object
        // while its values are set.
        cache.put(object, objKey);
        String realmGet$name = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$name();
        // Skipping null leaves the column at the value the new row was created with.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$areaId = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$areaId();
        if (realmGet$areaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaIdColKey, objKey, realmGet$areaId, false);
        }
        String realmGet$code = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
        }
        String realmGet$province = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
        }
        String realmGet$district = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
        }
        String realmGet$precinct = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$precinct();
        if (realmGet$precinct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
        }
        return objKey;
    }

    /**
     * Like insert, but a null field is written explicitly as null instead of being skipped. Here
     * too the object becomes a new row unless it is already managed by a Realm at this path.
     */
    public static long insertOrUpdate(Realm realm, StationInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // For an object already in this Realm, the existing key is returned and nothing is
            // written.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(objectProxy);
            }
        }
        Table table = realm.getTable(StationInfo.class);
        long tableNativePtr = table.getNativePtr();
        StationInfoColumnInfo columnInfo = (StationInfoColumnInfo) realm.getSchema().getColumnInfo(StationInfo.class);
        long objKey = OsObject.createRow(table);
        // Recorded before any column is written, as in insert.
        cache.put(object, objKey);
        String realmGet$name = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            // The explicit null write makes every column of the new row reflect the source object,
            // null fields included.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$areaId = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$areaId();
        if (realmGet$areaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaIdColKey, objKey, realmGet$areaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaIdColKey, objKey, false);
        }
        String realmGet$code = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
        }
        String realmGet$province = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, objKey, false);
        }
        String realmGet$district = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, objKey, false);
        }
        String realmGet$precinct = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$precinct();
        if (realmGet$precinct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The table pointer and column keys are looked up once for the whole
     * iterator rather than per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StationInfo.class);
        long tableNativePtr = table.getNativePtr();
        // The cast assumes the schema's column info for StationInfo is a StationInfoColumnInfo.
        StationInfoColumnInfo columnInfo = (StationInfoColumnInfo) realm.getSchema().getColumnInfo(StationInfo.class);
        StationInfo object = null;
        while (objects.hasNext()) {
            object = (StationInfo) objects.next();
            // Objects already in the cache, from an earlier element or an earlier call sharing the
            // map, are skipped, so a repeated element gives one row. Example: iterating [a, a]
            // creates one row and caches one key.
            if(!cache.containsKey(object)) {
                // Each element must be a StationInfo, or the cast above throws ClassCastException.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object at the same path is cached with its own row key rather
                        // than copied.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // Goes straight to the next element, so no row is created for this one.
                        continue;
                    }
                }
                // Each remaining element gets its own new row; null fields are skipped as in the
                // single insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$name = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                }
                String realmGet$areaId = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$areaId();
                if (realmGet$areaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaIdColKey, objKey, realmGet$areaId, false);
                }
                String realmGet$code = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
                }
                String realmGet$province = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$province();
                if (realmGet$province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
                }
                String realmGet$district = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$district();
                if (realmGet$district != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
                }
                String realmGet$precinct = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$precinct();
                if (realmGet$precinct != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate: same skipping of cached and already-managed elements as the
     * bulk insert, with null fields written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StationInfo.class);
        long tableNativePtr = table.getNativePtr();
        StationInfoColumnInfo columnInfo = (StationInfoColumnInfo) realm.getSchema().getColumnInfo(StationInfo.class);
        StationInfo object = null;
        while (objects.hasNext()) {
            object = (StationInfo) objects.next();
            // The shared cache keeps each distinct object to one row across the whole iteration.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$name = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                } else {
                    // Explicit null, as in the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                String realmGet$areaId = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$areaId();
                if (realmGet$areaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaIdColKey, objKey, realmGet$areaId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.areaIdColKey, objKey, false);
                }
                String realmGet$code = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
                }
                String realmGet$province = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$province();
                if (realmGet$province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, objKey, false);
                }
                String realmGet$district = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$district();
                if (realmGet$district != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, objKey, false);
                }
                String realmGet$precinct = ((com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) object).realmGet$precinct();
                if (realmGet$precinct != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.precinctColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed StationInfo into a plain instance. Objects deeper than maxDepth, and a null
     * object, become null. Example: with maxDepth 0, depth 0 is copied and depth 1 returns null.
     */
    public static StationInfo createDetachedCopy(StationInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is checked before the cache, so an object beyond the limit is never cached.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and remembers the smallest depth at which its
        // copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StationInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StationInfo();
            // The copy is registered before its fields are filled, so a later visit during the
            // same detach gets this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth: the existing copy is already
                // complete for that depth. Example: first seen at depth 1, now at depth 2, so it
                // is returned as is.
                return (StationInfo) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is refilled and its
            // recorded depth lowered. Example: seen at depth 2, now at depth 1, so minDepth
            // becomes 1.
            unmanagedObject = (StationInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface) realmObject;
        // Assumes realmObject is a managed proxy; the cast fails on a plain StationInfo.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter runs against the managed row, so the Realm must be open and on this thread
        // for the whole copy.
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$areaId(realmSource.realmGet$areaId());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$province(realmSource.realmGet$province());
        unmanagedCopy.realmSet$district(realmSource.realmGet$district());
        unmanagedCopy.realmSet$precinct(realmSource.realmGet$precinct());
        return unmanagedObject;
    }

    /**
     * Gives the surrounding library access to this proxy's realm and row binding.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity, meaning realm path, table name and object key, rather than the six
     * field values, so editing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        // Requires a bound proxy; unlike the getters, there is no validity check here.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier mix. Example: null path, null table name and key 5 give 17, then
        // 527, then 16337, then 506447 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. Example: key 2^32 +
        // 1 gives 1 ^ 1 = 0 in the low 32 bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in the same
     * Realm file, at the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a plain StationInfo with equal field values never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy aStationInfo = (com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStationInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware path comparison: two null paths match, while one null against one non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are kept unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same Realm are unequal even when they point at the same row
        // key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aStationInfo.proxyState);
        // Null-aware table name comparison, the same way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row key decides. Only this check depends on the row itself, and all the
        // previous ones must already have passed.
        return proxyState.getRow$realm().getObjectKey() == aStationInfo.proxyState.getRow$realm().getObjectKey();
    }
}
