/*
 * Binds StoreModel to a Realm table of sixteen nullable string columns and two required integer
 * columns, with no primary key. StoreModelColumnInfo resolves one column key per property, and
 * every proxy getter and setter reads or writes its bound Row through those keys after checking
 * the owning Realm. Static helpers move data in: copy and copyOrUpdate build a row with
 * OsObjectBuilder, the two JSON methods parse an object or a stream, and the insert and
 * insertOrUpdate pairs write through native table calls, using a map from source objects to
 * results so objects already handled are reused. createDetachedCopy moves data out into a plain
 * StoreModel. A proxy instance only works once the thread's object context has been filled, as
 * newProxyInstance does, because realm$injectObjectContext reads its realm, row and column keys
 * from there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sellania.myviettel.model.StoreModel;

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

import strings.decoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy subclasses StoreModel so it can stand in wherever a StoreModel is expected, but it
 * overrides every realmGet$ and realmSet$ accessor so values live in the bound table row rather
 * than in inherited fields. Equality and hashing are redefined on row identity, not on field
 * contents.
 */
public class com_sellania_myviettel_model_StoreModelRealmProxy extends StoreModel implements RealmObjectProxy, com_sellania_myviettel_model_StoreModelRealmProxyInterface {
    /**
     * Passed as the first argument of every addPersistedProperty call. Being a compile-time
     * constant string, it already holds its value when the static initializer on the next line
     * runs, even though it is declared first only by chance of ordering.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and handed out unchanged by
     * getExpectedObjectSchemaInfo; it describes the table shape the rest of this class assumes
     * (eighteen columns, two of them required integers).
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this instance, taken from the object context during
     * realm$injectObjectContext; every accessor indexes the row with these keys, so it must be set
     * before any getter or setter runs.
     */
    private StoreModelColumnInfo columnInfo;
    /**
     * Holds the Realm, Row, default-value flag and excluded fields for this proxy; stays null
     * until realm$injectObjectContext runs, and that method uses the null check to run its body
     * only once.
     */
    private ProxyState<StoreModel> proxyState;

    /**
     * Holds the internal class name as a constant; it matches the table name given to the schema
     * builder and the text returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StoreModel";
    }

    /**
     * Caches the numeric key of each StoreModel column so accessors avoid name lookups on every
     * read or write; one instance is built from the schema, and mutable or immutable copies are
     * made through the copy methods.
     */
    public static final class StoreModelColumnInfo extends ColumnInfo {
        /**
         * Every field here is one column key; all are filled either by the schema constructor
         * below or field by field in copy, so a newly added column must be added in both places
         * and in createExpectedObjectSchemaInfo.
         */
        long contactPhoneColKey;
        long distanceColKey;
        long distance_unitColKey;
        long latColKey;
        long lngColKey;
        long mApproximateTimeToWaitColKey;
        long mNumberOfCustsServingColKey;
        long mShopCodeColKey;
        long openTimeColKey;
        long rateColKey;
        long store_addressColKey;
        long store_distanceColKey;
        long store_idColKey;
        long store_latColKey;
        long store_lonColKey;
        long store_nameColKey;
        long store_phoneColKey;
        long store_timeopenColKey;

        /**
         * Resolves each column key from the live schema; the class schema name and every column
         * name are the strings returned by decoder.decode for the given numbers, and each name is
         * used as both the Java name and the internal name.
         */
        public StoreModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Sizes the base class for exactly eighteen columns, matching the eighteen
            // addColumnDetails calls below and the count given to the schema builder.
            super(18);
            // Fetches the object schema once so all eighteen addColumnDetails calls read from the
            // same entry instead of looking it up repeatedly.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo(decoder.decode(9405));
            String storeIdColumn = decoder.decode(9406);
            // addColumnDetails records the name-to-key mapping in the base class and returns the
            // key, which is kept in a field for direct use by the accessors.
            this.store_idColKey = addColumnDetails(storeIdColumn, storeIdColumn, objectSchemaInfo);
            String storeNameColumn = decoder.decode(9407);
            this.store_nameColKey = addColumnDetails(storeNameColumn, storeNameColumn, objectSchemaInfo);
            String storeLatColumn = decoder.decode(9408);
            this.store_latColKey = addColumnDetails(storeLatColumn, storeLatColumn, objectSchemaInfo);
            String storeAddressColumn = decoder.decode(9409);
            this.store_addressColKey = addColumnDetails(storeAddressColumn, storeAddressColumn, objectSchemaInfo);
            String storeLonColumn = decoder.decode(9410);
            this.store_lonColKey = addColumnDetails(storeLonColumn, storeLonColumn, objectSchemaInfo);
            String storePhoneColumn = decoder.decode(9411);
            this.store_phoneColKey = addColumnDetails(storePhoneColumn, storePhoneColumn, objectSchemaInfo);
            String storeDistanceColumn = decoder.decode(9412);
            this.store_distanceColKey = addColumnDetails(storeDistanceColumn, storeDistanceColumn, objectSchemaInfo);
            String storeTimeopenColumn = decoder.decode(9413);
            this.store_timeopenColKey = addColumnDetails(storeTimeopenColumn, storeTimeopenColumn, objectSchemaInfo);
            String distanceUnitColumn = decoder.decode(9414);
            this.distance_unitColKey = addColumnDetails(distanceUnitColumn, distanceUnitColumn, objectSchemaInfo);
            String rateColumn = decoder.decode(9415);
            this.rateColKey = addColumnDetails(rateColumn, rateColumn, objectSchemaInfo);
            String distanceColumn = decoder.decode(9416);
            this.distanceColKey = addColumnDetails(distanceColumn, distanceColumn, objectSchemaInfo);
            String openTimeColumn = decoder.decode(9417);
            this.openTimeColKey = addColumnDetails(openTimeColumn, openTimeColumn, objectSchemaInfo);
            String contactPhoneColumn = decoder.decode(9418);
            this.contactPhoneColKey = addColumnDetails(contactPhoneColumn, contactPhoneColumn, objectSchemaInfo);
            String shopCodeColumn = decoder.decode(9419);
            this.mShopCodeColKey = addColumnDetails(shopCodeColumn, shopCodeColumn, objectSchemaInfo);
            String numberOfCustsServingColumn = decoder.decode(9420);
            this.mNumberOfCustsServingColKey = addColumnDetails(numberOfCustsServingColumn, numberOfCustsServingColumn, objectSchemaInfo);
            String approximateTimeToWaitColumn = decoder.decode(9421);
            this.mApproximateTimeToWaitColKey = addColumnDetails(approximateTimeToWaitColumn, approximateTimeToWaitColumn, objectSchemaInfo);
            String latColumn = decoder.decode(9422);
            this.latColKey = addColumnDetails(latColumn, latColumn, objectSchemaInfo);
            String lngColumn = decoder.decode(9423);
            this.lngColKey = addColumnDetails(lngColumn, lngColumn, objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base constructor copies shared details and
         * the mutable flag, then copy fills in the subclass key fields.
         */
        public StoreModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the eighteen key fields would stay zero, so every accessor on a
            // copied column info would address the wrong column.
            copy(src, this);
        }

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean mutable) {
            return new StoreModelColumnInfo(this, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            StoreModelColumnInfo storeModelColumnInfo = (StoreModelColumnInfo) columnInfo;
            StoreModelColumnInfo storeModelColumnInfo2 = (StoreModelColumnInfo) columnInfo2;
            storeModelColumnInfo2.store_idColKey = storeModelColumnInfo.store_idColKey;
            storeModelColumnInfo2.store_nameColKey = storeModelColumnInfo.store_nameColKey;
            storeModelColumnInfo2.store_latColKey = storeModelColumnInfo.store_latColKey;
            storeModelColumnInfo2.store_addressColKey = storeModelColumnInfo.store_addressColKey;
            storeModelColumnInfo2.store_lonColKey = storeModelColumnInfo.store_lonColKey;
            storeModelColumnInfo2.store_phoneColKey = storeModelColumnInfo.store_phoneColKey;
            storeModelColumnInfo2.store_distanceColKey = storeModelColumnInfo.store_distanceColKey;
            storeModelColumnInfo2.store_timeopenColKey = storeModelColumnInfo.store_timeopenColKey;
            storeModelColumnInfo2.distance_unitColKey = storeModelColumnInfo.distance_unitColKey;
            storeModelColumnInfo2.rateColKey = storeModelColumnInfo.rateColKey;
            storeModelColumnInfo2.distanceColKey = storeModelColumnInfo.distanceColKey;
            storeModelColumnInfo2.openTimeColKey = storeModelColumnInfo.openTimeColKey;
            storeModelColumnInfo2.contactPhoneColKey = storeModelColumnInfo.contactPhoneColKey;
            storeModelColumnInfo2.mShopCodeColKey = storeModelColumnInfo.mShopCodeColKey;
            storeModelColumnInfo2.mNumberOfCustsServingColKey = storeModelColumnInfo.mNumberOfCustsServingColKey;
            storeModelColumnInfo2.mApproximateTimeToWaitColKey = storeModelColumnInfo.mApproximateTimeToWaitColKey;
            storeModelColumnInfo2.latColKey = storeModelColumnInfo.latColKey;
            storeModelColumnInfo2.lngColKey = storeModelColumnInfo.lngColKey;
        }
    }

