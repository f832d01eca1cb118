/*
 * Maps the ContactTomatoModel class onto a Realm table of ten columns keyed by the string column
 * "number", and acts as the managed proxy whose getters and setters read and write one bound row.
 * Data comes in from a JSONObject, a streaming JsonReader or an unmanaged model instance.
 * copyOrUpdate looks up the key and routes to update or copy, while insert and insertOrUpdate
 * write straight to the native table and record each object's row key in a caller-supplied cache.
 * Every proxy created here is built the same way: fill the thread-local BaseRealm.objectContext,
 * construct, then clear it, and realm$injectObjectContext reads that context.
 * ContactTomatoModelColumnInfo resolves the column keys once from the schema, and
 * createDetachedCopy turns a managed row back into a plain object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel;

import io.realm.exceptions.RealmException;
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

import strings.Decoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a proxy can be used wherever a ContactTomatoModel is expected, and
 * implements the generated accessor interface whose realmGet$/realmSet$ methods the static helpers
 * call through casts. Each instance is bound to one row through proxyState and resolves columns
 * through columnInfo.
 */
public class com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy extends ContactTomatoModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface {

    // Declared before the static initializer so the value filled in by Decoder.init is not overwritten.
    private static final String NO_ALIAS = null;

    static {
        // The arguments are passed as they stand. Static initialisation runs in textual order, so
        // this call comes after NO_ALIAS is assigned and before expectedObjectSchemaInfo is built
        // further down.
        Decoder.init(com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.class, 25589, 25589);
    }

