/*
 * Backs NetnewRealmObject with a row in a Realm table, where numberPhone is a string primary key
 * and listLinkAccept is a list of links to StringRealm rows. A proxy instance binds itself once,
 * through realm$injectObjectContext, to the realm, row and column keys placed in the shared object
 * context, and its getters and setters then read and write that row directly. The static methods
 * move data in and out: JSON objects and streams, unmanaged objects passed to copy, insert or
 * update, and detached unmanaged copies. The import paths find or create the row by numberPhone
 * and hand list items to the matching method of the StringRealm proxy. A cache map passed through
 * each operation ties every source object to one result, so repeated or cyclic references are
 * resolved once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject;
import com.quarefen.myviettel.omnichanel.netnew.StringRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed object can be used wherever NetnewRealmObject is expected;
 * both fields' accessors are overridden to go to the bound row instead of Java fields.
 */
@SuppressWarnings("all")
public class com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy extends NetnewRealmObject
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface {

    /**
     * Holds the column keys for the two persisted fields, resolved by name from the
     * "NetnewRealmObject" schema; the proxy and the static import methods read keys from here
     * instead of looking names up on every access.
     */
    public static final class NetnewRealmObjectColumnInfo extends ColumnInfo {
        long numberPhoneColKey;
        long listLinkAcceptColKey;

        public NetnewRealmObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 given to super equals the number of columns registered by the addColumnDetails
            // calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NetnewRealmObject");
            this.numberPhoneColKey = addColumnDetails("numberPhone", "numberPhone", objectSchemaInfo);
            this.listLinkAcceptColKey = addColumnDetails("listLinkAccept", "listLinkAccept", objectSchemaInfo);
        }

        /**
         * Copy constructor: super handles the mutable flag, then copy moves both column keys
         * across.
         */
        public NetnewRealmObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new NetnewRealmObjectColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so passing a ColumnInfo of another model class
         * fails with ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NetnewRealmObjectColumnInfo src = (NetnewRealmObjectColumnInfo) rawSrc;
            final NetnewRealmObjectColumnInfo dst = (NetnewRealmObjectColumnInfo) rawDst;
            dst.numberPhoneColKey = src.numberPhoneColKey;
            dst.listLinkAcceptColKey = src.listLinkAcceptColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the realm this proxy is bound to; set once in realm$injectObjectContext.
     */
    private NetnewRealmObjectColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row; it is null until realm$injectObjectContext runs, and
     * every accessor dereferences it.
     */
    private ProxyState<com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject> proxyState;
    /**
     * Caches the RealmList wrapper built on the first read of listLinkAccept so later reads return
     * the same instance.
     */
    private RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm> listLinkAcceptRealmList;

    public com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy() {
        // proxyState must already be filled by realm$injectObjectContext when this runs, or this
        // line throws NullPointerException; that is why the factories in this class fill the
        // object context before each new and clear it afterwards. Once construction is marked
        // finished, the setters stop treating writes as construction-time values.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a repeat call, so an already bound proxy is not rebound to another row.
        if (this.proxyState != null) {
            return;
        }
        // The static factories fill this context just before constructing a proxy; the realm, row,
        // column info, default-value flag and excluded field names are all copied from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NetnewRealmObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$numberPhone() {
        // checkIfValid runs before each row access in this class, so a proxy on an unusable realm
        // fails here instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numberPhoneColKey);
    }

    /**
     * numberPhone is the primary key, so on a proxy it cannot be written: during construction the
     * call is silently ignored, since the key was fixed when the row was created, and after
     * construction every call throws RealmException once the realm check passes.
     */
    @Override
    public void realmSet$numberPhone(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'numberPhone' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm> realmGet$listLinkAccept() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (listLinkAcceptRealmList != null) {
           return listLinkAcceptRealmList;
        } else {
            // First read: wraps the row's native list for this column in a managed RealmList tied
            // to this realm, then stores it in the cache field.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listLinkAcceptColKey);
            listLinkAcceptRealmList = new RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm>(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class, osList, proxyState.getRealm$realm());
            return listLinkAcceptRealmList;
        }
    }

    /**
     * Replaces the stored list with the given items in order; a null value empties it.
     */
    @Override
    public void realmSet$listLinkAccept(RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the value is dropped unless defaults are accepted and the field
            // is not excluded; createOrUpdateUsingJsonObject, for example, excludes listLinkAccept
            // when its JSON carries that key, because the JSON array is written afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("listLinkAccept")) {
                return;
            }
            // An unmanaged list is rebuilt so that items already managed, or null, are kept and
            // every other item is copied in with copyToRealm; the caller's own list is not
            // modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm> original = value;
                value = new RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm>();
                for (com.quarefen.myviettel.omnichanel.netnew.StringRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the same path serves construction-time values and ordinary writes.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listLinkAcceptColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.omnichanel.netnew.StringRealm linkedObject = value.get(i);
                // Each item must pass checkValidObject; its object key, not the Java object, is
                // what the native list stores.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths, or null: the stored list is emptied first, so a null value leaves
            // it empty, and a stored list of 3 set to a 2-item list ends up with exactly those 2
            // rows in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.omnichanel.netnew.StringRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the schema this class expects, built once into a static field: the
     * "NetnewRealmObject" class with the string column numberPhone and the list column
     * listLinkAccept linking to "StringRealm".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "NetnewRealmObject", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "numberPhone", RealmFieldType.STRING, true, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "listLinkAccept", RealmFieldType.LIST, "StringRealm");
        return builder.build();
    }

    /**
     * Returns the same prebuilt instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema; each call builds a new info object.
     */
    public static NetnewRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NetnewRealmObjectColumnInfo(schemaInfo);
    }

    /**
     * Matches INTERNAL_CLASS_NAME and the class name used in the schema and column lookups in this
     * class.
     */
    public static String getSimpleClassName() {
        return "NetnewRealmObject";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NetnewRealmObject";
    }

    /**
     * Builds a managed object from a JSONObject. With update true an existing row with the same
     * numberPhone is reused; otherwise a new row is created with that key. If the JSON has
     * listLinkAccept, the list is then rewritten from it, each element created or updated by the
     * StringRealm proxy.
     */
    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Field names whose construction-time values must be ignored because the JSON supplies
        // them; capacity 1 since only listLinkAccept can be added.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject obj = null;
        if (update) {
            Table table = realm.getTable(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class);
            NetnewRealmObjectColumnInfo columnInfo = (NetnewRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class);
            long pkColumnKey = columnInfo.numberPhoneColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so on update a JSON without
            // numberPhone searches for the row whose key is null.
            if (json.isNull("numberPhone")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("numberPhone"));
            }
            // Found: wrap the existing row in a proxy; the finally block clears the context even
            // if construction throws, so the row is not left there for the next proxy.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row, so one must be created and that needs the key: a JSON lacking
        // numberPhone is rejected here with IllegalArgumentException, while an explicit JSON null
        // creates the row with a null key.
        if (obj == null) {
            if (json.has("listLinkAccept")) {
                excludeFields.add("listLinkAccept");
            }
            // createObjectInternal receives the exclude list, so a list value set during
            // construction is not applied when the JSON will overwrite it.
            if (json.has("numberPhone")) {
                if (json.isNull("numberPhone")) {
                    obj = (io.realm.com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy) realm.createObjectInternal(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy) realm.createObjectInternal(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class, json.getString("numberPhone"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'numberPhone'.");
            }
        }
        // A JSON null sets the list to null, which empties it; an array replaces the contents in
        // order; a missing key leaves the list as construction or the stored row already had it.
        if (json.has("listLinkAccept")) {
            if (json.isNull("listLinkAccept")) {
                ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) obj).realmSet$listLinkAccept(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) obj).realmGet$listLinkAccept().clear();
                // For an array of two objects the list is cleared and two StringRealm objects are
                // appended, each handled with this call's update flag; an element that is not an
                // object makes getJSONObject throw JSONException.
                JSONArray array = json.getJSONArray("listLinkAccept");
                for (int i = 0; i < array.length(); i++) {
                    com.quarefen.myviettel.omnichanel.netnew.StringRealm item = com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) obj).realmGet$listLinkAccept().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged NetnewRealmObject, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same numberPhone is updated rather than
     * duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not this proxy, so the proxy's write-once rule on numberPhone
        // does not apply to the setter calls below.
        com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject obj = new com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("numberPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((io.realm.com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) obj).realmSet$numberPhone((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader is left on the next name.
                    reader.skipValue();
                    ((io.realm.com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) obj).realmSet$numberPhone(null);
                }
                // Set for both a string and an explicit null, so only a missing key fails the
                // check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("listLinkAccept")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((io.realm.com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) obj).realmSet$listLinkAccept(null);
                } else {
                    ((io.realm.com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) obj).realmSet$listLinkAccept(new RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm>());
                    // Each array element is read by the StringRealm proxy's stream method and
                    // appended in order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.quarefen.myviettel.omnichanel.netnew.StringRealm item = com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((io.realm.com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) obj).realmGet$listLinkAccept().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped along with their whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'numberPhone'.");
        }
        // The key check has passed, so the object always carries a numberPhone value (possibly
        // null) when it is stored.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row by filling the object context, constructing, then
     * clearing it; nothing is excluded and construction-time values are not accepted.
     */
    public static com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for proxies built on an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy obj = new io.realm.com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy();
        // Cleared right after construction so this row is not picked up by the next proxy that
        // reads the context.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object by one of four outcomes: the object itself when a live
     * realm with the same path already manages it, the result already cached in this run, the
     * existing row updated when update is true and a row with the same numberPhone exists, or a
     * fresh copy otherwise.
     */
    public static com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject copyOrUpdate(Realm realm, NetnewRealmObjectColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to the cache lookup and copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live object owned by another thread's realm is rejected before its path is
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same realm file, so no copy is needed and the object is
                // returned as is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed results of this operation, so an object reached
        // twice in one graph gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject) cachedRealmObject;
        }

        io.realm.com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy realmObject = null;
        // Starts as the caller's flag and is switched off when no row matches, so update=true with
        // an unknown key still creates the object through copy.
        boolean updateExisting = update;
        if (update) {
            Table table = realm.getTable(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class);
            long pkColumnKey = columnInfo.numberPhoneColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) object).realmGet$numberPhone();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy();
                    // Cached before update runs so any later lookup of the same source object in
                    // this run reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                updateExisting = false;
            }
        }

        if (updateExisting) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject: the builder writes only numberPhone, the proxy is cached at
     * once, and list items are then taken from the cache or copied and appended.
     */
    public static com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject copy(Realm realm, NetnewRealmObjectColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject) cachedRealmObject;
        }

        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.numberPhoneColKey, ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) newObject).realmGet$numberPhone());
        io.realm.com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching before the list is filled means any path back to newObject reached while copying
        // items maps to this proxy instead of starting a second copy.
        cache.put(newObject, realmObject);

        RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm> listLinkAcceptList = ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) newObject).realmGet$listLinkAccept();
        if (listLinkAcceptList != null) {
            RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm> listLinkAcceptRealmList = ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) realmObject).realmGet$listLinkAccept();
            // clear drops whatever the new row's list held before the source items are appended in
            // order.
            listLinkAcceptRealmList.clear();
            for (int i = 0; i < listLinkAcceptList.size(); i++) {
                com.quarefen.myviettel.omnichanel.netnew.StringRealm listLinkAcceptItem = listLinkAcceptList.get(i);
                StringRealm cacheListLinkAcceptItem = (StringRealm) cache.get(listLinkAcceptItem);
                if (cacheListLinkAcceptItem != null) {
                    listLinkAcceptRealmList.add(cacheListLinkAcceptItem);
                } else {
                    // Items not yet handled in this run go through the StringRealm proxy's
                    // copyOrUpdate with the same update flag.
                    listLinkAcceptRealmList.add(com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.StringRealmColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class), listLinkAcceptItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Inserts one object without building proxies and returns its object key; an object already
     * managed by a live realm with the same path is not written again and its existing key is
     * returned.
     */
    public static long insert(Realm realm, com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(cachedRealmObject);
            }
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        NetnewRealmObjectColumnInfo columnInfo = (NetnewRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class);
        long pkColumnKey = columnInfo.numberPhoneColKey;
        long rowIndex = Table.NO_MATCH;
        // A null key is allowed and is searched for with nativeFindFirstNull.
        Object primaryKeyValue = ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) object).realmGet$numberPhone();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Insert never overwrites: if a row with this key exists,
        // throwDuplicatePrimaryKeyException is called instead of creating one, so inserting two
        // objects that both have numberPhone "a" fails on the second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is written so any path that reaches this object again finds its
        // key in the cache.
        cache.put(object, rowIndex);

        RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm> listLinkAcceptList = ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) object).realmGet$listLinkAccept();
        if (listLinkAcceptList != null) {
            // The row was just created here, so items are only appended; each item's key comes
            // from the cache or from inserting it through the StringRealm proxy.
            OsList listLinkAcceptOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listLinkAcceptColKey);
            for (com.quarefen.myviettel.omnichanel.netnew.StringRealm listLinkAcceptItem : listLinkAcceptList) {
                Long cacheItemIndexlistLinkAccept = cache.get(listLinkAcceptItem);
                if (cacheItemIndexlistLinkAccept == null) {
                    cacheItemIndexlistLinkAccept = com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.insert(realm, listLinkAcceptItem, cache);
                }
                listLinkAcceptOsList.addRow(cacheItemIndexlistLinkAccept);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: the table and column keys are looked up once for the whole iterator,
     * and objects already in the cache are skipped, so an object repeated in the iterator is
     * written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        NetnewRealmObjectColumnInfo columnInfo = (NetnewRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class);
        long pkColumnKey = columnInfo.numberPhoneColKey;
        com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    // A managed object of a live realm with the same path is only recorded in the
                    // cache with its existing key, not rewritten.
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) object).realmGet$numberPhone();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A key already in the table stops the batch at this object; rows written
                    // earlier in the loop are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm> listLinkAcceptList = ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) object).realmGet$listLinkAccept();
                if (listLinkAcceptList != null) {
                    OsList listLinkAcceptOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listLinkAcceptColKey);
                    for (com.quarefen.myviettel.omnichanel.netnew.StringRealm listLinkAcceptItem : listLinkAcceptList) {
                        Long cacheItemIndexlistLinkAccept = cache.get(listLinkAcceptItem);
                        if (cacheItemIndexlistLinkAccept == null) {
                            cacheItemIndexlistLinkAccept = com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.insert(realm, listLinkAcceptItem, cache);
                        }
                        listLinkAcceptOsList.addRow(cacheItemIndexlistLinkAccept);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same numberPhone is reused instead of rejected and its list
     * is rewritten to match the object; returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(cachedRealmObject);
            }
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        NetnewRealmObjectColumnInfo columnInfo = (NetnewRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class);
        long pkColumnKey = columnInfo.numberPhoneColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) object).realmGet$numberPhone();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only created when no row matches; a match keeps the existing row and its list is
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // The list is rewritten even when the object's list is null, in which case the stored list
        // ends up empty.
        final OsList listLinkAcceptOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listLinkAcceptColKey);
        RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm> listLinkAcceptList = ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) object).realmGet$listLinkAccept();

        if (listLinkAcceptList != null && listLinkAcceptList.size() == listLinkAcceptOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectsSize = listLinkAcceptList.size();
            // The loop has no increment clause; i advances only through the value returned by
            // RealmFacadeAdapter.setListRowAndSum.
            for (int i = 0; i < objectsSize; ) {
                com.quarefen.myviettel.omnichanel.netnew.StringRealm listLinkAcceptItem = listLinkAcceptList.get(i);
                Long cacheItemIndexlistLinkAccept = cache.get(listLinkAcceptItem);
                if (cacheItemIndexlistLinkAccept == null) {
                    cacheItemIndexlistLinkAccept = com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.insertOrUpdate(realm, listLinkAcceptItem, cache);
                }
                i = RealmFacadeAdapter.setListRowAndSum(cacheItemIndexlistLinkAccept, listLinkAcceptOsList, i, i, 1);
            }
        } else {
            // Size mismatch or null: the stored list is emptied, then the items are appended in
            // order; a stored list of 2 and an object list of 3 ends up with those 3 rows.
            listLinkAcceptOsList.removeAll();
            if (listLinkAcceptList != null) {
            for (com.quarefen.myviettel.omnichanel.netnew.StringRealm listLinkAcceptItem : listLinkAcceptList) {
                Long cacheItemIndexlistLinkAccept = cache.get(listLinkAcceptItem);
                if (cacheItemIndexlistLinkAccept == null) {
                    cacheItemIndexlistLinkAccept = com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.insertOrUpdate(realm, listLinkAcceptItem, cache);
                }
                listLinkAcceptOsList.addRow(cacheItemIndexlistLinkAccept);
            }
        }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps; cached objects are skipped and
     * managed objects from a live realm with the same path only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        NetnewRealmObjectColumnInfo columnInfo = (NetnewRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class);
        long pkColumnKey = columnInfo.numberPhoneColKey;
        com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) object).realmGet$numberPhone();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                // An existing row is reused, so unlike the batch insert a repeated key does not
                // stop the loop.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                OsList listLinkAcceptOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listLinkAcceptColKey);
                RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm> listLinkAcceptList = ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) object).realmGet$listLinkAccept();

                // Same choice as the single-object form: equal sizes overwrite each position,
                // otherwise the list is cleared and refilled.
                if (listLinkAcceptList != null && listLinkAcceptList.size() == listLinkAcceptOsList.size()) {
                    int objectsSize = listLinkAcceptList.size();
                    for (int i = 0; i < objectsSize; ) {
                        com.quarefen.myviettel.omnichanel.netnew.StringRealm listLinkAcceptItem = listLinkAcceptList.get(i);
                        Long cacheItemIndexlistLinkAccept = cache.get(listLinkAcceptItem);
                        if (cacheItemIndexlistLinkAccept == null) {
                            cacheItemIndexlistLinkAccept = com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.insertOrUpdate(realm, listLinkAcceptItem, cache);
                        }
                        i = RealmFacadeAdapter.setListRowAndSum(cacheItemIndexlistLinkAccept, listLinkAcceptOsList, i, i, 1);
                    }
                } else {
                    listLinkAcceptOsList.removeAll();
                    if (listLinkAcceptList != null) {
                    for (com.quarefen.myviettel.omnichanel.netnew.StringRealm listLinkAcceptItem : listLinkAcceptList) {
                        Long cacheItemIndexlistLinkAccept = cache.get(listLinkAcceptItem);
                        if (cacheItemIndexlistLinkAccept == null) {
                            cacheItemIndexlistLinkAccept = com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.insertOrUpdate(realm, listLinkAcceptItem, cache);
                        }
                        listLinkAcceptOsList.addRow(cacheItemIndexlistLinkAccept);
                    }
                }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following list links up to maxDepth; the root
     * is copied at currentDepth, each link adds one, and past maxDepth or for a null input null is
     * returned.
     */
    public static com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject createDetachedCopy(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject unmanagedObject;
        // The cache is shared across the whole copy, so an object reached twice becomes one
        // unmanaged instance. A hit at the same or a greater depth is returned as is; a hit at a
        // smaller depth is refilled, since the earlier visit may have cut its links short. For
        // example, met first at depth 2 with maxDepth 2 its list was set to null, and met again at
        // depth 1 its list is rebuilt.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject)cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject();
            // Cached before the fields are filled so a cycle back to this object returns the same
            // unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        int nextDepth = currentDepth + 1;

        // Deep copy of numberPhone
        unmanagedCopy.realmSet$numberPhone(realmSource.realmGet$numberPhone());

        // Deep copy of listLinkAccept
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than copied, so a copy with
            // maxDepth 0 has only numberPhone filled.
            unmanagedCopy.realmSet$listLinkAccept(null);
        } else {
            RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm> managedlistLinkAcceptList = realmSource.realmGet$listLinkAccept();
            RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm> unmanagedlistLinkAcceptList = new RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm>();
            unmanagedCopy.realmSet$listLinkAccept(unmanagedlistLinkAcceptList);
            int size = managedlistLinkAcceptList.size();
            for (int i = 0; i < size; i++) {
                com.quarefen.myviettel.omnichanel.netnew.StringRealm item = managedlistLinkAcceptList.get(i);
                // Each item is copied one level deeper by the StringRealm proxy, sharing the same
                // cache.
                com.quarefen.myviettel.omnichanel.netnew.StringRealm unmanagedItem = com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedlistLinkAcceptList.add(unmanagedItem);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes newObject's fields onto the row behind realmObject and returns realmObject; every
     * column goes into one builder and is written together by updateExistingTopLevelObject at the
     * end.
     */
    public static com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject update(Realm realm, NetnewRealmObjectColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject realmObject, com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The key is written back with the value copyOrUpdate used to find this row.
        builder.addString(columnInfo.numberPhoneColKey, ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) newObject).realmGet$numberPhone());

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm> listLinkAcceptList = ((com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxyInterface) newObject).realmGet$listLinkAccept();
        // Items are resolved to managed objects first, from the cache or through the StringRealm
        // proxy's copyOrUpdate with update always true, and the result replaces the stored list.
        if (listLinkAcceptList != null) {
            RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm> listLinkAcceptManagedCopy = new RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm>();
            for (int i = 0; i < listLinkAcceptList.size(); i++) {
                com.quarefen.myviettel.omnichanel.netnew.StringRealm listLinkAcceptItem = listLinkAcceptList.get(i);
                com.quarefen.myviettel.omnichanel.netnew.StringRealm cacheitemlistLinkAccept = (com.quarefen.myviettel.omnichanel.netnew.StringRealm) cache.get(listLinkAcceptItem);
                if (cacheitemlistLinkAccept != null) {
                    listLinkAcceptManagedCopy.add(cacheitemlistLinkAccept);
                } else {
                    listLinkAcceptManagedCopy.add(com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.StringRealmColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class), listLinkAcceptItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.listLinkAcceptColKey, listLinkAcceptManagedCopy);
        } else {
            // A null list is written as an empty list, which clears the stored links.
            builder.addObjectList(columnInfo.listLinkAcceptColKey, new RealmList<com.quarefen.myviettel.omnichanel.netnew.StringRealm>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints "Invalid object" without touching the row;
        // otherwise a row with numberPhone "123" and one linked item prints NetnewRealmObject =
        // proxy[{numberPhone:123},{listLinkAccept:RealmList<StringRealm>[1]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NetnewRealmObject = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("numberPhone:");
        stringBuilder.append(realmGet$numberPhone() != null ? realmGet$numberPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listLinkAccept:");
        stringBuilder.append("RealmList<StringRealm>[").append(realmGet$listLinkAccept().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, the same parts equals compares, so two
     * proxies for one row in the same file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before each part, so the order of the parts changes
        // the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR of its halves: key 5 gives 5, while key
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row seen through the same realm state:
     * same file path, same frozen flag, same version, same table and same object key. A plain
     * NetnewRealmObject never equals a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy aNetnewRealmObject = (com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aNetnewRealmObject.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two realms without a path count as matching here.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version must match too, so two frozen proxies of one row taken at different versions
        // are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aNetnewRealmObject.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after every check that the two proxies read the same
        // table of the same realm state.
        if (proxyState.getRow$realm().getObjectKey() != aNetnewRealmObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
