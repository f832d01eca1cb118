/*
 * Binds an image model with six nullable string fields to a Realm table and moves its data between
 * that table, JSON and plain unmanaged objects. Each proxy reads its realm, row and column keys
 * from a thread-local object context that newProxyInstance fills just before construction and
 * clears right after. MVImageModelColumnInfo resolves the six column keys from the opened schema,
 * and every accessor and static writer addresses the row through those keys. Static helpers cover
 * each entry path: JSON objects and streams, single and batch insert or insertOrUpdate, copy and
 * copyOrUpdate into a realm, and detached copies back out. The batch inserts and copy record each
 * source object in a caller-supplied map, so an object met twice in one call yields one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVImageModel;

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

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replaces the model's field storage: every getter and setter goes to the backing row through
 * proxyState and the keys in columnInfo, so both must be set by realm$injectObjectContext before
 * any accessor runs.
 */
public class com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy extends MVImageModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface {

    // Filled in at class load by the decoder registered below.
    private static final String NO_ALIAS = null;

    static { StringDecoder.register(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.class, 37539, 37539 ); }

    /**
     * Maps each of the six model fields to its column key in the MVImageModel table; the keys are
     * plain longs, so cloning an instance only copies six numbers.
     */
    public static final class MVImageModelColumnInfo extends ColumnInfo {
        long image0ColKey;
        long image320ColKey;
        long squareColKey;
        long image640ColKey;
        long image80ColKey;
        long image160ColKey;

        public MVImageModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of six matches the six columns registered below and the six persisted
            // properties in createExpectedObjectSchemaInfo; adding a field means changing all
            // three together.
            super(6);
            // Keys come from the schema of the realm actually opened, and each addColumnDetails
            // call registers a field under the same Java and internal name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MVImageModel");
            this.image0ColKey = this.addColumnDetails("image0", "image0", objectSchemaInfo);
            this.image320ColKey = this.addColumnDetails("image320", "image320", objectSchemaInfo);
            this.squareColKey = this.addColumnDetails("square", "square", objectSchemaInfo);
            this.image640ColKey = this.addColumnDetails("image640", "image640", objectSchemaInfo);
            this.image80ColKey = this.addColumnDetails("image80", "image80", objectSchemaInfo);
            this.image160ColKey = this.addColumnDetails("image160", "image160", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the mutable flag goes to ColumnInfo, and copy(src, this) then
         * duplicates the six key values.
         */
        public MVImageModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MVImageModelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MVImageModelColumnInfo src = (MVImageModelColumnInfo) rawSrc;
            final MVImageModelColumnInfo dst = (MVImageModelColumnInfo) rawDst;
            dst.image0ColKey = src.image0ColKey;
            dst.image320ColKey = src.image320ColKey;
            dst.squareColKey = src.squareColKey;
            dst.image640ColKey = src.image640ColKey;
            dst.image80ColKey = src.image80ColKey;
            dst.image160ColKey = src.image160ColKey;
        }
    }

    /**
     * Built once when the class loads; every call to getExpectedObjectSchemaInfo returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; the accessors dereference it without a null
     * check.
     */
    private MVImageModelColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy; toString,
     * hashCode and equals all read it too.
     */
    private ProxyState<MVImageModel> proxyState;

    public com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy() {
        // Ends the construction phase, after which every setter skips the default-value branch and
        // writes the live row directly.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once, so a proxy keeps the realm and row it was first given.
        if (this.proxyState != null) {
            return;
        }

        // Reads the same thread-local context that newProxyInstance fills just before constructing
        // a proxy; outside that window the context holds no row for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MVImageModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MVImageModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while still under construction reach the row;
        // newProxyInstance passes false, so such calls are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$image0() {
        // The validity check runs before the row read, so a getter on an invalid realm fails
        // rather than returning stale data; a null column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.image0ColKey);
    }

