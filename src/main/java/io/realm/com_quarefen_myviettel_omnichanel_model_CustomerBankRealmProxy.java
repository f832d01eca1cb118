/*
 * Maps the CustomerBank model onto a Realm table whose columns are the string primary key
 * OrderCode, a nullable string account and a link to a BankModel row. CustomerBankColumnInfo holds
 * the column keys resolved from the schema, and each proxy instance reads and writes its Row
 * through those keys via its ProxyState. The static methods are the ways in: building objects from
 * a JSONObject or a JsonReader stream, copying an unmanaged object in (copyOrUpdate picks update
 * or copy by looking up the primary key), making detached copies, and bulk insert or
 * insertOrUpdate through native table calls. Their cache maps make each source object be written
 * once and let repeated links reuse one row, while the BankModel link is handed on to BankModel's
 * own proxy methods. Before a proxy is constructed, the static methods fill the thread's
 * BaseRealm.objectContext, and they clear it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.omnichanel.model.CustomerBank;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy extends com.quarefen.myviettel.omnichanel.model.CustomerBank
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface {

    /**
     * Holds one column key per persisted field, resolved by name from the opened realm's schema so
     * the accessors never look columns up by string.
     */
    public static final class CustomerBankColumnInfo extends ColumnInfo {
        long OrderCodeColKey;
        long accountColKey;
        long bankModelColKey;

        public CustomerBankColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of three matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerBank");
            // The Java field name and the internal column name are the same for every field here,
            // so the two name arguments match.
            this.OrderCodeColKey = addColumnDetails("OrderCode", "OrderCode", objectSchemaInfo);
            this.accountColKey = addColumnDetails("account", "account", objectSchemaInfo);
            this.bankModelColKey = addColumnDetails("bankModel", "bankModel", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean): the base class takes the mutability flag and copy(src, this) then
         * fills in the three keys.
         */
        public CustomerBankColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomerBankColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts need CustomerBankColumnInfo instances, so passing another ColumnInfo
            // subclass throws ClassCastException.
            final CustomerBankColumnInfo src = (CustomerBankColumnInfo) rawSrc;
            final CustomerBankColumnInfo dst = (CustomerBankColumnInfo) rawDst;
            dst.OrderCodeColKey = src.OrderCodeColKey;
            dst.accountColKey = src.accountColKey;
            dst.bankModelColKey = src.bankModelColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private CustomerBankColumnInfo columnInfo;
    private ProxyState<CustomerBank> proxyState;

    public com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy() {
        // Needs proxyState to be set already by realm$injectObjectContext, otherwise this line
        // throws NullPointerException; once it returns, setters stop taking the construction path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second injection returns early, so the state captured the first time is never
        // replaced.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before they call the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerBankColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomerBank>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write to the row; the
        // lookup and wrap paths in this class pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$OrderCode() {
        // Checks that the realm can still be used before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.OrderCodeColKey);
    }

    @Override
    public void realmSet$OrderCode(String value) {
        // While the proxy is under construction the call is ignored, so the key given when the row
        // was created stays. Afterwards any call, even one with the same value, throws.
        if (proxyState.isUnderConstruction()) {
            // Nothing to do while the object is being constructed
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'OrderCode' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$account() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountColKey);
    }

    @Override
    public void realmSet$account(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, writes made during construction are dropped,
            // so field initializers cannot overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the write goes through the table by object key and not
                // through the row accessor.
                row.getTable().setNull(columnInfo.accountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a null cell because the account column is nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public BankModel realmGet$bankModel() {
        proxyState.getRealm$realm().checkIfValid();
        // A missing link gives back null instead of a proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.bankModelColKey)) {
            return null;
        }
        // Builds a BankModel proxy for the linked object key, with default values off and no
        // excluded fields.
        return (BankModel) proxyState.getRealm$realm().get(BankModel.class, proxyState.getRow$realm().getLink(columnInfo.bankModelColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$bankModel(BankModel value) {
        // The cast to Realm is needed for copyToRealm in the construction path below.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes bankModel when the JSON carries it, so a
            // default value set during construction does not create a BankModel row that the JSON
            // value would replace straight away.
            if (proxyState.getExcludeFields$realm().contains("bankModel")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // An unmanaged default value is first copied into the realm, so the link can
                    // point at a real row.
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bankModelColKey);
                return;
            }
            // Checks that the value is a valid managed object of this proxy's realm before its key
            // is linked.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.bankModelColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bankModelColKey);
            return;
        }
        // No copy is made outside construction, so the value must already be managed in this realm
        // for checkValidObject to accept it.
        proxyState.checkValidObject(value);
        Row row = proxyState.getRow$realm();
        long bankModelColKey = columnInfo.bankModelColKey;
        // Points the link column of this row at the value's object key.
        RealmFacadeAdapter.setLinkToObjectKey((RealmObjectProxy) value, row, bankModelColKey);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the CustomerBank class with three persisted properties and no computed ones;
        // the counts must match the add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CustomerBank", false, 3, 0);
        // OrderCode is the primary key column, the one every lookup in this class searches.
        builder.addPersistedProperty(NO_ALIAS, "OrderCode", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "account", RealmFieldType.STRING, false, false, false);
        // The link names its target class by the internal name BankModel.
        builder.addPersistedLinkProperty(NO_ALIAS, "bankModel", RealmFieldType.OBJECT, "BankModel");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CustomerBankColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerBankColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CustomerBank";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomerBank";
    }

    @SuppressWarnings("cast")
    public static CustomerBank createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Capacity one, because bankModel is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy obj = null;
        // With update on, an existing row whose OrderCode matches the JSON is reused instead of
        // creating a new one.
        if (update) {
            Table table = realm.getTable(CustomerBank.class);
            long pkColumnKey = ((CustomerBankColumnInfo) realm.getSchema().getColumnInfo(CustomerBank.class)).OrderCodeColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so a JSON object without
            // OrderCode looks up the row with a null key here.
            if (json.isNull("OrderCode")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("OrderCode"));
            }
            // On a match the proxy wraps the existing row with default values off, and below only
            // the keys present in the JSON overwrite it.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CustomerBank.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving the context
                    // filled for the next proxy made on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. A missing OrderCode throws, while an
        // explicit null creates a row with a null key.
        if (obj == null) {
            if (json.has("bankModel")) {
                excludeFields.add("bankModel");
            }
            if (json.has("OrderCode")) {
                if (json.isNull("OrderCode")) {
                    obj = (io.realm.com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy) realm.createObjectInternal(CustomerBank.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy) realm.createObjectInternal(CustomerBank.class, json.getString("OrderCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'OrderCode'.");
            }
        }
        // Only keys present in the JSON are written, so an absent account keeps the stored value
        // or the default.
        if (json.has("account")) {
            if (json.isNull("account")) {
                obj.realmSet$account(null);
            } else {
                obj.realmSet$account((String) json.getString("account"));
            }
        }
        if (json.has("bankModel")) {
            if (json.isNull("bankModel")) {
                obj.realmSet$bankModel(null);
            } else {
                // The nested object goes through the same method with the same update flag; it
                // comes back managed, so the setter can link it directly.
                BankModel bankModelObj = com_quarefen_myviettel_model_BankModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bankModel"), update);
                obj.realmSet$bankModel(bankModelObj);
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static CustomerBank createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream may give the primary key after other fields, so the values are gathered on an
        // unmanaged object and copied into the realm at the end.
        CustomerBank obj = new CustomerBank();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("OrderCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) obj).realmSet$OrderCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) obj).realmSet$OrderCode(null);
                }
                // An explicit null still counts as having the primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("account")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) obj).realmSet$account((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) obj).realmSet$account(null);
                }
            } else if (name.equals("bankModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) obj).realmSet$bankModel(null);
                } else {
                    // The nested call reads the whole BankModel object from the same reader before
                    // the loop goes on.
                    BankModel bankModelObj = com_quarefen_myviettel_model_BankModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) obj).realmSet$bankModel(bankModelObj);
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON fields are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so a missing OrderCode is reported only after the whole
        // object has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'OrderCode'.");
        }
        // copyToRealmOrUpdate updates an existing row with the same OrderCode instead of failing
        // on a duplicate key.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static CustomerBank copyOrUpdate(Realm realm, CustomerBankColumnInfo columnInfo,
        CustomerBank object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // An object that is already managed and not frozen is checked first, so it may be returned
        // as it is without copying.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // An object from a realm on another thread throws before any path comparison.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same realm file means the object is already stored; a different file falls
                // through and is copied.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the proxy already made for this source during the current operation,
        // which also stops cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomerBank) cachedRealmObject;
        }

        CustomerBank realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CustomerBank.class);
            long pkColumnKey = columnInfo.OrderCodeColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) object).realmGet$OrderCode();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            // No row holds this key, so the object is copied as a new row even though an update
            // was asked for.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy();
                    // Cached before update runs, so nested copies that reach this source again
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and OrderCode "A" already stored, the existing row is
        // rewritten; if "A" is absent, copy inserts a new row and still passes update true to the
        // nested BankModel copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static CustomerBank copy(Realm realm, CustomerBankColumnInfo columnInfo,
        CustomerBank newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // A source already copied in this operation gives back its earlier proxy, so no second row
        // is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomerBank) cachedRealmObject;
        }

        Table table = realm.getTable(CustomerBank.class);
        // The builder gathers the field values and creates the row with all of them in one step,
        // using the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.OrderCodeColKey, ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) newObject).realmGet$OrderCode());
        builder.addString(columnInfo.accountColKey, ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) newObject).realmGet$account());

        // Create the underlying object and cache it before setting any object references
        Row row = builder.createNewObject();
        // The proxy wraps the row created from the builder's values, with default values off.
        CustomerBank realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // Finally add the field that references another Realm object
        BankModel bankModelObj = ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) newObject).realmGet$bankModel();
        // A null link is written as null explicitly instead of being left as it is.
        if (bankModelObj == null) {
            ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) realmObjectCopy).realmSet$bankModel(null);
        } else {
            // The cache maps source objects to managed proxies, so a BankModel met earlier in this
            // operation is linked and not copied again.
            BankModel cachebankModel = (BankModel) cache.get(bankModelObj);
            if (cachebankModel != null) {
                ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) realmObjectCopy).realmSet$bankModel(cachebankModel);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) realmObjectCopy).realmSet$bankModel(com_quarefen_myviettel_model_BankModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_BankModelRealmProxy.BankModelColumnInfo) realm.getSchema().getColumnInfo(BankModel.class), bankModelObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static CustomerBank createDetachedCopy(CustomerBank realmObject, int currentDepth, int maxDepth,
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth limit cuts the graph. For example, with maxDepth 0 the CustomerBank at depth 0
        // is copied, its bankModel at depth 1 comes back null, and so the copy's link is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and keeps the depth at which its copy was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomerBank unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomerBank();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                return (CustomerBank) cachedObject.object;
            }
            // Reached when the earlier copy was made deeper than now. It is filled again and its
            // minDepth lowered, so links cut off before are copied this time; for example, a copy
            // first made at depth 2 with maxDepth 2 has a null bankModel, and reaching it again at
            // depth 0 copies bankModel at depth 1.
            unmanagedObject = (CustomerBank) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) unmanagedObject).realmSet$OrderCode(((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) realmObject).realmGet$OrderCode());
        ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) unmanagedObject).realmSet$account(((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) realmObject).realmGet$account());
        ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) unmanagedObject).realmSet$bankModel(com_quarefen_myviettel_model_BankModelRealmProxy.createDetachedCopy(((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) realmObject).realmGet$bankModel(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    public static long insert(Realm realm, CustomerBank object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm file is not written again; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(CustomerBank.class);
        long tableNativePtr = table.getNativePtr();
        CustomerBankColumnInfo columnInfo = (CustomerBankColumnInfo) realm.getSchema().getColumnInfo(CustomerBank.class);
        long pkColumnKey = columnInfo.OrderCodeColKey;
        Object primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) object).realmGet$OrderCode();
        long rowIndex = Table.NO_MATCH;
        // A null key is looked up as null, so at most one row with a null key can be inserted.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
        } else {
            // insert never overwrites: an existing row with the same key triggers the duplicate
            // primary key error.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the link is written, so nested inserts that reach this object
        // again reuse the row.
        cache.put(object, rowIndex);
        String realmGet$account = ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) object).realmGet$account();
        // A null account is skipped, so the new row keeps the value it was created with.
        if (realmGet$account != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountColKey, rowIndex, realmGet$account, false);
        }

        BankModel bankModelObj = ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) object).realmGet$bankModel();
        if (bankModelObj != null) {
            // A cached key means this BankModel was already inserted in this call; it is linked
            // and not inserted a second time.
            Long cachebankModel = cache.get(bankModelObj);
            if (cachebankModel == null) {
                cachebankModel = com_quarefen_myviettel_model_BankModelRealmProxy.insert(realm, bankModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bankModelColKey, rowIndex, cachebankModel, false);
        }
        return rowIndex;
    }

    /**
     * The bulk form resolves the table, its pointer and the column keys once for the whole
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerBank.class);
        long tableNativePtr = table.getNativePtr();
        CustomerBankColumnInfo columnInfo = (CustomerBankColumnInfo) realm.getSchema().getColumnInfo(CustomerBank.class);
        long pkColumnKey = columnInfo.OrderCodeColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Every element must be a CustomerBank, otherwise the cast throws ClassCastException.
            object = (CustomerBank) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice is
            // written once and does not raise a duplicate key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed by this realm is only recorded with its object
                        // key, and nothing is written.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) object).realmGet$OrderCode();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$account = ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) object).realmGet$account();
                if (realmGet$account != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountColKey, rowIndex, realmGet$account, false);
                }

                BankModel bankModelObj = ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) object).realmGet$bankModel();
                if (bankModelObj != null) {
                    Long cachebankModel = cache.get(bankModelObj);
                    if (cachebankModel == null) {
                        cachebankModel = com_quarefen_myviettel_model_BankModelRealmProxy.insert(realm, bankModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bankModelColKey, rowIndex, cachebankModel, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that a row matching the primary key is reused and overwritten
     * instead of raising a duplicate error.
     */
    public static long insertOrUpdate(Realm realm, CustomerBank object,
        Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(CustomerBank.class);
        long tableNativePtr = table.getNativePtr();
        CustomerBankColumnInfo columnInfo = (CustomerBankColumnInfo) realm.getSchema().getColumnInfo(CustomerBank.class);
        long pkColumnKey = columnInfo.OrderCodeColKey;
        Object primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) object).realmGet$OrderCode();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A row is created only when none matches; otherwise the matching row is updated in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$account = ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) object).realmGet$account();
        if (realmGet$account != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountColKey, rowIndex, realmGet$account, false);
        } else {
            // Null is written explicitly, so an old account value is cleared instead of kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.accountColKey, rowIndex, false);
        }

        BankModel bankModelObj = ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) object).realmGet$bankModel();
        if (bankModelObj != null) {
            Long cachebankModel = cache.get(bankModelObj);
            if (cachebankModel == null) {
                // The nested insertOrUpdate also updates an existing BankModel with the same key.
                cachebankModel = com_quarefen_myviettel_model_BankModelRealmProxy.insertOrUpdate(realm, bankModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bankModelColKey, rowIndex, cachebankModel, false);
        } else {
            // A null link clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bankModelColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * The bulk form keeps the per-object rules of the single insertOrUpdate and adds the cache
     * skip and the managed-object shortcut of bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerBank.class);
        long tableNativePtr = table.getNativePtr();
        CustomerBankColumnInfo columnInfo = (CustomerBankColumnInfo) realm.getSchema().getColumnInfo(CustomerBank.class);
        long pkColumnKey = columnInfo.OrderCodeColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (CustomerBank) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) object).realmGet$OrderCode();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$account = ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) object).realmGet$account();
                if (realmGet$account != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountColKey, rowIndex, realmGet$account, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountColKey, rowIndex, false);
                }

                BankModel bankModelObj = ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) object).realmGet$bankModel();
                if (bankModelObj != null) {
                    Long cachebankModel = cache.get(bankModelObj);
                    if (cachebankModel == null) {
                        cachebankModel = com_quarefen_myviettel_model_BankModelRealmProxy.insertOrUpdate(realm, bankModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bankModelColKey, rowIndex, cachebankModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bankModelColKey, rowIndex);
                }
            }
        }
    }

    public static com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context has to be filled before the constructor runs, because the constructor's
        // injection reads realm, row and column info from it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomerBank.class), false, Collections.<String>emptyList());
        com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy obj = new com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites every field of the existing row from newObject, nulls included, so stored values
     * missing on newObject are lost.
     */
    public static CustomerBank update(Realm realm, CustomerBankColumnInfo columnInfo,
        CustomerBank realmObject, CustomerBank newObject, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        Table table = realm.getTable(CustomerBank.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.OrderCodeColKey, ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) newObject).realmGet$OrderCode());
        builder.addString(columnInfo.accountColKey, ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) newObject).realmGet$account());
        BankModel bankModelObj = ((com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface) newObject).realmGet$bankModel();
        if (bankModelObj == null) {
            // A null link on the source clears the stored link.
            builder.addNull(columnInfo.bankModelColKey);
        } else {
            BankModel cachebankModel = (BankModel) cache.get(bankModelObj);
            if (cachebankModel != null) {
                builder.addObject(columnInfo.bankModelColKey, cachebankModel);
            } else {
                // The nested copy always passes update true, whatever the caller asked for, so an
                // existing BankModel with the same key is updated.
                builder.addObject(columnInfo.bankModelColKey, com_quarefen_myviettel_model_BankModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_BankModelRealmProxy.BankModelColumnInfo) realm.getSchema().getColumnInfo(BankModel.class), bankModelObj, true, cache, flags));
            }
        }

        // Writes the gathered values onto the existing row that matches their primary key; the
        // proxy passed in is returned, because it already wraps that row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // A deleted object, or one whose realm is closed, gives back a fixed text without reading
        // any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerBank = proxy[");
        {
            stringBuilder.append("{OrderCode:");
            stringBuilder.append(realmGet$OrderCode() != null ? realmGet$OrderCode() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{account:");
            stringBuilder.append(realmGet$account() != null ? realmGet$account() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{bankModel:");
            // The link is shown only by its class name, so printing does not walk into the linked
            // object.
            stringBuilder.append(realmGet$bankModel() != null ? "BankModel" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the same three parts equals compares (realm path, table name and object
        // key), so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int; for example, key 5 adds 5, and a key above 32
        // bits XORs its high half into the low half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; a plain CustomerBank never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy aCustomerBank = (com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy)o;

        BaseRealm otherRealm = aCustomerBank.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the realm are not equal, even when they wrap the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aCustomerBank.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The last test is the row itself: the same table and the same object key.
        if (proxyState.getRow$realm().getObjectKey() != aCustomerBank.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
