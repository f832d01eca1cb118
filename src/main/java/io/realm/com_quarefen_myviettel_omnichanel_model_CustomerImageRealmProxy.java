/*
 * Stores CustomerImage objects in a Realm database. A proxy subclass sends each field getter and
 * setter to a row of the CustomerImage table. That table has six scalar columns plus a link to
 * MVImageUpload, and its layout is declared in a static schema built when the class loads. Objects
 * reach the database by several routes: JSON objects or streams, the bulk insert and
 * insertOrUpdate methods that write straight into native table columns, and copy/copyOrUpdate,
 * which build rows with OsObjectBuilder; createDetachedCopy goes the other way and produces plain
 * objects. Proxies are made through newProxyInstance, which fills a thread-local object context
 * that realm$injectObjectContext then reads, and every accessor of a proxy shares the column keys
 * held in its CustomerImageColumnInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;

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
 * Replaces the field storage of CustomerImage. Every realmGet$ and realmSet$ override reads or
 * writes a column of the row held in proxyState, using the column keys cached in columnInfo,
 * rather than the plain fields of the superclass.
 */
public class com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy extends CustomerImage
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface {

    private static final String NO_ALIAS = null;
    /**
     * Built once in the static block and returned by getExpectedObjectSchemaInfo. It describes the
     * table layout this proxy expects, and CustomerImageColumnInfo resolves that layout into
     * column keys.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // StringDecoder is initialised for this class before the schema is built, and the schema
        // is then created once per class load.
        StringDecoder.init(com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.class, 23673, 23673);
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    }

    /**
     * Column keys for this object's table. Stays null until realm$injectObjectContext copies them
     * from the thread-local object context.
     */
    private CustomerImageColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm, row, default-value flag and excluded-field list. Every getter
     * and setter dereferences it, so the proxy is only usable after injection.
     */
    private ProxyState<CustomerImage> proxyState;

    /**
     * Ends the under-construction phase. From here on, every setter skips its default-value branch
     * and instead validates the Realm and writes through the row.
     */
    public com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that newProxyInstance fills just before it constructs the proxy. The
     * early return keeps the first injected state if this method is called again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerImageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomerImage>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public java.lang.String realmGet$path() {
        // Like every getter here, this validates the Realm before touching the row, so a read on a
        // closed Realm or from the wrong thread fails at this check. A null string column comes
        // back as null.
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.pathColKey);
    }

    @Override
    public java.lang.String realmGet$key() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.keyColKey);
    }

    @Override
    public java.lang.String realmGet$base64Image() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.base64ImageColKey);
    }

    @Override
    public boolean realmGet$isZip() {
        this.proxyState.getRealm$realm().checkIfValid();
        // isZip is a required boolean column, so there is no null case to handle.
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.isZipColKey);
    }

    @Override
    public com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload realmGet$responseUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null. Otherwise the linked object key is wrapped as an
        // MVImageUpload through the Realm, with no excluded fields.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.responseUrlColKey)) {
            return null;
        }
        return (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload) this.proxyState.getRealm$realm().get(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload.class, this.proxyState.getRow$realm().getLink(this.columnInfo.responseUrlColKey), false, java.util.Collections.<java.lang.String>emptyList());
    }

    @Override
    public int realmGet$statusShip() {
        this.proxyState.getRealm$realm().checkIfValid();
        // statusShip lives in a 64-bit INTEGER column and the cast narrows it to int on the way
        // out.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.statusShipColKey);
    }

    @Override
    public java.lang.String realmGet$uri() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.uriColKey);
    }

    /**
     * Has two write paths. While the proxy is under construction, the value is written only if the
     * context accepted default values, and it goes through the table using the row's object key.
     * After construction, the Realm is validated and the value is written to the row. In both
     * paths a null string clears the column, which the schema permits because the string columns
     * are not required.
     */
    @Override
    public void realmSet$path(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.pathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.pathColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.pathColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.pathColKey, value);
        }
    }

    /**
     * Follows the same two-phase pattern as realmSet$path, applied to the key column.
     */
    @Override
    public void realmSet$key(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.keyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.keyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.keyColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.keyColKey, value);
        }
    }

    /**
     * Follows the same two-phase pattern as realmSet$path, applied to the base64Image column.
     */
    @Override
    public void realmSet$base64Image(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.base64ImageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.base64ImageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.base64ImageColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.base64ImageColKey, value);
        }
    }

    /**
     * Follows the realmSet$path pattern, but needs no null branch because the boolean column is
     * required and a primitive cannot be null.
     */
    @Override
    public void realmSet$isZip(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isZipColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.isZipColKey, value);
    }

    /**
     * Writes the single-object link to MVImageUpload. During construction it respects both the
     * default-value flag and the excluded-field list, and it persists an unmanaged target before
     * linking it. After construction it clears the link or links an already checked target by its
     * object key.
     */
    @Override
    public void realmSet$responseUrl(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload value) {
        // Cast to Realm because copyToRealm is needed below when an unmanaged MVImageUpload must
        // be stored before it can be linked.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when responseUrl is listed as excluded. createOrUpdateUsingJsonObject
            // excludes it whenever its JSON carries that key, so a value set during construction
            // does not create a linked object that the JSON would then replace.
            if (this.proxyState.getExcludeFields$realm().contains("responseUrl")) {
                return;
            }
            // A link can only point at a stored row. So an unmanaged value is first copied into
            // this Realm, and the managed copy is what gets linked.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) realm).copyToRealm((com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload) value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.responseUrlColKey);
            } else {
                // The target is checked before its object key is written into the link column of
                // this row.
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.responseUrlColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value)
                    , true);

            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the link. Unlike the construction branch, a non-null
        // value is not copied into the Realm here: it is checked and then linked by its object key
        // through RealmFacadeAdapter.
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.responseUrlColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        RealmFacadeAdapter.setLinkToObjectKey((RealmObjectProxy) value, this.proxyState.getRow$realm(), this.columnInfo.responseUrlColKey);
    }

    /**
     * The int is widened into the long column. The same two-phase pattern applies as for the other
     * scalar setters.
     */
    @Override
    public void realmSet$statusShip(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.statusShipColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.statusShipColKey, value);
    }

    /**
     * Follows the same two-phase pattern as realmSet$path, applied to the uri column.
     */
    @Override
    public void realmSet$uri(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.uriColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.uriColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.uriColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.uriColKey, value);
        }
    }

    /**
     * Declares the CustomerImage table with seven persisted properties and no computed ones. The
     * three trailing flags of each property mean primary key, indexed and required. No column is a
     * primary key or indexed, the four string columns are optional, and isZip and statusShip are
     * required. That is why both JSON readers reject null for exactly those two fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomerImage", false, 7, 0);
        builder.addPersistedProperty("", "path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "base64Image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isZip", RealmFieldType.BOOLEAN, false, false, true);
        // responseUrl is a single-object link into the MVImageUpload table, so it carries no
        // required flag and may be empty.
        builder.addPersistedLinkProperty("", "responseUrl", RealmFieldType.OBJECT, "MVImageUpload");
        builder.addPersistedProperty("", "statusShip", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "uri", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema cached by the static block, so no builder work is repeated per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of an actual Realm, rather than the expected
     * schema above.
     */
    public static CustomerImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerImageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CustomerImage";
    }

    /**
     * Creates a managed CustomerImage in the Realm first, then applies only the keys present in
     * the JSON object. A missing key leaves the value set at construction, and an explicit null
     * clears an optional field. The update flag is not used for this object itself; it is only
     * passed on to the nested MVImageUpload import.
     */
    public static CustomerImage createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Capacity 1 because responseUrl is the only field that can be excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON supplies responseUrl, the construction-time setter must not write a link
        // of its own, because the JSON value is applied further down.
        if (json.has("responseUrl")) {
            excludeFields.add("responseUrl");
        }
        // The row is created at once with default values accepted, so any construction-time setter
        // calls write to it, except for the excluded responseUrl.
        CustomerImage obj = realm.createObjectInternal(CustomerImage.class, true, excludeFields);
        // Each property is touched only when its key is present. For example, JSON without "path"
        // leaves path untouched, while "path":null sets it to null.
        if (json.has("path")) {
            if (json.isNull("path")) {
                ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$path(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$path((java.lang.String) json.getString("path"));
            }
        }
        if (json.has("key")) {
            if (json.isNull("key")) {
                ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$key(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$key((java.lang.String) json.getString("key"));
            }
        }
        if (json.has("base64Image")) {
            if (json.isNull("base64Image")) {
                ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$base64Image(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$base64Image((java.lang.String) json.getString("base64Image"));
            }
        }
        // isZip is required, so an explicit null throws IllegalArgumentException. By then the row
        // already exists and earlier fields have been written: {"path":"a","isZip":null} leaves a
        // row whose path is "a" and then throws.
        if (json.has("isZip")) {
            if (json.isNull("isZip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isZip' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$isZip((boolean) json.getBoolean("isZip"));
            }
        }
        if (json.has("responseUrl")) {
            if (json.isNull("responseUrl")) {
                ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$responseUrl(null);
            } else {
                // A non-null responseUrl is imported as its own MVImageUpload through that proxy's
                // JSON importer, with the same update flag, and the result becomes the link
                // target.
                com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload responseUrlObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("responseUrl"), update);
                ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$responseUrl(responseUrlObj);
            }
        }
        // statusShip is required as well. A null throws, and a non-null value is read with getInt
        // before being stored.
        if (json.has("statusShip")) {
            if (json.isNull("statusShip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusShip' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$statusShip((int) json.getInt("statusShip"));
            }
        }
        if (json.has("uri")) {
            if (json.isNull("uri")) {
                ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$uri(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$uri((java.lang.String) json.getString("uri"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged CustomerImage and only then copies
     * it into the Realm. A failure partway through therefore leaves no CustomerImage row.
     * JsonReader exists only from API level 11, which the annotation records.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CustomerImage createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Unmanaged, so every setter below simply fills the plain object and nothing touches the
        // database until copyToRealm.
        final CustomerImage obj = new CustomerImage();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("path")) {
                // A JSON null must still be consumed with skipValue. Otherwise the reader would
                // stay on that token and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$path(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$path((java.lang.String) reader.nextString());
                }
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$key(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$key((java.lang.String) reader.nextString());
                }
            } else if (name.equals("base64Image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$base64Image(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$base64Image((java.lang.String) reader.nextString());
                }
            } else if (name.equals("isZip")) {
                // A null for a required field goes through skipAndCreateException, whose result is
                // thrown. The object is still unmanaged at this point, so nothing has been written
                // for it.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isZip' to null.");
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$isZip((boolean) reader.nextBoolean());
                }
            } else if (name.equals("responseUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$responseUrl(null);
                } else {
                    // The nested object is read from the same reader by the MVImageUpload proxy,
                    // and the object it returns is stored as the link.
                    com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload responseUrlObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$responseUrl(responseUrlObj);
                }
            } else if (name.equals("statusShip")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'statusShip' to null.");
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$statusShip((int) reader.nextInt());
                }
            } else if (name.equals("uri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$uri(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) obj).realmSet$uri((java.lang.String) reader.nextString());
                }
            } else {
                // Names that match no property are skipped along with their whole value, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object is persisted only here, and callers receive the managed result of copyToRealm
        // rather than the plain object built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one object straight into native table columns without creating a proxy, and returns
     * its object key. The cache maps each source object to its key, so an object reached twice is
     * written once.
     */
    public static long insert(Realm realm, CustomerImage object, Map<RealmModel, Long> cache) {
        // A live proxy already stored in a Realm with the same path is not written again; its
        // existing object key is returned. Frozen proxies and objects from other Realms fall
        // through and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(CustomerImage.class);
        long tableNativePtr = table.getNativePtr();
        CustomerImageColumnInfo columnInfo = (CustomerImageColumnInfo) realm.getSchema().getColumnInfo(CustomerImage.class);
        // Every call that gets past the check above creates a new row. Nothing here looks for an
        // existing one.
        long objKey = OsObject.createRow(table);
        // The key is recorded before the link is followed, so any later encounter of this object
        // in the same pass reuses the key instead of inserting a second row.
        cache.put(object, objKey);
        String realmGet$path = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$path();
        // Null strings are simply not written, so the new row keeps the column as created.
        // Non-null strings are stored as they are.
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, objKey, realmGet$path, false);
        }
        String realmGet$key = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, realmGet$key, false);
        }
        String realmGet$base64Image = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$base64Image();
        if (realmGet$base64Image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.base64ImageColKey, objKey, realmGet$base64Image, false);
        }
        // The required boolean and integer columns are always written, because primitives cannot
        // be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isZipColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$isZip(), false);
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload responseUrlObj = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$responseUrl();
        if (responseUrlObj != null) {
            // The target's key is reused if it was already inserted in this pass. For example, two
            // CustomerImage objects sharing one MVImageUpload produce one MVImageUpload row, and
            // both links point at it.
            Long cacheresponseUrl = cache.get(responseUrlObj);
            if (cacheresponseUrl == null) {
                cacheresponseUrl = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.insert(realm, responseUrlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.responseUrlColKey, objKey, cacheresponseUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusShipColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$statusShip(), false);
        String realmGet$uri = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$uri();
        if (realmGet$uri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uriColKey, objKey, realmGet$uri, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are looked up once and shared
     * by every object the iterator yields, and the same cache spans the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomerImage.class);
        long tableNativePtr = table.getNativePtr();
        CustomerImageColumnInfo columnInfo = (CustomerImageColumnInfo) realm.getSchema().getColumnInfo(CustomerImage.class);
        CustomerImage object = null;
        while (objects.hasNext()) {
            object = (CustomerImage) objects.next();
            // An object already in the cache is skipped, so a duplicate in the iterator, or an
            // object inserted earlier as a link target, gets no second row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy of a Realm with the same path only has its existing key recorded, which
            // lets later links to it resolve without writing anything.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$path = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$path();
            if (realmGet$path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, objKey, realmGet$path, false);
            }
            String realmGet$key = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, realmGet$key, false);
            }
            String realmGet$base64Image = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$base64Image();
            if (realmGet$base64Image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.base64ImageColKey, objKey, realmGet$base64Image, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isZipColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$isZip(), false);
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload responseUrlObj = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$responseUrl();
            if (responseUrlObj != null) {
                Long cacheresponseUrl = cache.get(responseUrlObj);
                if (cacheresponseUrl == null) {
                    cacheresponseUrl = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.insert(realm, responseUrlObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.responseUrlColKey, objKey, cacheresponseUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusShipColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$statusShip(), false);
            String realmGet$uri = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$uri();
            if (realmGet$uri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uriColKey, objKey, realmGet$uri, false);
            }
        }
    }

    /**
     * Same flow as insert, with two differences: null strings are written as explicit nulls, and a
     * missing responseUrl nullifies the link. The schema declares no primary key, so this still
     * creates a new row for each object that is not already stored in this Realm. It does not
     * match against existing rows.
     */
    public static long insertOrUpdate(Realm realm, CustomerImage object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(CustomerImage.class);
        long tableNativePtr = table.getNativePtr();
        CustomerImageColumnInfo columnInfo = (CustomerImageColumnInfo) realm.getSchema().getColumnInfo(CustomerImage.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$path = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, objKey, realmGet$path, false);
        } else {
            // An explicit null is written for a null string instead of leaving the column alone as
            // insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, objKey, false);
        }
        String realmGet$key = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, objKey, false);
        }
        String realmGet$base64Image = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$base64Image();
        if (realmGet$base64Image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.base64ImageColKey, objKey, realmGet$base64Image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.base64ImageColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isZipColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$isZip(), false);
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload responseUrlObj = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$responseUrl();
        if (responseUrlObj != null) {
            Long cacheresponseUrl = cache.get(responseUrlObj);
            if (cacheresponseUrl == null) {
                // The linked object goes through MVImageUpload's insertOrUpdate, keeping the whole
                // graph in the same mode.
                cacheresponseUrl = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.insertOrUpdate(realm, responseUrlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.responseUrlColKey, objKey, cacheresponseUrl, false);
        } else {
            // With no target, the link column is nullified explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.responseUrlColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusShipColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$statusShip(), false);
        String realmGet$uri = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$uri();
        if (realmGet$uri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uriColKey, objKey, realmGet$uri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uriColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. Its skipping rules match the bulk insert, and each object it
     * writes follows the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomerImage.class);
        long tableNativePtr = table.getNativePtr();
        CustomerImageColumnInfo columnInfo = (CustomerImageColumnInfo) realm.getSchema().getColumnInfo(CustomerImage.class);
        CustomerImage object = null;
        while (objects.hasNext()) {
            object = (CustomerImage) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator are written
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy of a Realm with the same path is recorded with its existing key and is
            // not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$path = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$path();
            if (realmGet$path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, objKey, realmGet$path, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, objKey, false);
            }
            String realmGet$key = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, objKey, false);
            }
            String realmGet$base64Image = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$base64Image();
            if (realmGet$base64Image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.base64ImageColKey, objKey, realmGet$base64Image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.base64ImageColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isZipColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$isZip(), false);
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload responseUrlObj = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$responseUrl();
            if (responseUrlObj != null) {
                Long cacheresponseUrl = cache.get(responseUrlObj);
                if (cacheresponseUrl == null) {
                    cacheresponseUrl = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.insertOrUpdate(realm, responseUrlObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.responseUrlColKey, objKey, cacheresponseUrl, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.responseUrlColKey, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusShipColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$statusShip(), false);
            String realmGet$uri = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) object).realmGet$uri();
            if (realmGet$uri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uriColKey, objKey, realmGet$uri, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uriColKey, objKey, false);
            }
        }
    }

    /**
     * Produces an unmanaged copy of a stored object and follows the responseUrl link down to
     * maxDepth. The cache maps each source to its copy and to the smallest depth at which that
     * copy was filled, so shared targets stay shared in the copy.
     */
    public static CustomerImage createDetachedCopy(CustomerImage realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or with no source, the result is null. For example, with maxDepth
        // 1 the root is copied at depth 0, its responseUrl at depth 1, and anything linked from
        // there at depth 2 becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomerImage unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy first filled at depth 2 is returned unchanged when it is met again at
                // depth 2 or 3, because its links were already followed with at least as much
                // depth remaining.
                return (CustomerImage) cachedObject.object;
            }
            // When the object is met closer to the root, the same instance is refilled below and
            // minDepth is lowered. For example, with maxDepth 3, an object first met at depth 3
            // had its responseUrl cut off at depth 4; met again at depth 1, that link is now
            // copied at depth 2.
            unmanagedObject = (CustomerImage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new CustomerImage();
            // The new copy is cached before its fields are filled, so a link cycle back to this
            // object returns the same instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied as they are. On the unmanaged copy these setters go to the
        // plain fields of CustomerImage.
        unmanagedCopy.realmSet$path(realmSource.realmGet$path());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$base64Image(realmSource.realmGet$base64Image());
        unmanagedCopy.realmSet$isZip(realmSource.realmGet$isZip());

        // Deep copy of responseUrl
        unmanagedCopy.realmSet$responseUrl(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.createDetachedCopy(realmSource.realmGet$responseUrl(), currentDepth + 1, maxDepth, cache));
        // statusShip and uri come after the link copy. The order has no effect, since they are
        // independent scalar fields.
        unmanagedCopy.realmSet$statusShip(realmSource.realmGet$statusShip());
        unmanagedCopy.realmSet$uri(realmSource.realmGet$uri());

        return unmanagedObject;
    }

    /**
     * Entry point for copying an object into this Realm. A proxy already stored in this Realm is
     * returned as it is, a proxy from another thread is rejected, and anything else is copied
     * unless the cache already holds a copy.
     */
    public static CustomerImage copyOrUpdate(Realm realm, CustomerImageColumnInfo columnInfo,
            CustomerImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // True only for a proxy that is not frozen. Unmanaged objects and frozen proxies skip the
        // thread and path checks below and are always copied.
        boolean isFrozenOrEmbedded = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
        if (isFrozenOrEmbedded
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live proxy from a Realm on another thread cannot be read here, so it is rejected
            // with IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Already stored in a Realm with the same path, so the object is returned unchanged
            // and no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // An object already copied in this operation returns its managed copy, so shared or cyclic
        // references map to one row.
        if (cachedRealmObject != null) {
            return (CustomerImage) cachedRealmObject;
        }

        // No existing row is looked up, since the table has no primary key, so the update flag
        // only reaches nested copies through copy.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged CustomerImage. The scalar columns are filled in one
     * OsObjectBuilder pass, then a proxy is created and cached, and only after that is the
     * responseUrl link resolved. Caching before the link is set lets a cycle back to this object
     * reuse the new copy.
     */
    public static CustomerImage copy(Realm realm, CustomerImageColumnInfo columnInfo,
            CustomerImage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Checked again here because copy can be reached without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomerImage) cachedRealmObject;
        }

        Table table = realm.getTable(CustomerImage.class);
        // The import flags go to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pathColKey, ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) newObject).realmGet$path());
        builder.addString(columnInfo.keyColKey, ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) newObject).realmGet$key());
        builder.addString(columnInfo.base64ImageColKey, ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) newObject).realmGet$base64Image());
        builder.addBoolean(columnInfo.isZipColKey, ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) newObject).realmGet$isZip());
        builder.addInteger(columnInfo.statusShipColKey, ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) newObject).realmGet$statusShip());
        builder.addString(columnInfo.uriColKey, ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) newObject).realmGet$uri());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built over the new row through newProxyInstance, so its construction does
        // not overwrite the values the builder just wrote.
        com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add the field that references another Realm object
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload responseUrlObj = ((com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface) newObject).realmGet$responseUrl();
        if (responseUrlObj == null) {
            // The proxy is fully constructed at this point, so this call takes the managed branch
            // of the setter and clears the link.
            realmObjectCopy.realmSet$responseUrl(null);
        } else {
            // A target that was already copied in this operation is linked directly instead of
            // being copied again.
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload cacheresponseUrl = (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload) cache.get(responseUrlObj);
            if (cacheresponseUrl != null) {
                realmObjectCopy.realmSet$responseUrl(cacheresponseUrl);
            } else {
                // Otherwise the target is copied through the MVImageUpload proxy using that
                // class's column info, with the same update flag, cache and flags.
                realmObjectCopy.realmSet$responseUrl(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.MVImageUploadColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload.class), responseUrlObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries the Realm, row and column info to realm$injectObjectContext. Because
        // acceptDefaultValue is false, any setter call made during construction returns without
        // writing, so the existing row keeps its stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomerImage.class), false, Collections.<String> emptyList());
        com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy obj = new com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy();
        // Cleared right after construction, so the next proxy built on this thread cannot pick up
        // this row or column info.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // An invalid proxy, for example one whose row was deleted or whose Realm was closed, is
        // printed as a fixed message instead of being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as CustomerImage =
        // proxy[{path:a},{key:null},{base64Image:null},{isZip:false},{responseUrl:null},{statusShip:0},{uri:...}],
        // with null fields printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("CustomerImage = proxy[{path:");
        stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null")
        .append("},{key:")
        .append(realmGet$key() != null ? realmGet$key() : "null")
        .append("},{base64Image:")
        .append(realmGet$base64Image() != null ? realmGet$base64Image() : "null")
        .append("},{isZip:")
        .append(realmGet$isZip())
        .append("},{responseUrl:")
        .append(realmGet$responseUrl() != null ? "MVImageUpload" : "null")
        .append("},{statusShip:")
        .append(realmGet$statusShip())
        .append("},{uri:");
        // The builder, the uri text and the closing brackets go to CommonHelpers.appendAndBuild,
        // and its result is returned.
        return android.support.v4.media.CommonHelpers.appendAndBuild(stringBuilder, realmGet$uri() != null ? realmGet$uri() : "null", "}]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is derived from the Realm path, table name and object key, the same identity
        // fields that equals compares. Objects that are equal therefore hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17 and 31 combination, and a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. Key 5 gives 5,
        // while key 4294967297 (high 1, low 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal to itself without any Realm access.
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal. A plain CustomerImage with
        // identical field values never is.
        if (o == null || getClass() != o.getClass()) return false;
        com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy aCustomerImage = (com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aCustomerImage.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies from Realms with different paths are never equal, and a null path matches only
        // another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The Realms must also be at the same version, so two proxies of one row taken from Realm
        // instances at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmFacadeAdapter.getTableNameOf(this.proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aCustomerImage.proxyState);
        // The table names must match, with a null name matching only another null.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys must match. Together with the checks above, this means same
        // Realm path, frozen state, version, table and row.
        if (this.proxyState.getRow$realm().getObjectKey() != aCustomerImage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the column key of each of the seven CustomerImage properties for one Realm schema.
     * Every getter and setter of a proxy reads its keys from here.
     */
    public static final class CustomerImageColumnInfo extends ColumnInfo {
        long pathColKey;
        long keyColKey;
        long base64ImageColKey;
        long isZipColKey;
        long responseUrlColKey;
        long statusShipColKey;
        long uriColKey;

        /**
         * Resolves each column key by looking up the CustomerImage object schema and registering
         * each property under one name, used as both the Java name and the internal name.
         */
        public CustomerImageColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 7 matches the seven properties declared in
            // createExpectedObjectSchemaInfo.
            super(7);
            // The object schema and each column name are obtained from StringDecoder by index, so
            // a new column needs its own name entry registered here as well as in the schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(StringDecoder.decode(13317));
            String pathName = StringDecoder.decode(13318);
            this.pathColKey = addColumnDetails(pathName, pathName, objectSchemaInfo);
            String keyName = StringDecoder.decode(13319);
            this.keyColKey = addColumnDetails(keyName, keyName, objectSchemaInfo);
            String base64ImageName = StringDecoder.decode(13320);
            this.base64ImageColKey = addColumnDetails(base64ImageName, base64ImageName, objectSchemaInfo);
            String isZipName = StringDecoder.decode(13321);
            this.isZipColKey = addColumnDetails(isZipName, isZipName, objectSchemaInfo);
            String responseUrlName = StringDecoder.decode(13322);
            this.responseUrlColKey = addColumnDetails(responseUrlName, responseUrlName, objectSchemaInfo);
            String statusShipName = StringDecoder.decode(13323);
            this.statusShipColKey = addColumnDetails(statusShipName, statusShipName, objectSchemaInfo);
            String uriName = StringDecoder.decode(13324);
            this.uriColKey = addColumnDetails(uriName, uriName, objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). It copies the base state through super and then
         * the seven keys through copy(src, this).
         */
        public CustomerImageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Gives a copy whose mutability is set by the argument, with the same column keys as
            // this instance.
            return new CustomerImageColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts fail with ClassCastException if either argument is some other ColumnInfo
            // type.
            final CustomerImageColumnInfo src = (CustomerImageColumnInfo) rawSrc;
            final CustomerImageColumnInfo dst = (CustomerImageColumnInfo) rawDst;
            // All seven keys are copied one by one, so adding a column means adding a line here.
            // Otherwise a copied ColumnInfo would keep a stale key.
            dst.pathColKey = src.pathColKey;
            dst.keyColKey = src.keyColKey;
            dst.base64ImageColKey = src.base64ImageColKey;
            dst.isZipColKey = src.isZipColKey;
            dst.responseUrlColKey = src.responseUrlColKey;
            dst.statusShipColKey = src.statusShipColKey;
            dst.uriColKey = src.uriColKey;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = null;

        static {
            StringDecoder.init(ClassNameHelper.class, 28467, 28467);
        }
    }
}