    @Override
    public void realmSet$image0(String value) {
        // Two phases: during construction a write reaches the row only when default values are
        // accepted and goes through the table with the default flag; afterwards it is validated
        // and written to the row itself.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value rather than an ordinary
                // user assignment.
                row.getTable().setNull(columnInfo.image0ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.image0ColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the write goes to the live row, so Realm requires it to happen
        // inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is stored as a real null, which the schema allows because every column is
            // declared not required.
            proxyState.getRow$realm().setNull(columnInfo.image0ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.image0ColKey, value);
    }

    @Override
    public String realmGet$image320() {
        // Same validated read as realmGet$image0, on the image320 column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.image320ColKey);
    }

    @Override
    public void realmSet$image320(String value) {
        // Same two-phase write as realmSet$image0, on the image320 column: dropped during
        // construction unless defaults are accepted, otherwise validated and written.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.image320ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.image320ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.image320ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.image320ColKey, value);
    }

    @Override
    public String realmGet$square() {
        // Same validated read as realmGet$image0, on the square column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.squareColKey);
    }

    @Override
    public void realmSet$square(String value) {
        // Same two-phase write as realmSet$image0, on the square column; null clears the cell
        // instead of storing text.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.squareColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.squareColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.squareColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.squareColKey, value);
    }

    @Override
    public String realmGet$image640() {
        // Same validated read as realmGet$image0, on the image640 column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.image640ColKey);
    }

    @Override
    public void realmSet$image640(String value) {
        // Same two-phase write as realmSet$image0, on the image640 column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.image640ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.image640ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.image640ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.image640ColKey, value);
    }

    @Override
    public String realmGet$image80() {
        // Same validated read as realmGet$image0, on the image80 column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.image80ColKey);
    }

    @Override
    public void realmSet$image80(String value) {
        // Same two-phase write as realmSet$image0, on the image80 column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.image80ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.image80ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.image80ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.image80ColKey, value);
    }

    @Override
    public String realmGet$image160() {
        // Same validated read as realmGet$image0, on the image160 column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.image160ColKey);
    }

    @Override
    public void realmSet$image160(String value) {
        // Same two-phase write as realmSet$image0, on the image160 column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.image160ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.image160ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.image160ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.image160ColKey, value);
    }

    @Override
    public String toString() {
        // A proxy whose object was deleted or whose realm is closed prints a fixed marker instead
        // of reading its row, where the getters would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With image0 set to a and all other fields null the result is MVImageModel =
        // proxy[{image0:a},{image320:null},{square:null},{image640:null},{image80:null},{image160:null}].
        StringBuilder stringBuilder = new StringBuilder("MVImageModel = proxy[");
        stringBuilder.append("{image0:");
        // Each getter is called twice per field, and each call repeats the validity check and the
        // row read.
        stringBuilder.append(realmGet$image0() != null ? realmGet$image0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image320:");
        stringBuilder.append(realmGet$image320() != null ? realmGet$image320() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{square:");
        stringBuilder.append(realmGet$square() != null ? realmGet$square() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image640:");
        stringBuilder.append(realmGet$image640() != null ? realmGet$image640() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image80:");
        stringBuilder.append(realmGet$image80() != null ? realmGet$image80() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image160:");
        stringBuilder.append(realmGet$image160() != null ? realmGet$image160() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static helpers find out which realm and row an object belongs to, which they
        // use to decide whether it already lives in a target realm.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on realm path, table name and object key, so two proxies for the
        // same row of the same file hash alike whatever the field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17-and-31 combination: each component shifts the running result by multiplying
        // by 31 before being added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 7 gives 7, while key 4294967297 has high and low
        // words both 1, so the XOR leaves only bit 32 and the cast to int gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only proxies of exactly this class can be equal, so an unmanaged MVImageModel never
        // equals a proxy, even with the same field values.
        if (getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy thatProxy = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = thatProxy.proxyState.getRealm$realm().getPath();
        // Two proxies are equal only with the same realm path, frozen state, version, table name
        // and object key; since path, table and key feed hashCode, equal proxies always hash
        // alike.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen snapshot and a live view of the same row are therefore unequal.
        boolean isFrozen = proxyState.getRealm$realm().isFrozen();
        boolean otherIsFrozen = thatProxy.proxyState.getRealm$realm().isFrozen();
        if (isFrozen != otherIsFrozen) return false;

        // Two frozen snapshots of the same row taken at different versions are also unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(thatProxy.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(thatProxy.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != thatProxy.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

    @SuppressWarnings("unused")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("unused")
    public static MVImageModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh column info each call, resolving the six keys against the given schema.
        return new MVImageModelColumnInfo(schemaInfo);
    }

    @SuppressWarnings("unused")
    public static String getSimpleClassName() {
        // Must match the class name used in the schema lookups and in
        // createExpectedObjectSchemaInfo.
        return "MVImageModel";
    }

    public static MVImageModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The managed row is created first with default values accepted, then JSON keys are
        // applied through the setters; a key missing from the JSON leaves its column as created,
        // and an explicit JSON null writes null.
        MVImageModel obj = realm.createObjectInternal(MVImageModel.class, true, Collections.<String>emptyList());

        if (json.has("image0")) {
            // Null is checked first because getString would return the text null for a JSON null;
            // a numeric value such as 5 is stored as the text 5.
            if (json.isNull("image0")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image0(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image0(json.getString("image0"));
            }
        }
        if (json.has("image320")) {
            if (json.isNull("image320")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image320(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image320(json.getString("image320"));
            }
        }
        if (json.has("square")) {
            if (json.isNull("square")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$square(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$square(json.getString("square"));
            }
        }
        if (json.has("image640")) {
            if (json.isNull("image640")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image640(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image640(json.getString("image640"));
            }
        }
        if (json.has("image80")) {
            if (json.isNull("image80")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image80(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image80(json.getString("image80"));
            }
        }
        if (json.has("image160")) {
            if (json.isNull("image160")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image160(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image160(json.getString("image160"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static MVImageModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object and copies it in only at the end, so a stream that throws
        // partway adds nothing to the realm from this call.
        MVImageModel obj = new MVImageModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("image0")) {
                // skipValue consumes the JSON null token so the reader moves on, because
                // nextString throws on a null token; a number token is still accepted and read as
                // text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image0(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image0(reader.nextString());
                }
            } else if (name.equals("image320")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image320(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image320(reader.nextString());
                }
            } else if (name.equals("square")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$square(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$square(reader.nextString());
                }
            } else if (name.equals("image640")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image640(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image640(reader.nextString());
                }
            } else if (name.equals("image80")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image80(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image80(reader.nextString());
                }
            } else if (name.equals("image160")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image160(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) obj).realmSet$image160(reader.nextString());
                }
            } else {
                // Unknown keys are consumed with their whole value, nested or not, so the reader
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy; the unmanaged object built above is not kept.
        return realm.copyToRealm(obj);
    }

    @SuppressWarnings("unused")
    public static long insert(Realm realm, MVImageModel object, Map<RealmModel,Long> cache) {
        // An object that is not frozen and already belongs to this realm file has a row already,
        // so its key is returned and nothing is written; a frozen object or one from another file
        // gets a new row.
        if ((object instanceof RealmObjectProxy)&& !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy)object);
        }
        Class clazz = MVImageModel.class;
        Table table = realm.getTable(clazz);
        long tableNativePtr = table.getNativePtr();
        MVImageModelColumnInfo columnInfo = (MVImageModelColumnInfo) realm.getSchema().getColumnInfo(MVImageModel.class);
        // Every other object gets a brand-new row, with no search for an existing one holding the
        // same values.
        long objKey = OsObject.createRow(table);
        // The key is recorded before any field is written, so the map already holds it if a later
        // step fails.
        cache.put(object, objKey);
        String realmGet$image0 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image0();
        // Null fields are not written, leaving the column as the fresh row holds it; the trailing
        // false marks each write as a normal, non-default value.
        if (realmGet$image0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image0ColKey, objKey, realmGet$image0, false);
        }
        String realmGet$image320 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image320();
        if (realmGet$image320 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image320ColKey, objKey, realmGet$image320, false);
        }
        String realmGet$square = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$square();
        if (realmGet$square != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.squareColKey, objKey, realmGet$square, false);
        }
        String realmGet$image640 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image640();
        if (realmGet$image640 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image640ColKey, objKey, realmGet$image640, false);
        }
        String realmGet$image80 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image80();
        if (realmGet$image80 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image80ColKey, objKey, realmGet$image80, false);
        }
        String realmGet$image160 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image160();
        if (realmGet$image160 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image160ColKey, objKey, realmGet$image160, false);
        }
        return objKey;
    }

    @SuppressWarnings("unused")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column keys are resolved once for the whole batch
        // instead of per object.
        Class clazz = MVImageModel.class;
        Table table = realm.getTable(clazz);
        long tableNativePtr = table.getNativePtr();
        MVImageModelColumnInfo columnInfo = (MVImageModelColumnInfo) realm.getSchema().getColumnInfo(MVImageModel.class);
        MVImageModel object = null;
        while (objects.hasNext()) {
            object = (MVImageModel) objects.next();
            // Objects already in the map, from earlier in this batch or from earlier calls that
            // share the map, are skipped, so a repeated object yields one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by this file only has its existing key recorded, so later
            // references to it resolve without creating a row.
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$image0 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image0();
            if (realmGet$image0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image0ColKey, objKey, realmGet$image0, false);
            }
            String realmGet$image320 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image320();
            if (realmGet$image320 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image320ColKey, objKey, realmGet$image320, false);
            }
            String realmGet$square = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$square();
            if (realmGet$square != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.squareColKey, objKey, realmGet$square, false);
            }
            String realmGet$image640 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image640();
            if (realmGet$image640 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image640ColKey, objKey, realmGet$image640, false);
            }
            String realmGet$image80 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image80();
            if (realmGet$image80 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image80ColKey, objKey, realmGet$image80, false);
            }
            String realmGet$image160 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image160();
            if (realmGet$image160 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image160ColKey, objKey, realmGet$image160, false);
            }
        }
    }