    /**
     * Needs proxyState to be non-null already, which means realm$injectObjectContext must have run
     * during superclass construction; otherwise the next line throws NullPointerException.
     */
    public com_sellania_myviettel_model_StoreModelRealmProxy() {
        // Ends the construction phase, so from now on the realmSet$ methods write through the Row
        // directly instead of taking the default-value path.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a fresh row holding the values of an unmanaged StoreModel and returns a proxy bound
     * to it; the map caches the result per source object so an object reached twice yields one
     * row.
     */
    public static StoreModel copy(Realm realm, StoreModelColumnInfo storeModelColumnInfo, StoreModel storeModel, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A hit means this source object was already copied in this pass, so its existing proxy is
        // returned and no second row is created.
        RealmObjectProxy realmObjectProxy = map.get(storeModel);
        if (realmObjectProxy != null) {
            return (StoreModel) realmObjectProxy;
        }
        // The builder collects all column values first and creates the row in one step, with
        // behaviour adjusted by the import flags in the set.
        Table table = realm.getTable(StoreModel.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // String values, including null ones, are passed straight to the builder, so a null field
        // becomes a null cell in the new row.
        osObjectBuilder.addString(storeModelColumnInfo.store_idColKey, storeModel.realmGet$store_id());
        osObjectBuilder.addString(storeModelColumnInfo.store_nameColKey, storeModel.realmGet$store_name());
        osObjectBuilder.addString(storeModelColumnInfo.store_latColKey, storeModel.realmGet$store_lat());
        osObjectBuilder.addString(storeModelColumnInfo.store_addressColKey, storeModel.realmGet$store_address());
        osObjectBuilder.addString(storeModelColumnInfo.store_lonColKey, storeModel.realmGet$store_lon());
        osObjectBuilder.addString(storeModelColumnInfo.store_phoneColKey, storeModel.realmGet$store_phone());
        osObjectBuilder.addString(storeModelColumnInfo.store_distanceColKey, storeModel.realmGet$store_distance());
        osObjectBuilder.addString(storeModelColumnInfo.store_timeopenColKey, storeModel.realmGet$store_timeopen());
        osObjectBuilder.addString(storeModelColumnInfo.distance_unitColKey, storeModel.realmGet$distance_unit());
        osObjectBuilder.addString(storeModelColumnInfo.rateColKey, storeModel.realmGet$rate());
        osObjectBuilder.addString(storeModelColumnInfo.distanceColKey, storeModel.realmGet$distance());
        osObjectBuilder.addString(storeModelColumnInfo.openTimeColKey, storeModel.realmGet$openTime());
        osObjectBuilder.addString(storeModelColumnInfo.contactPhoneColKey, storeModel.realmGet$contactPhone());
        osObjectBuilder.addString(storeModelColumnInfo.mShopCodeColKey, storeModel.realmGet$mShopCode());
        // The two int fields are boxed for the builder; as primitives they can never be null,
        // which fits their required columns.
        osObjectBuilder.addInteger(storeModelColumnInfo.mNumberOfCustsServingColKey, Integer.valueOf(storeModel.realmGet$mNumberOfCustsServing()));
        osObjectBuilder.addInteger(storeModelColumnInfo.mApproximateTimeToWaitColKey, Integer.valueOf(storeModel.realmGet$mApproximateTimeToWait()));
        osObjectBuilder.addString(storeModelColumnInfo.latColKey, storeModel.realmGet$lat());
        osObjectBuilder.addString(storeModelColumnInfo.lngColKey, storeModel.realmGet$lng());
        // createNewObject inserts the row, and newProxyInstance wraps it in a proxy that reads the
        // column keys from the Realm schema.
        com_sellania_myviettel_model_StoreModelRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Recording the source-to-proxy pair before returning is what lets the lookup at the top
        // of this method short-circuit later visits.
        map.put(storeModel, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * Returns the argument itself when it is already a live proxy in a Realm with the same path,
     * otherwise reuses a cached copy or makes a new one through copy.
     */
    public static StoreModel copyOrUpdate(Realm realm, StoreModelColumnInfo storeModelColumnInfo, StoreModel storeModel, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        boolean isProxy = storeModel instanceof RealmObjectProxy;
        // Frozen objects skip the checks below and are copied like unmanaged ones, so a frozen
        // proxy gets a new row in the target Realm.
        if (isProxy && !RealmObject.isFrozen(storeModel)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) storeModel;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm sourceRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object owned by another thread's Realm is rejected with
                // IllegalArgumentException before any row is written.
                if (sourceRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this Realm, so
                // it is returned unchanged and nothing is copied.
                if (sourceRealm.getPath().equals(realm.getPath())) {
                    return storeModel;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = map.get(storeModel);
        // Checks the map before calling copy so an object already handled in this pass resolves to
        // its existing proxy.
        return cachedProxy != null ? (StoreModel) cachedProxy : copy(realm, storeModelColumnInfo, storeModel, update, map, set);
    }

    /**
     * Wraps the StoreModelColumnInfo constructor so callers can resolve column keys for a given
     * schema.
     */
    public static StoreModelColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new StoreModelColumnInfo(osSchemaInfo);
    }

    /**
     * Produces an unmanaged StoreModel holding the values of a managed one; the map remembers, per
     * source object, the copy made and the shallowest depth at which it was filled.
     */
    public static StoreModel createDetachedCopy(StoreModel storeModel, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        StoreModel unmanagedObject;
        // Past maxDepth, or for a null source, the method returns null instead of a copy; for
        // example with maxDepth 0 a call at depth 1 yields null.
        if (currentDepth <= maxDepth && storeModel != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(storeModel);
            // First visit: a new unmanaged object is created and recorded with the current depth
            // as its minimum depth.
            if (cacheData == null) {
                unmanagedObject = new StoreModel();
                map.put(storeModel, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A cached copy made at the same or a shallower depth is reused as is; for example
                // one filled at depth 1 is returned directly when reached again at depth 2.
                if (currentDepth >= cacheData.minDepth) {
                    return (StoreModel) cacheData.object;
                }
                StoreModel cachedObject = (StoreModel) cacheData.object;
                // Reached at a shallower depth than before, for example depth 0 after depth 2, the
                // cached object is refilled below and its recorded minimum depth lowered to the
                // current one.
                cacheData.minDepth = currentDepth;
                unmanagedObject = cachedObject;
            }
            Realm realm = (Realm) ((RealmObjectProxy) storeModel).realmGet$proxyState().getRealm$realm();
            // Each of the eighteen values is read through the source proxy's getters and written
            // into the plain object's fields, nulls included.
            unmanagedObject.realmSet$store_id(storeModel.realmGet$store_id());
            unmanagedObject.realmSet$store_name(storeModel.realmGet$store_name());
            unmanagedObject.realmSet$store_lat(storeModel.realmGet$store_lat());
            unmanagedObject.realmSet$store_address(storeModel.realmGet$store_address());
            unmanagedObject.realmSet$store_lon(storeModel.realmGet$store_lon());
            unmanagedObject.realmSet$store_phone(storeModel.realmGet$store_phone());
            unmanagedObject.realmSet$store_distance(storeModel.realmGet$store_distance());
            unmanagedObject.realmSet$store_timeopen(storeModel.realmGet$store_timeopen());
            unmanagedObject.realmSet$distance_unit(storeModel.realmGet$distance_unit());
            unmanagedObject.realmSet$rate(storeModel.realmGet$rate());
            unmanagedObject.realmSet$distance(storeModel.realmGet$distance());
            unmanagedObject.realmSet$openTime(storeModel.realmGet$openTime());
            unmanagedObject.realmSet$contactPhone(storeModel.realmGet$contactPhone());
            unmanagedObject.realmSet$mShopCode(storeModel.realmGet$mShopCode());
            unmanagedObject.realmSet$mNumberOfCustsServing(storeModel.realmGet$mNumberOfCustsServing());
            unmanagedObject.realmSet$mApproximateTimeToWait(storeModel.realmGet$mApproximateTimeToWait());
            unmanagedObject.realmSet$lat(storeModel.realmGet$lat());
            unmanagedObject.realmSet$lng(storeModel.realmGet$lng());
            return unmanagedObject;
        }
        // Reached only when the depth limit is exceeded or the source is null.
        return null;
    }

    /**
     * Declares the table the proxy expects: its name, eighteen persisted properties and no
     * computed ones, with per-column type and nullability flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 18 and 0 are the counts of persisted and computed properties; the persisted count
        // must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StoreModel", false, 18, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The three booleans are primary key, indexed and required; every string column here is
        // neither key nor indexed, and is nullable because required is false.
        builder.addPersistedProperty(NO_ALIAS, "store_id", realmFieldType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "store_name", realmFieldType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "store_lat", realmFieldType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "store_address", realmFieldType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "store_lon", realmFieldType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "store_phone", realmFieldType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "store_distance", realmFieldType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "store_timeopen", realmFieldType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "distance_unit", realmFieldType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "rate", realmFieldType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "distance", realmFieldType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "openTime", realmFieldType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "contactPhone", realmFieldType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mShopCode", realmFieldType, false, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        // The two integer columns are required, so null is rejected for them; both JSON parsers
        // below throw when such a field carries JSON null.
        builder.addPersistedProperty(NO_ALIAS, "mNumberOfCustsServing", realmFieldType2, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mApproximateTimeToWait", realmFieldType2, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "lat", realmFieldType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lng", realmFieldType, false, false, false);
        return builder.build();
    }

    /**
     * Creates a managed StoreModel first and then sets fields found in the JSON object; keys that
     * are absent leave the column at whatever value the new row was given.
     */
    public static StoreModel createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        // The object is created with default values accepted and no excluded fields, and exists in
        // the Realm before any key is read, so fields set before an exception in parsing remain on
        // it.
        StoreModel storeModel = realm.createObjectInternal(StoreModel.class, true, Collections.emptyList());
        // The has/isNull pair separates three cases: key missing leaves the column alone, JSON
        // null writes null, and any other value is read with getString.
        if (jSONObject.has("store_id")) {
            if (jSONObject.isNull("store_id")) {
                storeModel.realmSet$store_id(null);
            } else {
                storeModel.realmSet$store_id(jSONObject.getString("store_id"));
            }
        }
        if (jSONObject.has("store_name")) {
            if (jSONObject.isNull("store_name")) {
                storeModel.realmSet$store_name(null);
            } else {
                storeModel.realmSet$store_name(jSONObject.getString("store_name"));
            }
        }
        if (jSONObject.has("store_lat")) {
            if (jSONObject.isNull("store_lat")) {
                storeModel.realmSet$store_lat(null);
            } else {
                storeModel.realmSet$store_lat(jSONObject.getString("store_lat"));
            }
        }
        if (jSONObject.has("store_address")) {
            if (jSONObject.isNull("store_address")) {
                storeModel.realmSet$store_address(null);
            } else {
                storeModel.realmSet$store_address(jSONObject.getString("store_address"));
            }
        }
        if (jSONObject.has("store_lon")) {
            if (jSONObject.isNull("store_lon")) {
                storeModel.realmSet$store_lon(null);
            } else {
                storeModel.realmSet$store_lon(jSONObject.getString("store_lon"));
            }
        }
        if (jSONObject.has("store_phone")) {
            if (jSONObject.isNull("store_phone")) {
                storeModel.realmSet$store_phone(null);
            } else {
                storeModel.realmSet$store_phone(jSONObject.getString("store_phone"));
            }
        }
        if (jSONObject.has("store_distance")) {
            if (jSONObject.isNull("store_distance")) {
                storeModel.realmSet$store_distance(null);
            } else {
                storeModel.realmSet$store_distance(jSONObject.getString("store_distance"));
            }
        }
        if (jSONObject.has("store_timeopen")) {
            if (jSONObject.isNull("store_timeopen")) {
                storeModel.realmSet$store_timeopen(null);
            } else {
                storeModel.realmSet$store_timeopen(jSONObject.getString("store_timeopen"));
            }
        }
        if (jSONObject.has("distance_unit")) {
            if (jSONObject.isNull("distance_unit")) {
                storeModel.realmSet$distance_unit(null);
            } else {
                storeModel.realmSet$distance_unit(jSONObject.getString("distance_unit"));
            }
        }
        if (jSONObject.has("rate")) {
            if (jSONObject.isNull("rate")) {
                storeModel.realmSet$rate(null);
            } else {
                storeModel.realmSet$rate(jSONObject.getString("rate"));
            }
        }
        if (jSONObject.has("distance")) {
            if (jSONObject.isNull("distance")) {
                storeModel.realmSet$distance(null);
            } else {
                storeModel.realmSet$distance(jSONObject.getString("distance"));
            }
        }
        if (jSONObject.has("openTime")) {
            if (jSONObject.isNull("openTime")) {
                storeModel.realmSet$openTime(null);
            } else {
                storeModel.realmSet$openTime(jSONObject.getString("openTime"));
            }
        }
        if (jSONObject.has("contactPhone")) {
            if (jSONObject.isNull("contactPhone")) {
                storeModel.realmSet$contactPhone(null);
            } else {
                storeModel.realmSet$contactPhone(jSONObject.getString("contactPhone"));
            }
        }
        if (jSONObject.has("mShopCode")) {
            if (jSONObject.isNull("mShopCode")) {
                storeModel.realmSet$mShopCode(null);
            } else {
                storeModel.realmSet$mShopCode(jSONObject.getString("mShopCode"));
            }
        }
        // A JSON null for this int field cannot be stored in its required column, so it raises
        // IllegalArgumentException instead of writing anything.
        if (jSONObject.has("mNumberOfCustsServing")) {
            if (jSONObject.isNull("mNumberOfCustsServing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mNumberOfCustsServing' to null.");
            }
            // getInt reads the value as an int; a value that cannot be read as an int makes getInt
            // throw JSONException.
            storeModel.realmSet$mNumberOfCustsServing(jSONObject.getInt("mNumberOfCustsServing"));
        }
        if (jSONObject.has("mApproximateTimeToWait")) {
            if (jSONObject.isNull("mApproximateTimeToWait")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mApproximateTimeToWait' to null.");
            }
            storeModel.realmSet$mApproximateTimeToWait(jSONObject.getInt("mApproximateTimeToWait"));
        }
        if (jSONObject.has("lat")) {
            if (jSONObject.isNull("lat")) {
                storeModel.realmSet$lat(null);
            } else {
                storeModel.realmSet$lat(jSONObject.getString("lat"));
            }
        }
        if (jSONObject.has("lng")) {
            if (jSONObject.isNull("lng")) {
                storeModel.realmSet$lng(null);
            } else {
                storeModel.realmSet$lng(jSONObject.getString("lng"));
            }
        }
        // The returned object is the managed one created at the start, already holding every field
        // that was parsed.
        return storeModel;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged StoreModel, then copies it into the
     * Realm in one step at the end.
     */
    @TargetApi(11)
    public static StoreModel createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        // Building an unmanaged object first means nothing touches the Realm until copyToRealm,
        // unlike the JSONObject path which creates the row up front.
        StoreModel storeModel = new StoreModel();
        // The stream must be positioned at the start of an object; beginObject throws if it is
        // not.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("store_id")) {
                // Peeking first matters because nextString would throw on a JSON null; the null
                // branch consumes the token with skipValue instead.
                if (jsonReader.peek() != JsonToken.NULL) {
                    // nextString also accepts a JSON number and returns its string form, so a
                    // numeric value still lands in this string column.
                    storeModel.realmSet$store_id(jsonReader.nextString());
                } else {
                    // Consuming the null token is required to keep the reader in step before the
                    // next name is read.
                    jsonReader.skipValue();
                    storeModel.realmSet$store_id(null);
                }
            } else if (nextName.equals("store_name")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    storeModel.realmSet$store_name(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    storeModel.realmSet$store_name(null);
                }
            } else if (nextName.equals("store_lat")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    storeModel.realmSet$store_lat(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    storeModel.realmSet$store_lat(null);
                }
            } else if (nextName.equals("store_address")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    storeModel.realmSet$store_address(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    storeModel.realmSet$store_address(null);
                }
            } else if (nextName.equals("store_lon")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    storeModel.realmSet$store_lon(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    storeModel.realmSet$store_lon(null);
                }
            } else if (nextName.equals("store_phone")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    storeModel.realmSet$store_phone(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    storeModel.realmSet$store_phone(null);
                }
            } else if (nextName.equals("store_distance")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    storeModel.realmSet$store_distance(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    storeModel.realmSet$store_distance(null);
                }
            } else if (nextName.equals("store_timeopen")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    storeModel.realmSet$store_timeopen(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    storeModel.realmSet$store_timeopen(null);
                }
            } else if (nextName.equals("distance_unit")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    storeModel.realmSet$distance_unit(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    storeModel.realmSet$distance_unit(null);
                }
            } else if (nextName.equals("rate")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    storeModel.realmSet$rate(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    storeModel.realmSet$rate(null);
                }
            } else if (nextName.equals("distance")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    storeModel.realmSet$distance(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    storeModel.realmSet$distance(null);
                }
            } else if (nextName.equals("openTime")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    storeModel.realmSet$openTime(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    storeModel.realmSet$openTime(null);
                }
            } else if (nextName.equals("contactPhone")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    storeModel.realmSet$contactPhone(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    storeModel.realmSet$contactPhone(null);
                }
            } else if (nextName.equals("mShopCode")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    storeModel.realmSet$mShopCode(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    storeModel.realmSet$mShopCode(null);
                }
            } else if (nextName.equals("mNumberOfCustsServing")) {
                // nextInt reads an integer token; a non-integer value makes it throw rather than
                // being rounded or skipped.
                if (jsonReader.peek() != JsonToken.NULL) {
                    storeModel.realmSet$mNumberOfCustsServing(jsonReader.nextInt());
                } else {
                    // A JSON null for this required int field ends parsing with the exception
                    // returned by RealmFacadeAdapter.skipAndCreateException, which receives the
                    // reader and the message.
                    throw RealmFacadeAdapter.skipAndCreateException(jsonReader, "Trying to set non-nullable field 'mNumberOfCustsServing' to null.");
                }
            } else if (nextName.equals("mApproximateTimeToWait")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    storeModel.realmSet$mApproximateTimeToWait(jsonReader.nextInt());
                } else {
                    throw RealmFacadeAdapter.skipAndCreateException(jsonReader, "Trying to set non-nullable field 'mApproximateTimeToWait' to null.");
                }
            } else if (nextName.equals("lat")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    storeModel.realmSet$lat(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    storeModel.realmSet$lat(null);
                }
            } else if (!nextName.equals("lng")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != JsonToken.NULL) {
                storeModel.realmSet$lng(jsonReader.nextString());
            } else {
                jsonReader.skipValue();
                storeModel.realmSet$lng(null);
            }
        }
        // Consumes the closing brace; the stream is left just after this object for the caller.
        jsonReader.endObject();
        // copyToRealm writes the parsed unmanaged object as a new row and returns its managed
        // version, which is the method's result.
        return realm.copyToRealm(storeModel);
    }

    /**
     * Returns the schema description built once at class initialization, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The text matches the table name used in the schema builder and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "StoreModel";
    }

    /**
     * Writes one object as a new row through native table calls and returns the row's key; null
     * string fields are skipped, leaving those cells as the new row has them.
     */
    public static long insert(Realm realm, StoreModel storeModel, Map<RealmModel, Long> map) {
        long rowKey;
        // A live, non-frozen proxy already stored in a Realm with the same path needs no new row,
        // so its existing key is returned.
        if ((storeModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(storeModel)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) storeModel;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(realmObjectProxy);
            }
        }
        // Resolves the table, its native pointer and the column keys once, then uses them for
        // every cell write below.
        Table table = realm.getTable(StoreModel.class);
        long nativePtr = table.getNativePtr();
        StoreModelColumnInfo storeModelColumnInfo = (StoreModelColumnInfo) realm.getSchema().getColumnInfo(StoreModel.class);
        // A fresh row is created for every object reaching this point, since the table has no
        // primary key to match an existing row against.
        long createRow = OsObject.createRow(table);
        // The source-to-row mapping is recorded before the fields are written, so the caller's map
        // already holds the key when this method returns.
        map.put(storeModel, Long.valueOf(createRow));
        // Both branches set rowKey to the new row's key; the only difference is whether store_id
        // is written.
        String realmGet$store_id = storeModel.realmGet$store_id();
        if (realmGet$store_id != null) {
            rowKey = createRow;
            Table.nativeSetString(nativePtr, storeModelColumnInfo.store_idColKey, createRow, realmGet$store_id, false);
        } else {
            rowKey = createRow;
        }
        String realmGet$store_name = storeModel.realmGet$store_name();
        // Only non-null strings are written; a null field leaves the cell as the freshly created
        // row has it.
        if (realmGet$store_name != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.store_nameColKey, rowKey, realmGet$store_name, false);
        }
        String realmGet$store_lat = storeModel.realmGet$store_lat();
        if (realmGet$store_lat != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.store_latColKey, rowKey, realmGet$store_lat, false);
        }
        String realmGet$store_address = storeModel.realmGet$store_address();
        if (realmGet$store_address != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.store_addressColKey, rowKey, realmGet$store_address, false);
        }
        String realmGet$store_lon = storeModel.realmGet$store_lon();
        if (realmGet$store_lon != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.store_lonColKey, rowKey, realmGet$store_lon, false);
        }
        String realmGet$store_phone = storeModel.realmGet$store_phone();
        if (realmGet$store_phone != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.store_phoneColKey, rowKey, realmGet$store_phone, false);
        }
        String realmGet$store_distance = storeModel.realmGet$store_distance();
        if (realmGet$store_distance != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.store_distanceColKey, rowKey, realmGet$store_distance, false);
        }
        String realmGet$store_timeopen = storeModel.realmGet$store_timeopen();
        if (realmGet$store_timeopen != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.store_timeopenColKey, rowKey, realmGet$store_timeopen, false);
        }
        String realmGet$distance_unit = storeModel.realmGet$distance_unit();
        if (realmGet$distance_unit != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.distance_unitColKey, rowKey, realmGet$distance_unit, false);
        }
        String realmGet$rate = storeModel.realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.rateColKey, rowKey, realmGet$rate, false);
        }
        String realmGet$distance = storeModel.realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.distanceColKey, rowKey, realmGet$distance, false);
        }
        String realmGet$openTime = storeModel.realmGet$openTime();
        if (realmGet$openTime != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.openTimeColKey, rowKey, realmGet$openTime, false);
        }
        String realmGet$contactPhone = storeModel.realmGet$contactPhone();
        if (realmGet$contactPhone != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.contactPhoneColKey, rowKey, realmGet$contactPhone, false);
        }
        String realmGet$mShopCode = storeModel.realmGet$mShopCode();
        if (realmGet$mShopCode != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.mShopCodeColKey, rowKey, realmGet$mShopCode, false);
        }
        // The two int columns are written unconditionally because primitive ints cannot be null
        // and their columns are required.
        Table.nativeSetLong(nativePtr, storeModelColumnInfo.mNumberOfCustsServingColKey, rowKey, storeModel.realmGet$mNumberOfCustsServing(), false);
        Table.nativeSetLong(nativePtr, storeModelColumnInfo.mApproximateTimeToWaitColKey, rowKey, storeModel.realmGet$mApproximateTimeToWait(), false);
        String realmGet$lat = storeModel.realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.latColKey, rowKey, realmGet$lat, false);
        }
        String realmGet$lng = storeModel.realmGet$lng();
        if (realmGet$lng != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.lngColKey, rowKey, realmGet$lng, false);
        }
        // The key returned is the newly created row's key, the same value stored in the map.
        return rowKey;
    }

    /**
     * Same as insert but writes an explicit null for every null string field instead of skipping
     * it.
     */
    public static long insertOrUpdate(Realm realm, StoreModel storeModel, Map<RealmModel, Long> map) {
        long rowKey;
        // A live, non-frozen proxy in a Realm with the same path is left alone and its existing
        // key is returned.
        if ((storeModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(storeModel)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) storeModel;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(realmObjectProxy);
            }
        }
        Table table = realm.getTable(StoreModel.class);
        long nativePtr = table.getNativePtr();
        StoreModelColumnInfo storeModelColumnInfo = (StoreModelColumnInfo) realm.getSchema().getColumnInfo(StoreModel.class);
        // With no primary key in this schema there is no existing row to look up, so a new row is
        // created here just as in insert.
        long createRow = OsObject.createRow(table);
        map.put(storeModel, Long.valueOf(createRow));
        String realmGet$store_id = storeModel.realmGet$store_id();
        if (realmGet$store_id != null) {
            rowKey = createRow;
            Table.nativeSetString(nativePtr, storeModelColumnInfo.store_idColKey, createRow, realmGet$store_id, false);
        } else {
            rowKey = createRow;
            // Unlike insert, a null field is stored as an explicit null; the final false passed to
            // nativeSetNull marks the write as not a default value.
            Table.nativeSetNull(nativePtr, storeModelColumnInfo.store_idColKey, rowKey, false);
        }
        String realmGet$store_name = storeModel.realmGet$store_name();
        if (realmGet$store_name != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.store_nameColKey, rowKey, realmGet$store_name, false);
        } else {
            Table.nativeSetNull(nativePtr, storeModelColumnInfo.store_nameColKey, rowKey, false);
        }
        String realmGet$store_lat = storeModel.realmGet$store_lat();
        if (realmGet$store_lat != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.store_latColKey, rowKey, realmGet$store_lat, false);
        } else {
            Table.nativeSetNull(nativePtr, storeModelColumnInfo.store_latColKey, rowKey, false);
        }
        String realmGet$store_address = storeModel.realmGet$store_address();
        if (realmGet$store_address != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.store_addressColKey, rowKey, realmGet$store_address, false);
        } else {
            Table.nativeSetNull(nativePtr, storeModelColumnInfo.store_addressColKey, rowKey, false);
        }
        String realmGet$store_lon = storeModel.realmGet$store_lon();
        if (realmGet$store_lon != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.store_lonColKey, rowKey, realmGet$store_lon, false);
        } else {
            Table.nativeSetNull(nativePtr, storeModelColumnInfo.store_lonColKey, rowKey, false);
        }
        String realmGet$store_phone = storeModel.realmGet$store_phone();
        if (realmGet$store_phone != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.store_phoneColKey, rowKey, realmGet$store_phone, false);
        } else {
            Table.nativeSetNull(nativePtr, storeModelColumnInfo.store_phoneColKey, rowKey, false);
        }
        String realmGet$store_distance = storeModel.realmGet$store_distance();
        if (realmGet$store_distance != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.store_distanceColKey, rowKey, realmGet$store_distance, false);
        } else {
            Table.nativeSetNull(nativePtr, storeModelColumnInfo.store_distanceColKey, rowKey, false);
        }
        String realmGet$store_timeopen = storeModel.realmGet$store_timeopen();
        if (realmGet$store_timeopen != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.store_timeopenColKey, rowKey, realmGet$store_timeopen, false);
        } else {
            Table.nativeSetNull(nativePtr, storeModelColumnInfo.store_timeopenColKey, rowKey, false);
        }
        String realmGet$distance_unit = storeModel.realmGet$distance_unit();
        if (realmGet$distance_unit != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.distance_unitColKey, rowKey, realmGet$distance_unit, false);
        } else {
            Table.nativeSetNull(nativePtr, storeModelColumnInfo.distance_unitColKey, rowKey, false);
        }
        String realmGet$rate = storeModel.realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.rateColKey, rowKey, realmGet$rate, false);
        } else {
            Table.nativeSetNull(nativePtr, storeModelColumnInfo.rateColKey, rowKey, false);
        }
        String realmGet$distance = storeModel.realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.distanceColKey, rowKey, realmGet$distance, false);
        } else {
            Table.nativeSetNull(nativePtr, storeModelColumnInfo.distanceColKey, rowKey, false);
        }
        String realmGet$openTime = storeModel.realmGet$openTime();
        if (realmGet$openTime != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.openTimeColKey, rowKey, realmGet$openTime, false);
        } else {
            Table.nativeSetNull(nativePtr, storeModelColumnInfo.openTimeColKey, rowKey, false);
        }
        String realmGet$contactPhone = storeModel.realmGet$contactPhone();
        if (realmGet$contactPhone != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.contactPhoneColKey, rowKey, realmGet$contactPhone, false);
        } else {
            Table.nativeSetNull(nativePtr, storeModelColumnInfo.contactPhoneColKey, rowKey, false);
        }
        String realmGet$mShopCode = storeModel.realmGet$mShopCode();
        if (realmGet$mShopCode != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.mShopCodeColKey, rowKey, realmGet$mShopCode, false);
        } else {
            Table.nativeSetNull(nativePtr, storeModelColumnInfo.mShopCodeColKey, rowKey, false);
        }
        // The int columns are written exactly as in insert, since the null/non-null split only
        // applies to strings.
        Table.nativeSetLong(nativePtr, storeModelColumnInfo.mNumberOfCustsServingColKey, rowKey, storeModel.realmGet$mNumberOfCustsServing(), false);
        Table.nativeSetLong(nativePtr, storeModelColumnInfo.mApproximateTimeToWaitColKey, rowKey, storeModel.realmGet$mApproximateTimeToWait(), false);
        String realmGet$lat = storeModel.realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.latColKey, rowKey, realmGet$lat, false);
        } else {
            Table.nativeSetNull(nativePtr, storeModelColumnInfo.latColKey, rowKey, false);
        }
        String realmGet$lng = storeModel.realmGet$lng();
        if (realmGet$lng != null) {
            Table.nativeSetString(nativePtr, storeModelColumnInfo.lngColKey, rowKey, realmGet$lng, false);
        } else {
            Table.nativeSetNull(nativePtr, storeModelColumnInfo.lngColKey, rowKey, false);
        }
        // Returns the new row's key, matching the entry just placed in the map.
        return rowKey;
    }

    /**
     * Creates a proxy bound to the given row by staging the realm, row and column keys in the
     * thread's object context, constructing the proxy, then clearing the context.
     */
    public static com_sellania_myviettel_model_StoreModelRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The false here means default values are not accepted, and the empty list means no fields
        // are excluded; realm$injectObjectContext copies both into the proxy's state.
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(StoreModel.class), false, Collections.emptyList());
        // Construction reads the context staged on the previous line; the context must be set
        // before this line or the injected proxy state is incomplete.
        com_sellania_myviettel_model_StoreModelRealmProxy proxy = new com_sellania_myviettel_model_StoreModelRealmProxy();
        // Clearing after construction keeps the staged realm and row from leaking into an
        // unrelated later construction on the same thread.
        realmObjectContext.clear();
        return proxy;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass equality rules out unmanaged StoreModel instances and other subclasses, even if
        // they hold the same values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_sellania_myviettel_model_StoreModelRealmProxy other = (com_sellania_myviettel_model_StoreModelRealmProxy) obj;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path equals only another null path; otherwise the strings must match.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Frozen snapshots at different versions count as different objects even when they point
        // at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = RealmFacadeAdapter.getTableNameOf(this.proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(other.proxyState);
        // Table names are compared with the same null rule as paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // The row key decides equality last, after all the cheaper checks have passed.
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override // java.lang.Object
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(this.proxyState);
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // Starts at 527 (17 times 31) and folds the 64-bit key into an int by XORing its high and
        // low halves; for example key 5 gives 5, and key 4294967297 gives (1 XOR 4294967297) cast
        // to int, which is 0.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Once proxyState exists the method returns immediately, so a repeat call cannot rebind
        // this proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread; whatever newProxyInstance or another caller staged just
        // before construction is what this proxy will bind to.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cast requires that the staged column info belongs to StoreModel.
        this.columnInfo = (StoreModelColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<StoreModel> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        // Whether default values are accepted decides how the setters behave while construction is
        // still in progress.
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public String realmGet$contactPhone() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as null; toString turns it into the text null.
        return this.proxyState.getRow$realm().getString(this.columnInfo.contactPhoneColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public String realmGet$distance() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.distanceColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public String realmGet$distance_unit() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.distance_unitColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public String realmGet$lat() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.latColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public String realmGet$lng() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.lngColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public int realmGet$mApproximateTimeToWait() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.mApproximateTimeToWaitColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public int realmGet$mNumberOfCustsServing() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.mNumberOfCustsServingColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public String realmGet$mShopCode() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.mShopCodeColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public String realmGet$openTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.openTimeColKey);
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public String realmGet$rate() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.rateColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public String realmGet$store_address() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.store_addressColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public String realmGet$store_distance() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.store_distanceColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public String realmGet$store_id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.store_idColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public String realmGet$store_lat() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.store_latColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public String realmGet$store_lon() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.store_lonColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public String realmGet$store_name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.store_nameColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public String realmGet$store_phone() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.store_phoneColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public String realmGet$store_timeopen() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.store_timeopenColKey);
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$contactPhone(String str) {
        // After construction, a null argument clears the cell with setNull and any other string is
        // stored with setString.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.contactPhoneColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.contactPhoneColKey, str);
                return;
            }
        }
        // During construction with default values not accepted, as newProxyInstance stages it, the
        // assignment does nothing and the row keeps its value.
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                // The trailing true flags the write as a default value at table level, addressed
                // by the row's object key rather than through the Row.
                row.getTable().setNull(this.columnInfo.contactPhoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.contactPhoneColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$distance(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.distanceColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.distanceColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.distanceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.distanceColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$distance_unit(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.distance_unitColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.distance_unitColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.distance_unitColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.distance_unitColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$lat(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.latColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.latColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.latColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.latColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$lng(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.lngColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.lngColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.lngColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.lngColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$mApproximateTimeToWait(int i) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.mApproximateTimeToWaitColKey, i);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.mApproximateTimeToWaitColKey, row.getObjectKey(), i, true);
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$mNumberOfCustsServing(int i) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.mNumberOfCustsServingColKey, i);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.mNumberOfCustsServingColKey, row.getObjectKey(), i, true);
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$mShopCode(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.mShopCodeColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.mShopCodeColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.mShopCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.mShopCodeColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$openTime(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.openTimeColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.openTimeColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.openTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.openTimeColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$rate(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.rateColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.rateColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.rateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.rateColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$store_address(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.store_addressColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.store_addressColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.store_addressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.store_addressColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$store_distance(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.store_distanceColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.store_distanceColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.store_distanceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.store_distanceColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$store_id(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.store_idColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.store_idColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.store_idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.store_idColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$store_lat(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.store_latColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.store_latColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.store_latColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.store_latColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$store_lon(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.store_lonColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.store_lonColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.store_lonColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.store_lonColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$store_name(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.store_nameColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.store_nameColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.store_nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.store_nameColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$store_phone(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.store_phoneColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.store_phoneColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.store_phoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.store_phoneColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.sellania.myviettel.model.StoreModel, io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface
    public void realmSet$store_timeopen(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.store_timeopenColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.store_timeopenColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.store_timeopenColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.store_timeopenColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public String toString() {
        // Checking validity first keeps the getters, which would fail on an invalid object, from
        // being called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each column is written as {name:value} and the entries are joined by commas inside
        // proxy[...], for example StoreModel = proxy[{store_id:12},{store_name:null},...].
        StringBuilder sb = new StringBuilder("StoreModel = proxy[{store_id:");
        // Each string getter is called twice, once for the null test and once for the value; a
        // null cell is printed as the word null.
        sb.append(realmGet$store_id() != null ? realmGet$store_id() : "null");
        sb.append("},{store_name:");
        sb.append(realmGet$store_name() != null ? realmGet$store_name() : "null");
        sb.append("},{store_lat:");
        sb.append(realmGet$store_lat() != null ? realmGet$store_lat() : "null");
        sb.append("},{store_address:");
        sb.append(realmGet$store_address() != null ? realmGet$store_address() : "null");
        sb.append("},{store_lon:");
        sb.append(realmGet$store_lon() != null ? realmGet$store_lon() : "null");
        sb.append("},{store_phone:");
        sb.append(realmGet$store_phone() != null ? realmGet$store_phone() : "null");
        sb.append("},{store_distance:");
        sb.append(realmGet$store_distance() != null ? realmGet$store_distance() : "null");
        sb.append("},{store_timeopen:");
        sb.append(realmGet$store_timeopen() != null ? realmGet$store_timeopen() : "null");
        sb.append("},{distance_unit:");
        sb.append(realmGet$distance_unit() != null ? realmGet$distance_unit() : "null");
        sb.append("},{rate:");
        sb.append(realmGet$rate() != null ? realmGet$rate() : "null");
        sb.append("},{distance:");
        sb.append(realmGet$distance() != null ? realmGet$distance() : "null");
        sb.append("},{openTime:");
        sb.append(realmGet$openTime() != null ? realmGet$openTime() : "null");
        sb.append("},{contactPhone:");
        sb.append(realmGet$contactPhone() != null ? realmGet$contactPhone() : "null");
        sb.append("},{mShopCode:");
        sb.append(realmGet$mShopCode() != null ? realmGet$mShopCode() : "null");
        sb.append("},{mNumberOfCustsServing:");
        // The int columns are appended directly since they cannot be null.
        sb.append(realmGet$mNumberOfCustsServing());
        sb.append("},{mApproximateTimeToWait:");
        sb.append(realmGet$mApproximateTimeToWait());
        sb.append("},{lat:");
        sb.append(realmGet$lat() != null ? realmGet$lat() : "null");
        sb.append("},{lng:");
        // The last value and the closing }] are handed to CommonHelpers.appendAndBuild, whose
        // return value is the finished string.
        return android.support.v4.media.CommonHelpers.appendAndBuild(sb, realmGet$lng() != null ? realmGet$lng() : "null", "}]");
    }

    /**
     * Bulk form of insert: walks the iterator and writes a new row per object not seen before,
     * skipping null strings; the map lets objects repeated in the iterator, or seen in an earlier
     * call with the same map, be written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        long rowKey;
        // Table, native pointer and column keys are resolved once for the whole batch instead of
        // once per object.
        Table table = realm.getTable(StoreModel.class);
        long nativePtr = table.getNativePtr();
        StoreModelColumnInfo storeModelColumnInfo = (StoreModelColumnInfo) realm.getSchema().getColumnInfo(StoreModel.class);
        while (iterator.hasNext()) {
            StoreModel storeModel = (StoreModel) iterator.next();
            // Objects already in the map are skipped entirely, so a duplicate in the iterator does
            // not create a second row.
            if (!map.containsKey(storeModel)) {
                // Live, non-frozen proxies from a Realm with the same path get no new row; their
                // existing key is recorded instead.
                if ((storeModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(storeModel)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) storeModel;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing key keeps the map complete for the caller, and
                        // continue moves to the next object.
                        map.put(storeModel, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                // Every other object gets a new row whose key is mapped before its fields are
                // written.
                long createRow = OsObject.createRow(table);
                map.put(storeModel, Long.valueOf(createRow));
                String realmGet$store_id = storeModel.realmGet$store_id();
                if (realmGet$store_id != null) {
                    rowKey = createRow;
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.store_idColKey, createRow, realmGet$store_id, false);
                } else {
                    rowKey = createRow;
                }
                String realmGet$store_name = storeModel.realmGet$store_name();
                if (realmGet$store_name != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.store_nameColKey, rowKey, realmGet$store_name, false);
                }
                String realmGet$store_lat = storeModel.realmGet$store_lat();
                if (realmGet$store_lat != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.store_latColKey, rowKey, realmGet$store_lat, false);
                }
                String realmGet$store_address = storeModel.realmGet$store_address();
                if (realmGet$store_address != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.store_addressColKey, rowKey, realmGet$store_address, false);
                }
                String realmGet$store_lon = storeModel.realmGet$store_lon();
                if (realmGet$store_lon != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.store_lonColKey, rowKey, realmGet$store_lon, false);
                }
                String realmGet$store_phone = storeModel.realmGet$store_phone();
                if (realmGet$store_phone != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.store_phoneColKey, rowKey, realmGet$store_phone, false);
                }
                String realmGet$store_distance = storeModel.realmGet$store_distance();
                if (realmGet$store_distance != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.store_distanceColKey, rowKey, realmGet$store_distance, false);
                }
                String realmGet$store_timeopen = storeModel.realmGet$store_timeopen();
                if (realmGet$store_timeopen != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.store_timeopenColKey, rowKey, realmGet$store_timeopen, false);
                }
                String realmGet$distance_unit = storeModel.realmGet$distance_unit();
                if (realmGet$distance_unit != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.distance_unitColKey, rowKey, realmGet$distance_unit, false);
                }
                String realmGet$rate = storeModel.realmGet$rate();
                if (realmGet$rate != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.rateColKey, rowKey, realmGet$rate, false);
                }
                String realmGet$distance = storeModel.realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.distanceColKey, rowKey, realmGet$distance, false);
                }
                String realmGet$openTime = storeModel.realmGet$openTime();
                if (realmGet$openTime != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.openTimeColKey, rowKey, realmGet$openTime, false);
                }
                String realmGet$contactPhone = storeModel.realmGet$contactPhone();
                if (realmGet$contactPhone != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.contactPhoneColKey, rowKey, realmGet$contactPhone, false);
                }
                String realmGet$mShopCode = storeModel.realmGet$mShopCode();
                if (realmGet$mShopCode != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.mShopCodeColKey, rowKey, realmGet$mShopCode, false);
                }
                // The two int columns are written for every new row regardless of value.
                Table.nativeSetLong(nativePtr, storeModelColumnInfo.mNumberOfCustsServingColKey, rowKey, storeModel.realmGet$mNumberOfCustsServing(), false);
                Table.nativeSetLong(nativePtr, storeModelColumnInfo.mApproximateTimeToWaitColKey, rowKey, storeModel.realmGet$mApproximateTimeToWait(), false);
                String realmGet$lat = storeModel.realmGet$lat();
                if (realmGet$lat != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.latColKey, rowKey, realmGet$lat, false);
                }
                String realmGet$lng = storeModel.realmGet$lng();
                if (realmGet$lng != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.lngColKey, rowKey, realmGet$lng, false);
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate: the same walk and duplicate skipping as the bulk insert, but
     * null strings are written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        long rowKey;
        Table table = realm.getTable(StoreModel.class);
        long nativePtr = table.getNativePtr();
        StoreModelColumnInfo storeModelColumnInfo = (StoreModelColumnInfo) realm.getSchema().getColumnInfo(StoreModel.class);
        while (iterator.hasNext()) {
            StoreModel storeModel = (StoreModel) iterator.next();
            // Duplicate objects are skipped exactly as in the bulk insert, through the shared map.
            if (!map.containsKey(storeModel)) {
                if ((storeModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(storeModel)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) storeModel;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(storeModel, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                // A new row is created for each unmapped object, since there is no primary key to
                // match an existing row.
                long createRow = OsObject.createRow(table);
                map.put(storeModel, Long.valueOf(createRow));
                String realmGet$store_id = storeModel.realmGet$store_id();
                if (realmGet$store_id != null) {
                    rowKey = createRow;
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.store_idColKey, createRow, realmGet$store_id, false);
                } else {
                    rowKey = createRow;
                    // A null store_id is stored as an explicit null here, where the bulk insert
                    // would leave the cell untouched.
                    Table.nativeSetNull(nativePtr, storeModelColumnInfo.store_idColKey, rowKey, false);
                }
                String realmGet$store_name = storeModel.realmGet$store_name();
                if (realmGet$store_name != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.store_nameColKey, rowKey, realmGet$store_name, false);
                } else {
                    Table.nativeSetNull(nativePtr, storeModelColumnInfo.store_nameColKey, rowKey, false);
                }
                String realmGet$store_lat = storeModel.realmGet$store_lat();
                if (realmGet$store_lat != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.store_latColKey, rowKey, realmGet$store_lat, false);
                } else {
                    Table.nativeSetNull(nativePtr, storeModelColumnInfo.store_latColKey, rowKey, false);
                }
                String realmGet$store_address = storeModel.realmGet$store_address();
                if (realmGet$store_address != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.store_addressColKey, rowKey, realmGet$store_address, false);
                } else {
                    Table.nativeSetNull(nativePtr, storeModelColumnInfo.store_addressColKey, rowKey, false);
                }
                String realmGet$store_lon = storeModel.realmGet$store_lon();
                if (realmGet$store_lon != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.store_lonColKey, rowKey, realmGet$store_lon, false);
                } else {
                    Table.nativeSetNull(nativePtr, storeModelColumnInfo.store_lonColKey, rowKey, false);
                }
                String realmGet$store_phone = storeModel.realmGet$store_phone();
                if (realmGet$store_phone != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.store_phoneColKey, rowKey, realmGet$store_phone, false);
                } else {
                    Table.nativeSetNull(nativePtr, storeModelColumnInfo.store_phoneColKey, rowKey, false);
                }
                String realmGet$store_distance = storeModel.realmGet$store_distance();
                if (realmGet$store_distance != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.store_distanceColKey, rowKey, realmGet$store_distance, false);
                } else {
                    Table.nativeSetNull(nativePtr, storeModelColumnInfo.store_distanceColKey, rowKey, false);
                }
                String realmGet$store_timeopen = storeModel.realmGet$store_timeopen();
                if (realmGet$store_timeopen != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.store_timeopenColKey, rowKey, realmGet$store_timeopen, false);
                } else {
                    Table.nativeSetNull(nativePtr, storeModelColumnInfo.store_timeopenColKey, rowKey, false);
                }
                String realmGet$distance_unit = storeModel.realmGet$distance_unit();
                if (realmGet$distance_unit != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.distance_unitColKey, rowKey, realmGet$distance_unit, false);
                } else {
                    Table.nativeSetNull(nativePtr, storeModelColumnInfo.distance_unitColKey, rowKey, false);
                }
                String realmGet$rate = storeModel.realmGet$rate();
                if (realmGet$rate != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.rateColKey, rowKey, realmGet$rate, false);
                } else {
                    Table.nativeSetNull(nativePtr, storeModelColumnInfo.rateColKey, rowKey, false);
                }
                String realmGet$distance = storeModel.realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.distanceColKey, rowKey, realmGet$distance, false);
                } else {
                    Table.nativeSetNull(nativePtr, storeModelColumnInfo.distanceColKey, rowKey, false);
                }
                String realmGet$openTime = storeModel.realmGet$openTime();
                if (realmGet$openTime != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.openTimeColKey, rowKey, realmGet$openTime, false);
                } else {
                    Table.nativeSetNull(nativePtr, storeModelColumnInfo.openTimeColKey, rowKey, false);
                }
                String realmGet$contactPhone = storeModel.realmGet$contactPhone();
                if (realmGet$contactPhone != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.contactPhoneColKey, rowKey, realmGet$contactPhone, false);
                } else {
                    Table.nativeSetNull(nativePtr, storeModelColumnInfo.contactPhoneColKey, rowKey, false);
                }
                String realmGet$mShopCode = storeModel.realmGet$mShopCode();
                if (realmGet$mShopCode != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.mShopCodeColKey, rowKey, realmGet$mShopCode, false);
                } else {
                    Table.nativeSetNull(nativePtr, storeModelColumnInfo.mShopCodeColKey, rowKey, false);
                }
                // Int columns are written identically to the bulk insert.
                Table.nativeSetLong(nativePtr, storeModelColumnInfo.mNumberOfCustsServingColKey, rowKey, storeModel.realmGet$mNumberOfCustsServing(), false);
                Table.nativeSetLong(nativePtr, storeModelColumnInfo.mApproximateTimeToWaitColKey, rowKey, storeModel.realmGet$mApproximateTimeToWait(), false);
                String realmGet$lat = storeModel.realmGet$lat();
                if (realmGet$lat != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.latColKey, rowKey, realmGet$lat, false);
                } else {
                    Table.nativeSetNull(nativePtr, storeModelColumnInfo.latColKey, rowKey, false);
                }
                String realmGet$lng = storeModel.realmGet$lng();
                if (realmGet$lng != null) {
                    Table.nativeSetString(nativePtr, storeModelColumnInfo.lngColKey, rowKey, realmGet$lng, false);
                } else {
                    // Ends the explicit-null handling for the last column; the loop then continues
                    // with the next object from the iterator.
                    Table.nativeSetNull(nativePtr, storeModelColumnInfo.lngColKey, rowKey, false);
                }
            }
        }
    }
}