  /**
   * Column keys for the table this proxy's row lives in. Assigned in realm$injectObjectContext and
   * read by every getter and setter below.
   */
  private ContactTomatoModelColumnInfo columnInfo;
  /**
   * Holds the realm, row, default-value flag and excluded fields for this proxy. It is null until
   * realm$injectObjectContext runs, and the constructor dereferences it, so injection has to
   * happen first.
   */
  private ProxyState<ContactTomatoModel> proxyState;
    /**
     * Built once at class load by createExpectedObjectSchemaInfo, so getExpectedObjectSchemaInfo
     * hands every caller the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Marks construction finished, so later setter calls write through the row with a validity
     * check instead of taking the under-construction branch that may skip the write.
     */
    public com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Builds or refreshes a managed object from a JSONObject. With update true it first looks for
     * a row whose number equals the JSON value, or is null when the JSON value is null, and wraps
     * that row. Otherwise, or when no row matches, it creates a row keyed by number. Each other
     * field is written only if its key is present in the JSON, so absent keys keep the row's
     * current or initial values.
     */
    public static ContactTomatoModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed to createObjectInternal when a new row is made; the list is empty, so no field
        // name is excluded.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ContactTomatoModel.class);
            long pkColumnKey = ((ContactTomatoModelColumnInfo) realm.getSchema().getColumnInfo(ContactTomatoModel.class)).numberColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is matched with findFirstNull because the number column is declared
            // nullable in the schema.
            if (json.isNull("number")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("number"));
            }
            // An existing row is wrapped only on a match. The proxy constructor reads its row and
            // column info from the thread-local context set just below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so any setter called while this proxy is still
                    // under construction returns without touching the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ContactTomatoModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread-local context, where the next proxy built on this thread would pick
                    // it up.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row had the key. A new row is created with the key,
        // and the import fails if the JSON has no key at all.
        if (obj == null) {
            if (json.has("number")) {
                if (json.isNull("number")) {
                    // The true argument lets createObjectInternal accept default values; a JSON
                    // null key is passed on as a Java null.
                    obj = (io.realm.com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy) realm.createObjectInternal(ContactTomatoModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy) realm.createObjectInternal(ContactTomatoModel.class, json.getString("number"), true, excludeFields);
                }
            } else {
                // Without the key there is nothing to look up or create, so the import stops
                // before any field is set.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'number'.");
            }
        }
        // Primitive columns (contactID, typePhone, status, isSelected, statusInvite) reject JSON
        // null with an exception, while the string columns accept null and store it.
        if (json.has("contactID")) {
            if (json.isNull("contactID")) {
                // The row was already found or created before this check, so an exception here
                // leaves it with only the fields set up to this point.
                throw new IllegalArgumentException("Trying to set non-nullable field 'contactID' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$contactID(json.getInt("contactID"));
            }
        }
        if (json.has("typePhone")) {
            if (json.isNull("typePhone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typePhone' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$typePhone(json.getInt("typePhone"));
            }
        }
        // Nullable string column: a JSON null clears the stored value rather than leaving it
        // unchanged.
        if (json.has("firstname")) {
            if (json.isNull("firstname")) {
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$firstname(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$firstname(json.getString("firstname"));
            }
        }
        if (json.has("lastname")) {
            if (json.isNull("lastname")) {
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$lastname(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$lastname(json.getString("lastname"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$name(json.getString("name"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$type(json.getString("type"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                // Same non-null rule as contactID; fields earlier in this method have already been
                // written when this throws.
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$status(json.getInt("status"));
            }
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$isSelected(json.getBoolean("isSelected"));
            }
        }
        if (json.has("statusInvite")) {
            if (json.isNull("statusInvite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusInvite' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$statusInvite(json.getInt("statusInvite"));
            }
        }
        // Returns the proxy whether it wraps a found row or a newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a fresh unmanaged ContactTomatoModel, then passes
     * it to copyToRealmOrUpdate, so an existing row with the same number is updated rather than
     * duplicated. The annotation reflects that android.util.JsonReader is available from Honeycomb
     * on.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ContactTomatoModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged instance collects the values first; nothing is written to the Realm until
        // copyToRealmOrUpdate at the end.
        final ContactTomatoModel obj = new ContactTomatoModel();
        reader.beginObject();
        // Field order in the JSON does not matter; each name is matched in turn and the key may
        // appear anywhere.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("contactID")) {
                // For non-nullable fields the null token is consumed before throwing, so the
                // reader is positioned past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'contactID' to null.");
                }
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$contactID((int) reader.nextInt());
            } else if (name.equals("typePhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typePhone' to null.");
                }
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$typePhone((int) reader.nextInt());
            } else if (name.equals("firstname")) {
                // Nullable string: a null token is skipped and null is set, any other token is
                // read with nextString.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$firstname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$firstname((String) null);
                }
            } else if (name.equals("lastname")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$lastname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$lastname((String) null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$name((String) null);
                }
            } else if (name.equals("number")) {
                // number may be null; a null number is an acceptable key value for this table.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$number((String) null);
                }
                // Set for both the null and non-null branches, so the check after the loop only
                // tests that the name appeared.
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$type((String) null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                }
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                }
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$isSelected((boolean) reader.nextBoolean());
            } else if (name.equals("statusInvite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusInvite' to null.");
                }
                ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) obj).realmSet$statusInvite((int) reader.nextInt());
            } else {
                // Names not in the schema are skipped together with their whole value, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read; when the key is missing the collected
        // values are discarded and nothing is written.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'number'.");
        }
        // Copies the collected values into the Realm, updating the row with the same number if one
        // exists, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the schema built at class load; it has ten persisted properties, the same count
     * ContactTomatoModelColumnInfo passes to its superclass.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Table name as the schema knows it; ContactTomatoModelColumnInfo looks up the same name.
     */
    public static String getSimpleClassName() {
        return "ContactTomatoModel";
    }

    /**
     * Describes the table: not embedded, room for ten persisted properties and none computed. The
     * three booleans of each property are primary key, indexed and required, so number is the
     * nullable string key, the four ints and the boolean are required, and the other strings may
     * be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContactTomatoModel", false, 10, 0);
        builder.addPersistedProperty("", "contactID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "typePhone", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "firstname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        // The primary key column; every lookup in the import methods searches this column.
        builder.addPersistedProperty("", "number", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "statusInvite", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Resolves the column keys for this class from the given schema.
     */
    public static ContactTomatoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContactTomatoModelColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for the given one. A live proxy of a Realm with the same path is
     * returned as is, and one from another thread throws. With update true, a row with the same
     * number is wrapped and overwritten through update; otherwise copy makes a new row. The cache
     * maps source objects to their managed proxies so one source is copied once per operation.
     */
    public static ContactTomatoModel copyOrUpdate(Realm realm, ContactTomatoModelColumnInfo columnInfo, ContactTomatoModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are treated like unmanaged input.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even an object from the same
                // file is refused when it belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already managed here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in this operation gets back the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContactTomatoModel) cachedRealmObject;
        }

        ContactTomatoModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ContactTomatoModel.class);
            long pkColumnKey = columnInfo.numberColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$number();
            // A null key is matched against a null-keyed row, just as in the JSON import.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No matching row turns the update into a plain copy; copy still receives the original
            // update flag.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false keeps the under-construction setters from
                    // overwriting the row before update writes it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy();
                    // Cached before update runs, so the mapping for this source already exists
                    // while its fields are being written.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with the key was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject, wraps it in a proxy and caches it. The
     * import flags go to the OsObjectBuilder.
     */
    public static ContactTomatoModel copy(Realm realm, ContactTomatoModelColumnInfo columnInfo, ContactTomatoModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContactTomatoModel) cachedRealmObject;
        }

        // All ten values, key included, are staged in the builder and written by the single
        // createNewObject call below.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ContactTomatoModel.class), flags);

        builder.addInteger(columnInfo.contactIDColKey, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) newObject).realmGet$contactID());

        builder.addInteger(columnInfo.typePhoneColKey, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) newObject).realmGet$typePhone());

        builder.addString(columnInfo.firstnameColKey, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) newObject).realmGet$firstname());

        builder.addString(columnInfo.lastnameColKey, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) newObject).realmGet$lastname());

        builder.addString(columnInfo.nameColKey, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) newObject).realmGet$name());

        builder.addString(columnInfo.numberColKey, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) newObject).realmGet$number());

        builder.addString(columnInfo.typeColKey, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) newObject).realmGet$type());

        builder.addInteger(columnInfo.statusColKey, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) newObject).realmGet$status());

        builder.addBoolean(columnInfo.isSelectedColKey, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) newObject).realmGet$isSelected());

        builder.addInteger(columnInfo.statusInviteColKey, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) newObject).realmGet$statusInvite());

        // createNewObject returns the new row, which newProxyInstance wraps in a proxy bound to
        // this Realm.
        com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached so a second reference to the same source in this operation reuses the row instead
        // of creating another.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context, constructing, and
     * clearing the context again.
     */
    public static com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false: setters called during construction leave the row's values as
        // they are.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContactTomatoModel.class), false, Collections.<String> emptyList());
        com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes one object straight to the native table without creating a proxy and returns its row
     * key. An object already managed by a Realm at the same path is not rewritten; its existing
     * key is returned. When a row with the same number already exists, the key is passed to
     * Table.throwDuplicatePrimaryKeyException instead of the row being reused.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, ContactTomatoModel object, Map<RealmModel, Long> cache) {
        // Frozen proxies are treated as plain data and inserted.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContactTomatoModel.class);
        long tableNativePtr = table.getNativePtr();
        ContactTomatoModelColumnInfo columnInfo = (ContactTomatoModelColumnInfo) realm.getSchema().getColumnInfo(ContactTomatoModel.class);
        long pkColumnKey = columnInfo.numberColKey;
        Object primaryKeyValue = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$number();
        long rowIndex = Table.NO_MATCH;
        // A null key searches for a null-keyed row, matching the nullable key column.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // The new row is created with its key already set, so the key column is not written again
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written, so the caller can find this object's row key in
        // the cache.
        cache.put(object, rowIndex);
        // The trailing false on each native setter marks the write as a real value rather than a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.contactIDColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$contactID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typePhoneColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$typePhone(), false);

        // Null strings are left unwritten; the row is always new at this point, so the column
        // keeps its initial value.
        String realmgetfirstname = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$firstname();
        if (realmgetfirstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmgetfirstname, false);
        }

        String realmgetlastname = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$lastname();
        if (realmgetlastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmgetlastname, false);
        }

        String realmgetname = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$name();
        if (realmgetname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmgetname, false);
        }

        String realmgettype = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$type();
        if (realmgettype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmgettype, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$isSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusInviteColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$statusInvite(), false);
        // Returns the object key of the new row, the same kind of value the managed shortcut above
        // returns through getObjectKey.
        return rowIndex;
    }

    /**
     * Bulk form of insert: resolves the table, column keys and native pointer once, then applies
     * the same steps to each object. Objects already in the cache are skipped, so repeats in the
     * iterator are written once, and managed same-path objects are recorded with their existing
     * key.
     */
    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContactTomatoModel.class);
        long tableNativePtr = table.getNativePtr();
        ContactTomatoModelColumnInfo columnInfo = (ContactTomatoModelColumnInfo) realm.getSchema().getColumnInfo(ContactTomatoModel.class);
        long pkColumnKey = columnInfo.numberColKey;
        ContactTomatoModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to ContactTomatoModel, so an element of another class makes
            // this throw ClassCastException.
            object = (ContactTomatoModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing key and continuing skips the lookup and field
                        // writes for objects already stored in this Realm.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$number();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                // As in the single-object insert, an existing row with this number is not reused.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.contactIDColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$contactID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typePhoneColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$typePhone(), false);

                // Null strings are not written, since the row was just created.
                String realmgetfirstname = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$firstname();
                if (realmgetfirstname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmgetfirstname, false);
                }

                String realmgetlastname = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$lastname();
                if (realmgetlastname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmgetlastname, false);
                }

                String realmgetname = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$name();
                if (realmgetname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmgetname, false);
                }

                String realmgettype = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$type();
                if (realmgettype != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmgettype, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$status(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$isSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusInviteColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$statusInvite(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same number is reused and every column
     * overwritten, nulls included, instead of raising a duplicate-key error. Returns the row key,
     * or the existing key of an object already managed at the same path.
     */
    public static long insertOrUpdate(Realm realm, ContactTomatoModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContactTomatoModel.class);
        long tableNativePtr = table.getNativePtr();
        ContactTomatoModelColumnInfo columnInfo = (ContactTomatoModelColumnInfo) realm.getSchema().getColumnInfo(ContactTomatoModel.class);
        long pkColumnKey = columnInfo.numberColKey;
        Object primaryKeyValue = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$number();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Creates a row only when none has this key; otherwise the found row is overwritten in
        // place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Recorded before the writes, as in insert, so the caller can map the object to its row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.contactIDColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$contactID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typePhoneColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$typePhone(), false);

        // Null is written explicitly because the row may be an existing one whose old value must
        // be cleared; insert can skip this since its rows are always new.
        String realmgetfirstname = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$firstname();
        if (realmgetfirstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmgetfirstname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, rowIndex, false);
        }

        String realmgetlastname = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$lastname();
        if (realmgetlastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmgetlastname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, rowIndex, false);
        }

        String realmgetname = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$name();
        if (realmgetname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmgetname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }

        String realmgettype = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$type();
        if (realmgettype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmgettype, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$isSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusInviteColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$statusInvite(), false);
        // Returns the key of the created or reused row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules; table metadata is resolved once
     * before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContactTomatoModel.class);
        long tableNativePtr = table.getNativePtr();
        ContactTomatoModelColumnInfo columnInfo = (ContactTomatoModelColumnInfo) realm.getSchema().getColumnInfo(ContactTomatoModel.class);
        long pkColumnKey = columnInfo.numberColKey;
        ContactTomatoModel object = null;
        while (objects.hasNext()) {
            object = (ContactTomatoModel) objects.next();
            // An object seen earlier in this call, or already in the cache the caller passed, is
            // skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$number();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                // A found row is reused and overwritten, so two different objects with the same
                // number end with the later one's values.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.contactIDColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$contactID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typePhoneColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$typePhone(), false);

                String realmgetfirstname = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$firstname();
                // As in the single-object form, nulls clear stale values in reused rows.
                if (realmgetfirstname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmgetfirstname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, rowIndex, false);
                }

                String realmgetlastname = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$lastname();
                if (realmgetlastname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmgetlastname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, rowIndex, false);
                }

                String realmgetname = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$name();
                if (realmgetname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmgetname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }

                String realmgettype = ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$type();
                if (realmgettype != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmgettype, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$status(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$isSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusInviteColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) object).realmGet$statusInvite(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object by copying all ten fields. A currentDepth above
     * maxDepth, or a null input, yields null. The cache keeps one copy per source with the
     * shallowest depth it was reached at. For example, with maxDepth 1 a call at depth 2 returns
     * null, and a source first copied at depth 1 and later reached at depth 0 is refilled with its
     * minDepth lowered to 0.
     */
    public static ContactTomatoModel createDetachedCopy(ContactTomatoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContactTomatoModel unmanagedObject;
        // First visit: the empty copy is cached before filling, so later lookups during the same
        // walk find it.
        if (cachedObject == null) {
            unmanagedObject = new ContactTomatoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower, so nothing new can be reached and the
            // cached copy is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ContactTomatoModel) cachedObject.object;
            }
            // Reached at a shallower depth than before: reuse the same instance, record the
            // smaller depth and copy the fields again.
            unmanagedObject = (ContactTomatoModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) realmObject;
        // Every field is a number, boolean or string, so there are no linked objects and no
        // recursive call with a deeper depth.
        unmanagedCopy.realmSet$contactID(realmSource.realmGet$contactID());
        unmanagedCopy.realmSet$typePhone(realmSource.realmGet$typePhone());
        unmanagedCopy.realmSet$firstname(realmSource.realmGet$firstname());
        unmanagedCopy.realmSet$lastname(realmSource.realmGet$lastname());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$isSelected(realmSource.realmGet$isSelected());
        unmanagedCopy.realmSet$statusInvite(realmSource.realmGet$statusInvite());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject through an
     * OsObjectBuilder and returns realmObject. The builder is given only the table and the values,
     * never realmObject's row, so the staged number value is the only thing here that identifies
     * the row.
     */
    public static ContactTomatoModel update(Realm realm, ContactTomatoModelColumnInfo columnInfo, ContactTomatoModel realmObject, ContactTomatoModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface realmObjectSource = (com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) newObject;
        Table table = realm.getTable(ContactTomatoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.contactIDColKey, realmObjectSource.realmGet$contactID());
        builder.addInteger(columnInfo.typePhoneColKey, realmObjectSource.realmGet$typePhone());
        builder.addString(columnInfo.firstnameColKey, realmObjectSource.realmGet$firstname());
        builder.addString(columnInfo.lastnameColKey, realmObjectSource.realmGet$lastname());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        // number is staged like the other columns; copyOrUpdate found realmObject by this same
        // value.
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.isSelectedColKey, realmObjectSource.realmGet$isSelected());
        builder.addInteger(columnInfo.statusInviteColKey, realmObjectSource.realmGet$statusInvite());

        // Performs the write; no value on the row is changed before this call.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, which wraps the row and so reads the new values.
        return realmObject;
    }

    /**
     * For a valid object, gives text like ContactTomatoModel =
     * proxy[{contactID:5},{typePhone:1},...,{statusInvite:0}], one brace pair per field in schema
     * order. An invalid object gives a fixed text instead of reading the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so the getters below are not called on an object whose row can no longer
        // be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContactTomatoModel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("contactID");
        stringBuilder.append(":");
        stringBuilder.append(((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) this).realmGet$contactID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("typePhone");
        stringBuilder.append(":");
        stringBuilder.append(((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) this).realmGet$typePhone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("firstname");
        stringBuilder.append(":");
        // A null string is shown as the text null; the getter runs twice, once for the test and
        // once for the value.
        stringBuilder.append(((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) this).realmGet$firstname() != null ? ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) this).realmGet$firstname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastname");
        stringBuilder.append(":");
        stringBuilder.append(((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) this).realmGet$lastname() != null ? ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) this).realmGet$lastname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) this).realmGet$name() != null ? ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) this).realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("number");
        stringBuilder.append(":");
        stringBuilder.append(((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) this).realmGet$number() != null ? ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) this).realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type");
        stringBuilder.append(":");
        stringBuilder.append(((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) this).realmGet$type() != null ? ((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) this).realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("status");
        stringBuilder.append(":");
        stringBuilder.append(((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) this).realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isSelected");
        stringBuilder.append(":");
        stringBuilder.append(((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) this).realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("statusInvite");
        stringBuilder.append(":");
        stringBuilder.append(((com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface) this).realmGet$statusInvite());
        stringBuilder.append("}");
        // The bracket closes the list opened after proxy in the first append.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state; the static helpers read another proxy's realm and row through
     * it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Binds this proxy to the row, realm, column info and construction options held in the
     * thread-local context. A second call finds proxyState set and returns, so a proxy is never
     * rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already be filled, as createOrUpdateUsingJsonObject, copyOrUpdate and
        // newProxyInstance do just before constructing.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ContactTomatoModelColumnInfo) objectContext.getColumnInfo();

        this.proxyState = new ProxyState<ContactTomatoModel>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // Decides whether setters called during construction write to the row; the three context
        // setups in this class all pass false.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Checks the owning Realm first; the column holds a 64-bit integer narrowed to int, so for
     * example a stored 4294967297 would read as 1.
     */
    @Override
    public int realmGet$contactID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.contactIDColKey);
    }

    /**
     * During construction a write happens only when acceptDefaultValue is set, and goes through
     * the table with the default flag true. After construction it checks the Realm and writes
     * through the row.
     */
    @Override
    public void realmSet$contactID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.contactIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.contactIDColKey, value);
    }

    /**
     * Same read path as realmGet$contactID, on the typePhone column.
     */
    @Override
    public int realmGet$typePhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typePhoneColKey);
    }

    /**
     * Same construction rule and write path as realmSet$contactID.
     */
    @Override
    public void realmSet$typePhone(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typePhoneColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typePhoneColKey, value);
    }

    /**
     * Returns null when the stored value is null, as the column is nullable.
     */
    @Override
    public String realmGet$firstname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstnameColKey);
    }

    /**
     * Same construction rule as realmSet$contactID; a null value is stored with setNull because
     * the column is nullable.
     */
    @Override
    public void realmSet$firstname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstnameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.firstnameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstnameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstnameColKey, value);
    }

    @Override
    public String realmGet$lastname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastnameColKey);
    }

    /**
     * Same branches as realmSet$firstname, on the lastname column.
     */
    @Override
    public void realmSet$lastname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastnameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastnameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastnameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastnameColKey, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same branches as realmSet$firstname, on the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads the primary key; it may be null because the key column is nullable.
     */
    @Override
    public String realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numberColKey);
    }

    /**
     * During construction the call is ignored, because the row was created with its key. After
     * construction any call checks the Realm and then throws, so a stored key never changes
     * through this proxy.
     */
    @Override
    public void realmSet$number(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'number' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Same branches as realmSet$firstname, on the type column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * Same construction rule and write path as realmSet$contactID, on the status column.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
    }

    /**
     * Checks the owning Realm and reads the required boolean column.
     */
    @Override
    public boolean realmGet$isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelectedColKey);
    }

    /**
     * Same construction rule as the integer setters, writing a boolean with the default flag
     * during construction.
     */
    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSelectedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSelectedColKey, value);
    }

    @Override
    public int realmGet$statusInvite() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusInviteColKey);
    }

    /**
     * Same construction rule and write path as realmSet$contactID, on the statusInvite column.
     */
    @Override
    public void realmSet$statusInvite(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusInviteColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusInviteColKey, value);
    }

    /**
     * Holds one public constant that the static initializer below fills in.
     */
    public static final class ClassNameHelper {

        // Declared before the static initializer so the value filled in by Decoder.init is not overwritten.
        public static final String INTERNAL_CLASS_NAME = null;

        static {
            // Runs when ClassNameHelper is first used, independently of the outer class's
            // initializer.
            Decoder.init(ClassNameHelper.class, 42714, 42714);
        }
    }

    /**
     * Caches the ten column keys of this table so getters, setters and native writes need no name
     * lookups. Keys come from the schema once and are copied between instances through copy.
     */
    public static final class ContactTomatoModelColumnInfo extends ColumnInfo {
        long contactIDColKey;
        long typePhoneColKey;
        long firstnameColKey;
        long lastnameColKey;
        long nameColKey;
        long numberColKey;
        long typeColKey;
        long statusColKey;
        long isSelectedColKey;
        long statusInviteColKey;

        public ContactTomatoModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Ten matches the number of addColumnDetails calls below and the properties declared
            // in createExpectedObjectSchemaInfo.
            super(10);
            // The table name must match getSimpleClassName and the name given to the schema
            // builder, or the lookup finds a different table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContactTomatoModel");
            // For each field the Java name and the column name passed here are the same.
            this.contactIDColKey = addColumnDetails("contactID", "contactID", objectSchemaInfo);
            this.typePhoneColKey = addColumnDetails("typePhone", "typePhone", objectSchemaInfo);
            this.firstnameColKey = addColumnDetails("firstname", "firstname", objectSchemaInfo);
            this.lastnameColKey = addColumnDetails("lastname", "lastname", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.numberColKey = addColumnDetails("number", "number", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.isSelectedColKey = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
            this.statusInviteColKey = addColumnDetails("statusInvite", "statusInvite", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass records mutability, and copy(src, this) fills in the
         * ten keys.
         */
        public ContactTomatoModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutableColumnInfo) {
            return new ContactTomatoModelColumnInfo(this, mutableColumnInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContactTomatoModelColumnInfo src = (ContactTomatoModelColumnInfo) rawSrc;
            final ContactTomatoModelColumnInfo dst = (ContactTomatoModelColumnInfo) rawDst;
            dst.contactIDColKey = src.contactIDColKey;
            dst.typePhoneColKey = src.typePhoneColKey;
            dst.firstnameColKey = src.firstnameColKey;
            dst.lastnameColKey = src.lastnameColKey;
            dst.nameColKey = src.nameColKey;
            dst.numberColKey = src.numberColKey;
            dst.typeColKey = src.typeColKey;
            dst.statusColKey = src.statusColKey;
            dst.isSelectedColKey = src.isSelectedColKey;
            dst.statusInviteColKey = src.statusInviteColKey;
        }
    }
}