    @SuppressWarnings("unused")
    public static long insertOrUpdate(Realm realm, MVImageModel object, Map<RealmModel, Long> cache) {
        // Same guard as insert: an object not frozen and already in this realm file returns its
        // own key and nothing is written.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) object);
        }
        Class clazz = MVImageModel.class;
        Table table = realm.getTable(clazz);
        long tableNativePtr = table.getNativePtr();
        MVImageModelColumnInfo columnInfo = (MVImageModelColumnInfo) realm.getSchema().getColumnInfo(MVImageModel.class);
        // The schema declares no primary key, so there is nothing to match on, and this too
        // creates a fresh row for every object instead of updating an existing one.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$image0 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image0();
        if (realmGet$image0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image0ColKey, objKey, realmGet$image0, false);
        } else {
            // Unlike insert, a null field is written as an explicit null rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.image0ColKey, objKey, false);
        }
        String realmGet$image320 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image320();
        if (realmGet$image320 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image320ColKey, objKey, realmGet$image320, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.image320ColKey, objKey, false);
        }
        String realmGet$square = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$square();
        if (realmGet$square != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.squareColKey, objKey, realmGet$square, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.squareColKey, objKey, false);
        }
        String realmGet$image640 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image640();
        if (realmGet$image640 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image640ColKey, objKey, realmGet$image640, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.image640ColKey, objKey, false);
        }
        String realmGet$image80 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image80();
        if (realmGet$image80 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image80ColKey, objKey, realmGet$image80, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.image80ColKey, objKey, false);
        }
        String realmGet$image160 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image160();
        if (realmGet$image160 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image160ColKey, objKey, realmGet$image160, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.image160ColKey, objKey, false);
        }
        return objKey;
    }

    @SuppressWarnings("unused")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Class clazz = MVImageModel.class;
        Table table = realm.getTable(clazz);
        long tableNativePtr = table.getNativePtr();
        MVImageModelColumnInfo columnInfo = (MVImageModelColumnInfo) realm.getSchema().getColumnInfo(MVImageModel.class);
        MVImageModel object = null;
        while (objects.hasNext()) {
            object = (MVImageModel) objects.next();
            // Same duplicate skip as the batch insert, keyed on the shared map.
            if(cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object gets a new row, with null fields written explicitly as in the
            // single-object insertOrUpdate.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$image0 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image0();
            if (realmGet$image0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image0ColKey, objKey, realmGet$image0, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.image0ColKey, objKey, false);
            }
            String realmGet$image320 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image320();
            if (realmGet$image320 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image320ColKey, objKey, realmGet$image320, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.image320ColKey, objKey, false);
            }
            String realmGet$square = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$square();
            if (realmGet$square != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.squareColKey, objKey, realmGet$square, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.squareColKey, objKey, false);
            }
            String realmGet$image640 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image640();
            if (realmGet$image640 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image640ColKey, objKey, realmGet$image640, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.image640ColKey, objKey, false);
            }
            String realmGet$image80 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image80();
            if (realmGet$image80 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image80ColKey, objKey, realmGet$image80, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.image80ColKey, objKey, false);
            }
            String realmGet$image160 = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) object).realmGet$image160();
            if (realmGet$image160 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image160ColKey, objKey, realmGet$image160, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.image160ColKey, objKey, false);
            }
        }
    }

    public static com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag means setter calls during construction are dropped, and the empty list
        // excludes no field.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MVImageModel.class), false, Collections.<String>emptyList());
        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy();
        // Clearing right after construction keeps a later proxy built on this thread from picking
        // up this realm and row.
        objectContext.clear();
        return obj;
    }

    public static MVImageModel copy(Realm realm, MVImageModelColumnInfo columnInfo, MVImageModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied during this operation resolves to the same managed copy
        // instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MVImageModel) cachedRealmObject;
        }

        Table table = realm.getTable(MVImageModel.class);
        // The builder gathers all six values first, so the row is created with them in one step;
        // the import flags pass through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The builder takes null values as well, so a null field becomes a null cell in the new
        // row.
        builder.addString(columnInfo.image0ColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) newObject).realmGet$image0());
        builder.addString(columnInfo.image320ColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) newObject).realmGet$image320());
        builder.addString(columnInfo.squareColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) newObject).realmGet$square());
        builder.addString(columnInfo.image640ColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) newObject).realmGet$image640());
        builder.addString(columnInfo.image80ColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) newObject).realmGet$image80());
        builder.addString(columnInfo.image160ColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) newObject).realmGet$image160());

        // createNewObject inserts the row, and newProxyInstance wraps it in a proxy bound to this
        // realm.
        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached under the source object so later references in the same operation reuse this
        // copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static MVImageModel copyOrUpdate(Realm realm, MVImageModelColumnInfo columnInfo, MVImageModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a realm opened on another thread are rejected with an exception
                // instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already in this realm file is returned as is, with no new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this operation returns that copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MVImageModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static MVImageModel createDetachedCopy(MVImageModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops at the depth limit: with maxDepth 0 a call at depth 1 returns null, and a null
        // input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MVImageModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MVImageModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 2 and met again at depth 3 is returned as
                // is; met at depth 1 it falls through, its fields are refilled, and minDepth drops
                // to 1.
                return (MVImageModel) cachedObject.object;
            }
            unmanagedObject = (MVImageModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of image0
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) unmanagedObject).realmSet$image0(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) realmObject).realmGet$image0());

        // Deep copy of image320
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) unmanagedObject).realmSet$image320(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) realmObject).realmGet$image320());

        // Deep copy of square
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) unmanagedObject).realmSet$square(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) realmObject).realmGet$square());

        // Deep copy of image640
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) unmanagedObject).realmSet$image640(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) realmObject).realmGet$image640());

        // Deep copy of image80
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) unmanagedObject).realmSet$image80(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) realmObject).realmGet$image80());

        // Deep copy of image160
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) unmanagedObject).realmSet$image160(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface) realmObject).realmGet$image160());

        // The result is a plain unmanaged object with all six strings copied over; later changes
        // to it do not reach the row.
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares six persisted properties and no computed ones, a count that must stay in step
        // with MVImageModelColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MVImageModel", false, 6, 0);
        // The three false flags mark each property as not a primary key, not indexed and not
        // required, which is why every setter, importer and insert here accepts null.
        builder.addPersistedProperty("", "image0", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "image320", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "square", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "image640", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "image80", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "image160", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static final class ClassNameHelper {
        // Filled in at class load by the decoder registered below.
        public static final String INTERNAL_CLASS_NAME = null;

        static { StringDecoder.register(ClassNameHelper.class, 20163, 20163 ); }
    }
}
