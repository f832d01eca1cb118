/*
 * Maps the CustomerCard model onto a Realm table keyed by the nullable string OrderCode, with a
 * cardItems column that holds a list of links to CardItem rows. A managed instance reads and
 * writes its row through proxyState, using the column keys kept in CustomerCardColumnInfo. The
 * static methods build rows from JSON, from a stream, from unmanaged objects or by bulk insert,
 * and make detached copies. They hand each nested CardItem to its own proxy class and share one
 * identity cache, so an object met twice in a graph ends up as one row. Any method that builds a
 * managed proxy first fills the thread's object context, then calls the constructor, whose
 * injection step reads that context, and clears it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.omnichanel.model.CustomerCard;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import strings.decoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy extends CustomerCard
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface {

    /**
     * Holds the two column keys for this model, looked up by name in the schema. The copy methods
     * let the Realm take mutable or frozen snapshots of the keys.
     */
    public static final class CustomerCardColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column, used by every lookup by OrderCode in the static methods
         * below.
         */
        long OrderCodeColKey;
        long cardItemsColKey;

        public CustomerCardColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity given to the superclass matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerCard");
            this.OrderCodeColKey = addColumnDetails("OrderCode", "OrderCode", objectSchemaInfo);
            this.cardItemsColKey = addColumnDetails("cardItems", "cardItems", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to clone another instance; copy(src, this) then carries both
         * column keys over.
         */
        public CustomerCardColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomerCardColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // These casts throw ClassCastException if a ColumnInfo for another model is passed in.
            final CustomerCardColumnInfo src = (CustomerCardColumnInfo) rawSrc;
            final CustomerCardColumnInfo dst = (CustomerCardColumnInfo) rawDst;
            dst.OrderCodeColKey = src.OrderCodeColKey;
            dst.cardItemsColKey = src.cardItemsColKey;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomerCard";
    }

    /**
     * Passed as the alias argument to every schema-builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Thrown only on the create path of createOrUpdateUsingJsonObject, when the JSON has no
     * OrderCode key at all.
     */
    public static final String PRIMARY_KEY_MISSING_MESSAGE = "JSON object doesn't have the primary key field 'OrderCode'.";
    public static final String ORDER_CODE_FIELD = "OrderCode";
    public static final String CARD_ITEMS_FIELD = "cardItems";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread's object context and used by every
     * getter and setter to find the right column.
     */
    private CustomerCardColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, and the construction-time settings, meaning the default-value flag
     * and the excluded fields. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<CustomerCard> proxyState;
    /**
     * Wrapper cached by realmGet$cardItems, so that repeated reads return the same RealmList
     * instance over the native list.
     */
    private RealmList<CardItem> cardItemsRealmList;

    public com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy() {
        // proxyState must already exist here, built by realm$injectObjectContext from the thread
        // context. Marking construction finished makes both setters stop taking their
        // under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state that is already there instead of rebinding the proxy to
        // whatever the context now holds.
        if (this.proxyState != null) {
            return;
        }
        // This context is filled by newProxyInstance, copyOrUpdate or
        // createOrUpdateUsingJsonObject just before they call the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerCardColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomerCard>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$OrderCode() {
        // Checks that the Realm is still usable before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.OrderCodeColKey);
    }

    @SuppressWarnings("cast")
    public RealmList<CardItem> realmGet$cardItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cardItemsRealmList != null) {
            return cardItemsRealmList;
        } else {
            // On the first call, the native list for the cardItems column is wrapped and stored,
            // so later calls take the cached branch above.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cardItemsColKey);
            cardItemsRealmList = new RealmList<CardItem>(CardItem.class, osList, proxyState.getRealm$realm());
            return cardItemsRealmList;
        }
    }

    public void realmSet$OrderCode(String value) {
        // While the proxy is being built, OrderCode writes are ignored, because the primary key is
        // written when the row is created.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, every call throws, so the OrderCode of a managed object cannot be
        // changed in place. It has to be set on an unmanaged object before that object is copied
        // in.
        throw new io.realm.exceptions.RealmException(decoder.decode(14996));
    }

    public void realmSet$cardItems(RealmList<CardItem> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, writes are dropped unless the context accepts default values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write is also dropped when the context's excluded-field list contains the name
            // checked here.
            if (proxyState.getExcludeFields$realm().contains(decoder.decode(14997))) {
                    return;
            }
            // An unmanaged list is rebuilt element by element. Nulls and managed items are kept as
            // they are, and unmanaged items are copied in with copyToRealm, so that only managed
            // rows reach the linking code below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CardItem> original = value;
                value = new RealmList<CardItem>();
                for (CardItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Both the construction path and the normal path continue here and write the links into
        // the row's native list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cardItemsColKey);

        // When the lengths match, each slot is overwritten in place with setRow and nothing is
        // removed. For example, three existing links and a three-element value give three setRow
        // calls.
        if (value != null && value.size() == osList.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                // Rejects an element that is not a valid managed object for this proxy's Realm
                // before its object key is read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }

            return;
        }
        // When the lengths differ or the value is null, every link is removed first. A null value
        // therefore leaves the list empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        int objectCount = value.size();
        for (int i = 0; i < objectCount; i++) {
            RealmModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            // Each element's object key is appended in list order, so the stored order follows the
            // value's order.
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class with room for 2 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, decoder.decode(14988), false, 2, 0);
        // The flags mark this string property as the primary key, not indexed and not required.
        // Because it is not required, the key may be null, which is why every lookup below uses
        // findFirstNull for a null key.
        builder.addPersistedProperty(NO_ALIAS, decoder.decode(14989), RealmFieldType.STRING, true, false, false);
        String linkedClassName = decoder.decode(14990);
        // A LIST-typed link property whose elements point to the class named by linkedClassName.
        builder.addPersistedLinkProperty(NO_ALIAS, decoder.decode(14991), RealmFieldType.LIST, linkedClassName);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static CustomerCardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Called with the live schema to build the column keys that the static methods receive as
        // columnInfo.
        return new CustomerCardColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return decoder.decode(14995);
    }

    /**
     * Creates a CustomerCard from a JSONObject, or updates the row that has the same OrderCode,
     * then rebuilds the cardItems links from the JSON array. Nested items are handled by the
     * CardItem proxy with the same update flag.
     */
    public static CustomerCard createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, because cardItems is the only field that can be excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CustomerCard.class);
            final CustomerCardColumnInfo columnInfo = (CustomerCardColumnInfo) realm.getSchema().getColumnInfo(CustomerCard.class);
            long pkColumnKey = columnInfo.OrderCodeColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so in update mode a JSON
            // object without OrderCode searches for the row whose key is null.
            if (json.isNull(ORDER_CODE_FIELD)) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString(ORDER_CODE_FIELD));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context takes acceptDefaultValue false and no excluded fields. The
                    // finally block clears it even if construction throws, so the settings do not
                    // leak into the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CustomerCard.class), false, Collections.<String> emptyList());
                    obj = new com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists, so a new row is created.
        if (obj == null) {
            if (json.has(CARD_ITEMS_FIELD)) {
                // cardItems is excluded from default values because the JSON loop below fills it.
                excludeFields.add(CARD_ITEMS_FIELD);
            }
            if (json.has(ORDER_CODE_FIELD)) {
                if (json.isNull(ORDER_CODE_FIELD)) {
                    // Creates the row with a null primary key. The true argument lets default
                    // values be applied to all fields except the excluded ones.
                    obj = (io.realm.com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy) realm.createObjectInternal(CustomerCard.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy) realm.createObjectInternal(CustomerCard.class, json.getString(ORDER_CODE_FIELD), true, excludeFields);
                }
            } else {
                // Thrown only when creating. In update mode, a JSON object without the key can
                // still match the null-key row and skip this.
                throw new IllegalArgumentException(PRIMARY_KEY_MISSING_MESSAGE);
            }
        }
        if (json.has(CARD_ITEMS_FIELD)) {
            if (json.isNull(CARD_ITEMS_FIELD)) {
                // An explicit JSON null empties the list, because the setter removes all links
                // when it is given null.
                obj.realmSet$cardItems(null);
            } else {
                // The existing links are cleared first, so the stored list ends up in exactly the
                // JSON array's order. Each element is created or updated by the CardItem proxy
                // before it is appended.
                obj.realmGet$cardItems().clear();
                JSONArray array = json.getJSONArray(CARD_ITEMS_FIELD);
                for (int i = 0; i < array.length(); i++) {
                    CardItem item = com_quarefen_myviettel_model_CardItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cardItems().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static CustomerCard createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are collected on an unmanaged object, and only at the end is the whole object
        // handed to copyToRealmOrUpdate.
        CustomerCard obj = new CustomerCard();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each name is compared against strings from decoder.decode. A name that matches
            // neither branch has its value skipped.
            if (name.equals(decoder.decode(14992))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) obj).realmSet$OrderCode((String) reader.nextString());
                } else {
                    // The null token has to be consumed with skipValue before the reader can move
                    // on to the next name.
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) obj).realmSet$OrderCode(null);
                }
                // The key counts as present even when its value is null. Only a JSON object
                // without this name fails the check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals(decoder.decode(14993))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) obj).realmSet$cardItems(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) obj).realmSet$cardItems(new RealmList<CardItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CardItem item = com_quarefen_myviettel_model_CardItemRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) obj).realmGet$cardItems().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the error reports a missing key,
        // not a misplaced one.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException(decoder.decode(14994));
        }
        // Inserts a new row, or overwrites the row that has the same OrderCode, nested items
        // included.
        return realm.copyToRealmOrUpdate(obj);
    }

    @SuppressWarnings("cast")
    public static CustomerCard copyOrUpdate(Realm realm, CustomerCardColumnInfo columnInfo, CustomerCard object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen source from another thread is rejected, and one already in this
        // Realm's file is returned as is. Frozen or unmanaged sources fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(decoder.decode(14987));
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled during this copy maps to the same proxy, so shared or cyclic
        // references produce a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomerCard) cachedRealmObject;
        }
        CustomerCard realmObject = null;
        boolean canUpdate = update;
        // In update mode the row is looked up by OrderCode. If no row matches, canUpdate turns
        // false and copy creates a new row instead.
        if (canUpdate) {
            Table table = realm.getTable(CustomerCard.class);
            long pkColumnKey = columnInfo.OrderCodeColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) object).realmGet$OrderCode();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy();
                    // The proxy is cached before update runs, so nested references back to this
                    // source resolve to it instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites the matched row, while copy creates a new row. copy still receives the
        // caller's update flag so that nested CardItems follow the same mode.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for a proxy backed by an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs because realm$injectObjectContext
        // reads it. It is cleared straight afterwards.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomerCard.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy obj = new io.realm.com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a new row from an unmanaged CustomerCard, then links its cardItems. Each item comes
     * from the cache or from CardItem's copyOrUpdate.
     */
    public static CustomerCard copy(Realm realm, CustomerCardColumnInfo columnInfo, CustomerCard newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This check also covers direct calls that bypass copyOrUpdate, so a source seen earlier
        // is not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomerCard) cachedRealmObject;
        }
        Table table = realm.getTable(CustomerCard.class);
        // The builder collects column values and writes them all at once in createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.OrderCodeColKey, ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) newObject).realmGet$OrderCode());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<CardItem> cardItemsList = ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) newObject).realmGet$cardItems();
        // A null source list leaves the new row's list empty.
        if (cardItemsList != null) {
            RealmList<CardItem> cardItemsRealmList = realmObjectCopy.realmGet$cardItems();
            cardItemsRealmList.clear();
            for (int i = 0; i < cardItemsList.size(); i++) {
                CardItem cardItemsItem = cardItemsList.get(i);
                // Items already copied during this operation are linked again instead of being
                // copied a second time.
                CardItem cachecardItems = (CardItem) cache.get(cardItemsItem);
                if (cachecardItems != null) {
                    cardItemsRealmList.add(cachecardItems);
                } else {
                    cardItemsRealmList.add(com_quarefen_myviettel_model_CardItemRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_CardItemRealmProxy.CardItemColumnInfo) realm.getSchema().getColumnInfo(CardItem.class), cardItemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged CustomerCard as a new row without creating proxies and returns the row's
     * object key. A source that is already managed in this Realm returns its existing key.
     */
    public static long insert(Realm realm, CustomerCard object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(objectProxy);
            }
        }
        Table table = realm.getTable(CustomerCard.class);
        long tableNativePtr = table.getNativePtr();
        CustomerCardColumnInfo columnInfo = (CustomerCardColumnInfo) realm.getSchema().getColumnInfo(CustomerCard.class);
        long pkColumnKey = columnInfo.OrderCodeColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) object).realmGet$OrderCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Insert never overwrites. With two objects whose OrderCode is "A", the second finds
            // the first row and throws.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the children are inserted, so item graphs that lead back to
        // this object reuse this row.
        cache.put(object, rowIndex);
        RealmList<CardItem> cardItemsList = ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) object).realmGet$cardItems();
        if (cardItemsList != null) {
            // Items are appended in source order after each one has been inserted, or found in the
            // cache.
            OsList cardItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cardItemsColKey);
            for (CardItem cardItemsItem : cardItemsList) {
                Long cacheItemIndexcardItems = cache.get(cardItemsItem);
                if (cacheItemIndexcardItems == null) {
                    cacheItemIndexcardItems = com_quarefen_myviettel_model_CardItemRealmProxy.insert(realm, cardItemsItem, cache);
                }
                cardItemsOsList.addRow(cacheItemIndexcardItems);
            }
        }

        return rowIndex;
    }

    /**
     * Does the same as the single-object insert for each element, sharing one cache and resolving
     * the table, column info and native pointer once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerCard.class);
        long tableNativePtr = table.getNativePtr();
        CustomerCardColumnInfo columnInfo = (CustomerCardColumnInfo) realm.getSchema().getColumnInfo(CustomerCard.class);
        long pkColumnKey = columnInfo.OrderCodeColKey;
        CustomerCard object = null;
        while (objects.hasNext()) {
            object = (CustomerCard) objects.next();
            // Objects already in the cache were written earlier in this call and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm only has its existing key recorded, so
                        // items that reference it can link to it.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) object).realmGet$OrderCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single insert, a second object with an OrderCode that already
                    // exists throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<CardItem> cardItemsList = ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) object).realmGet$cardItems();
                if (cardItemsList != null) {
                    OsList cardItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cardItemsColKey);
                    for (CardItem cardItemsItem : cardItemsList) {
                        Long cacheItemIndexcardItems = cache.get(cardItemsItem);
                        if (cacheItemIndexcardItems == null) {
                            cacheItemIndexcardItems = com_quarefen_myviettel_model_CardItemRealmProxy.insert(realm, cardItemsItem, cache);
                        }
                        cardItemsOsList.addRow(cacheItemIndexcardItems);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but when a row with the same OrderCode exists it is reused instead of raising
     * an error, and its link list is replaced.
     */
    public static long insertOrUpdate(Realm realm, CustomerCard object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(objectProxy);
            }
        }
        Table table = realm.getTable(CustomerCard.class);
        long tableNativePtr = table.getNativePtr();
        CustomerCardColumnInfo columnInfo = (CustomerCardColumnInfo) realm.getSchema().getColumnInfo(CustomerCard.class);
        long pkColumnKey = columnInfo.OrderCodeColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) object).realmGet$OrderCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The list is always rewritten here, even for a new row. A null source list ends up empty
        // through removeAll.
        OsList cardItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cardItemsColKey);
        RealmList<CardItem> cardItemsList = ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) object).realmGet$cardItems();
        if (cardItemsList != null && cardItemsList.size() == cardItemsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = cardItemsList.size();
            // The loop has no increment clause: the index moves on only through the value that
            // RealmFacadeAdapter.setListRowAndSum returns.
            for (int i = 0; i < objects; ) {
                CardItem cardItemsItem = cardItemsList.get(i);
                Long cacheItemIndexcardItems = cache.get(cardItemsItem);
                if (cacheItemIndexcardItems == null) {
                    // Missing items are inserted or updated recursively and share the cache.
                    cacheItemIndexcardItems = com_quarefen_myviettel_model_CardItemRealmProxy.insertOrUpdate(realm, cardItemsItem, cache);
                }
                i = RealmFacadeAdapter.setListRowAndSum(cacheItemIndexcardItems, cardItemsOsList, i, i, 1);
            }
        } else {
            // Lengths differ or the source list is null: all links are dropped, then the items are
            // appended in order.
            cardItemsOsList.removeAll();
            if (cardItemsList != null) {
                for (CardItem cardItemsItem : cardItemsList) {
                    Long cacheItemIndexcardItems = cache.get(cardItemsItem);
                    if (cacheItemIndexcardItems == null) {
                        cacheItemIndexcardItems = com_quarefen_myviettel_model_CardItemRealmProxy.insertOrUpdate(realm, cardItemsItem, cache);
                    }
                    cardItemsOsList.addRow(cacheItemIndexcardItems);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert and the same list
     * handling as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerCard.class);
        long tableNativePtr = table.getNativePtr();
        CustomerCardColumnInfo columnInfo = (CustomerCardColumnInfo) realm.getSchema().getColumnInfo(CustomerCard.class);
        long pkColumnKey = columnInfo.OrderCodeColKey;
        CustomerCard object = null;
        while (objects.hasNext()) {
            object = (CustomerCard) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) object).realmGet$OrderCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // Cached before the item recursion so that back-references resolve to this row.
                cache.put(object, rowIndex);
                OsList cardItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cardItemsColKey);
                RealmList<CardItem> cardItemsList = ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) object).realmGet$cardItems();
                if (cardItemsList != null && cardItemsList.size() == cardItemsOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectCount = cardItemsList.size();
                    // As in the single-object form, only RealmFacadeAdapter.setListRowAndSum
                    // advances the index here.
                    for (int i = 0; i < objectCount; ) {
                        CardItem cardItemsItem = cardItemsList.get(i);
                        Long cacheItemIndexcardItems = cache.get(cardItemsItem);
                        if (cacheItemIndexcardItems == null) {
                            cacheItemIndexcardItems = com_quarefen_myviettel_model_CardItemRealmProxy.insertOrUpdate(realm, cardItemsItem, cache);
                        }
                        i = RealmFacadeAdapter.setListRowAndSum(cacheItemIndexcardItems, cardItemsOsList, i, i, 1);
                    }
                } else {
                    cardItemsOsList.removeAll();
                    if (cardItemsList != null) {
                        for (CardItem cardItemsItem : cardItemsList) {
                            Long cacheItemIndexcardItems = cache.get(cardItemsItem);
                            if (cacheItemIndexcardItems == null) {
                                cacheItemIndexcardItems = com_quarefen_myviettel_model_CardItemRealmProxy.insertOrUpdate(realm, cardItemsItem, cache);
                            }
                            cardItemsOsList.addRow(cacheItemIndexcardItems);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed CustomerCard, going at most maxDepth link levels deep.
     * The cache maps each source to its copy and to the smallest depth at which it was reached.
     */
    public static CustomerCard createDetachedCopy(CustomerCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source, so the parent's list gets a null
        // entry there.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomerCard unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomerCard();
            // The copy is cached before its fields are filled, so cycles through the items return
            // this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same depth or deeper: nothing more can be copied, so the
                // cached copy is returned unchanged.
                return (CustomerCard) cachedObject.object;
            }
            unmanagedObject = (CustomerCard) cachedObject.object;
            // Reached at a shallower depth: the fields are refilled so that more levels below can
            // be copied.
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) realmObject;
        Realm realm = ((Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm());

        // Deep copy of OrderCode
        unmanagedCopy.realmSet$OrderCode(realmSource.realmGet$OrderCode());

        // Deep copy of cardItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cardItems(null);
        } else {
            RealmList<CardItem> managedcardItemsList = realmSource.realmGet$cardItems();
            RealmList<CardItem> unmanagedcardItemsList = new RealmList<CardItem>();
            // The new list is attached before it is filled, and each item is copied one level
            // deeper.
            unmanagedCopy.realmSet$cardItems(unmanagedcardItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedcardItemsList.size();
            for (int i = 0; i < size; i++) {
                // An item past the limit comes back as null and is still added at its position.
                CardItem item = com_quarefen_myviettel_model_CardItemRealmProxy.createDetachedCopy(managedcardItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcardItemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with newObject's values: the key, plus a cardItems list that
     * fully replaces the old one. It returns the same managed proxy it was given.
     */
    public static CustomerCard update(Realm realm, CustomerCardColumnInfo columnInfo, CustomerCard realmObject, CustomerCard newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CustomerCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is written again with the value that was used to find this row.
        builder.addString(columnInfo.OrderCodeColKey, ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) newObject).realmGet$OrderCode());
        RealmList<CardItem> cardItemsList = ((com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface) newObject).realmGet$cardItems();
        if (cardItemsList != null) {
            RealmList<CardItem> cardItemsManagedCopy = new RealmList<CardItem>();
            for (int i = 0; i < cardItemsList.size(); i++) {
                CardItem cardItemsItem = cardItemsList.get(i);
                CardItem cachecardItems = (CardItem) cache.get(cardItemsItem);
                if (cachecardItems != null) {
                    cardItemsManagedCopy.add(cachecardItems);
                } else {
                    // Nested items are always copied with update set to true, whatever the caller
                    // asked for.
                    cardItemsManagedCopy.add(com_quarefen_myviettel_model_CardItemRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_CardItemRealmProxy.CardItemColumnInfo) realm.getSchema().getColumnInfo(CardItem.class), cardItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cardItemsColKey, cardItemsManagedCopy);
        } else {
            // A null source list clears the stored links, because an empty list is written.
            builder.addObjectList(columnInfo.cardItemsColKey, new RealmList<CardItem>());
        }

        // Writes the collected values onto the existing object instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid or deleted object returns a fixed string without touching the row.
        if (!RealmObject.isValid(this)) {
            return decoder.decode(14998);
        }
        StringBuilder stringBuilder = new StringBuilder(decoder.decode(14999));
        stringBuilder.append(realmGet$OrderCode() != null ? realmGet$OrderCode() : "null");
        stringBuilder.append(decoder.decode(15000));
        // Only the item count is printed, not the items themselves.
        stringBuilder.append(realmGet$cardItems().size()).append(decoder.decode(15001));
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, the table name and the object key with the 17/31
     * scheme. The 64-bit key is folded to an int by XOR-ing its two halves, so key 5 contributes
     * 5.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class; a plain CustomerCard is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy aCustomerCard = (com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy)o;

        BaseRealm otherRealm = aCustomerCard.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Proxies on different Realm files are never equal, even if their object keys match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;

        // The same row seen at two different versions, for example a frozen snapshot and a live
        // object, compares unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aCustomerCard.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality comes down to the object key, once the path, frozen state, version and table
        // all match.
        if (proxyState.getRow$realm().getObjectKey() != aCustomerCard.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
