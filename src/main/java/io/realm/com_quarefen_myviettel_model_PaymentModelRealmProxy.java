/*
 * Maps a PaymentModel object onto one row of the PaymentModel table in a Realm database. Each
 * realmGet$ and realmSet$ accessor reads or writes one column of the row held in proxyState, using
 * column keys that PaymentModelColumnInfo resolves once by name. The static methods move data in
 * and out: JSON objects and streams become new managed objects, copy and copyOrUpdate turn
 * unmanaged object graphs into rows, insert and insertOrUpdate write rows through native table
 * calls, and createDetachedCopy reads rows back into unmanaged objects down to a chosen depth.
 * CardItem and BankModel links are passed to their own proxy classes together with a shared cache
 * map, so an object reached twice in one operation maps to a single row or a single copy. A proxy
 * only works after its context has been injected, which newProxyInstance sets up through the
 * thread-local BaseRealm.objectContext just before calling the constructor.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

import guard.Decoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_quarefen_myviettel_model_PaymentModelRealmProxy extends com.quarefen.myviettel.model.PaymentModel
    implements RealmObjectProxy, com_quarefen_myviettel_model_PaymentModelRealmProxyInterface {

    static {
        Decoder.initClass(com_quarefen_myviettel_model_PaymentModelRealmProxy.class, 36383, 36383);
    };

    /**
     * Holds the native column key of each of the six persisted fields, so accessors can address
     * columns without looking names up. The copy constructor and the two copy methods let mutable
     * and immutable snapshots of the same keys be made from one instance.
     */
    public static final class PaymentModelColumnInfo extends ColumnInfo {
        long mPaymentTypeColKey;
        long mPaymentVNPAYColKey;
        long mPaymentStatusColKey;
        /**
         * mListCard and mBankModel are link columns: their keys address the list and the link
         * stored in this PaymentModel row, not columns of the CardItem or BankModel tables.
         */
        long mListCardColKey;
        long mBankPlusNumberColKey;
        long mBankModelColKey;

        /**
         * Looks up each field name in the PaymentModel object schema and stores the key it
         * returns. super(6) sizes the base class for exactly the six columns added below, so
         * adding a persisted field means changing both the count and the list of calls.
         */
        public PaymentModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentModel");
            this.mPaymentTypeColKey = addColumnDetails("mPaymentType", "mPaymentType", objectSchemaInfo);
            this.mPaymentVNPAYColKey = addColumnDetails("mPaymentVNPAY", "mPaymentVNPAY", objectSchemaInfo);
            this.mPaymentStatusColKey = addColumnDetails("mPaymentStatus", "mPaymentStatus", objectSchemaInfo);
            this.mListCardColKey = addColumnDetails("mListCard", "mListCard", objectSchemaInfo);
            this.mBankPlusNumberColKey = addColumnDetails("mBankPlusNumber", "mBankPlusNumber", objectSchemaInfo);
            this.mBankModelColKey = addColumnDetails("mBankModel", "mBankModel", objectSchemaInfo);
        }

        /**
         * Builds a copy of another PaymentModelColumnInfo by letting the base class copy its own
         * state and then copying the six keys through copy(src, this).
         */
        public PaymentModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // The mutable flag is only passed on to the base class; the six keys are copied the
            // same way either way.
            return new PaymentModelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaymentModelColumnInfo src = (PaymentModelColumnInfo) rawSrc;
            final PaymentModelColumnInfo dst = (PaymentModelColumnInfo) rawDst;
            dst.mPaymentTypeColKey = src.mPaymentTypeColKey;
            dst.mPaymentVNPAYColKey = src.mPaymentVNPAYColKey;
            dst.mPaymentStatusColKey = src.mPaymentStatusColKey;
            dst.mListCardColKey = src.mListCardColKey;
            dst.mBankPlusNumberColKey = src.mBankPlusNumberColKey;
            dst.mBankModelColKey = src.mBankModelColKey;
        }
    }

    private static final String NO_ALIAS = null;
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in realm$injectObjectContext from the thread-local context; every accessor takes its
     * column keys from it.
     */
    private PaymentModelColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing Row and the construction-time flags (accept default
     * values, excluded fields). It is null until realm$injectObjectContext runs, and every
     * accessor dereferences it.
     */
    private ProxyState<com.quarefen.myviettel.model.PaymentModel> proxyState;
    /**
     * Wrapper for the mListCard column, created on the first realmGet$mListCard call and reused by
     * later calls on the same proxy.
     */
    private RealmList<com.quarefen.myviettel.model.CardItem> mListCardRealmList;

    /**
     * Marking construction as finished switches every setter from the under-construction branch,
     * which honours the default-value and excluded-field flags, to the normal branch that checks
     * the Realm and writes the row directly.
     */
    public com_quarefen_myviettel_model_PaymentModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once a context has been injected, so a second call keeps the first realm,
        // row and column info.
        if (this.proxyState != null) {
            return;
        }

        // The caller has to fill the thread-local context before the proxy is built, as
        // newProxyInstance does; the realm, row, column info, default-value flag and excluded
        // fields are all taken from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaymentModelColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<com.quarefen.myviettel.model.PaymentModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$mPaymentType() {
        // checkIfValid is called before the row is read. The column holds a 64-bit integer and the
        // cast keeps only the low 32 bits, so a stored 4294967297 would read back as 1.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mPaymentTypeColKey);
    }

    public void realmSet$mPaymentType(int value) {
        // While the object is being created, an assignment is written only when
        // getAcceptDefaultValue$realm is true; otherwise it is dropped and the column keeps
        // whatever value the new row already has.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the write goes through the table with the object key and the
            // final flag set to true, instead of through the row setter used once construction has
            // finished.
            row.getTable().setLong(columnInfo.mPaymentTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the Realm is checked first and the value is then written straight
        // into the row.
        proxyState.getRow$realm().setLong(columnInfo.mPaymentTypeColKey, value);
    }

    public String realmGet$mPaymentVNPAY() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mPaymentVNPAYColKey);
    }

    public void realmSet$mPaymentVNPAY(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The column accepts null, so a null value is written with setNull and any other value
            // with setString; the same split is repeated below for the post-construction path.
            if (value == null) {
                row.getTable().setNull(columnInfo.mPaymentVNPAYColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mPaymentVNPAYColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPaymentVNPAYColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mPaymentVNPAYColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$mPaymentStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mPaymentStatusColKey);
    }

    public void realmSet$mPaymentStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mPaymentStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mPaymentStatusColKey, value);
    }

    public RealmList<com.quarefen.myviettel.model.CardItem> realmGet$mListCard() {
        // The Realm is checked on every call, even when the cached wrapper is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mListCardRealmList != null) {
            return mListCardRealmList;
        } else {
            // The RealmList wraps the row's live OsList, so later reads through the cached wrapper
            // see changes made to the stored list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mListCardColKey);
            mListCardRealmList = new RealmList<com.quarefen.myviettel.model.CardItem>(com.quarefen.myviettel.model.CardItem.class, osList, proxyState.getRealm$realm());
            return mListCardRealmList;
        }
    }

    /**
     * Replaces the stored CardItem links with the elements of value, in order. Unlike the scalar
     * setters, the under-construction branch does not return after preparing the list: it falls
     * through to the same write code used after construction.
     */
    public void realmSet$mListCard(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when mListCard is in the excluded fields, which
            // createOrUpdateUsingJsonObject arranges when its JSON has that key, so the list is
            // filled there after creation instead.
            if (proxyState.getExcludeFields$realm().contains("mListCard")) {
                return;
            }
            // An unmanaged list is rebuilt: null items and items that are already managed are kept
            // as they are, while each unmanaged item is copied into this Realm with copyToRealm,
            // so every element can then be linked by object key. For example [managed A, unmanaged
            // B] becomes [A, managed copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.quarefen.myviettel.model.CardItem> original = value;
                value = new RealmList<com.quarefen.myviettel.model.CardItem>();
                for (com.quarefen.myviettel.model.CardItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path reach this point, so a list prepared
        // during construction is written like any other value.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mListCardColKey);
        // When the sizes match, each slot is overwritten in place with setRow: a stored [A, B] and
        // a new [C, D] give [C, D] with two writes and no removal. Any other size, or a null
        // value, first empties the list with removeAll; null leaves it empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each element has to pass checkValidObject before its row key is read and linked
                // into this list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we first clear out the list and then add all of the new values
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Elements are appended in the order of value, so list order is preserved in the
                // stored link list.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public String realmGet$mBankPlusNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mBankPlusNumberColKey);
    }

    public void realmSet$mBankPlusNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mBankPlusNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mBankPlusNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mBankPlusNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mBankPlusNumberColKey, value);
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the Realm for the BankModel at
     * the linked object key, passing false and an empty exclusion list, so each call yields a
     * BankModel bound to the current link.
     */
    public com.quarefen.myviettel.model.BankModel realmGet$mBankModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mBankModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.model.BankModel.class, proxyState.getRow$realm().getLink(columnInfo.mBankModelColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single BankModel link. Under construction it follows the same
     * accept-default and excluded-field rules as the list setter and then returns, writing through
     * the table with the final flag set.
     */
    public void realmSet$mBankModel(com.quarefen.myviettel.model.BankModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mBankModel")) {
                return;
            }
            // An unmanaged BankModel is first copied into this Realm with copyToRealm, so the link
            // can point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mBankModelColKey);
            } else {
                proxyState.checkValidObject(value);
                // The linked object is checked with checkValidObject before its object key is read
                // and stored in the link column.
                row.getTable().setLink(columnInfo.mBankModelColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value only clears the link; the BankModel row that was linked is not touched.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mBankModelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // setLinkToObjectKey receives the linked proxy, this row and the link column key, and is
        // the only write in this branch.
        RealmFacadeAdapter.setLinkToObjectKey((RealmObjectProxy) value, proxyState.getRow$realm(), columnInfo.mBankModelColKey);
    }

    /**
     * Describes PaymentModel as six persisted properties and no computed ones. The two integer
     * columns are passed true in the last flag, which marks a column required, and the two string
     * columns false; this matches the JSON readers below, which reject null only for mPaymentType
     * and mPaymentStatus. mListCard is declared as a list of CardItem and mBankModel as a single
     * link to BankModel.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PaymentModel", false, 6, 0);
        builder.addPersistedProperty("", "mPaymentType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "mPaymentVNPAY", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mPaymentStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "mListCard", RealmFieldType.LIST, "CardItem");
        builder.addPersistedProperty("", "mBankPlusNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "mBankModel", RealmFieldType.OBJECT, "BankModel");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys of this model by name from the given schema.
     */
    public static PaymentModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PaymentModel";
    }

    /**
     * The class name PaymentModel appears here, in the schema builder and in the column info
     * lookup; they all have to stay the same.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PaymentModel";
    }

    /**
     * Creates a new managed PaymentModel and sets only the keys that are present in json; absent
     * keys keep the values given at creation. The update flag is used only for the nested CardItem
     * and BankModel objects, because a new PaymentModel row is always created here.
     */
    public static com.quarefen.myviettel.model.PaymentModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link keys present in json are excluded during creation, so their setters do nothing
        // while the object is built and the code below sets them without interference.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("mListCard")) {
            excludeFields.add("mListCard");
        }
        if (json.has("mBankModel")) {
            excludeFields.add("mBankModel");
        }
        // The true argument lets default values be applied during creation, apart from the
        // excluded link fields.
        com.quarefen.myviettel.model.PaymentModel obj = realm.createObjectInternal(com.quarefen.myviettel.model.PaymentModel.class, true, excludeFields);

        if (json.has("mPaymentType")) {
            // A JSON null for an int column throws IllegalArgumentException. The object has
            // already been created at this point, so whatever transaction the caller holds still
            // contains it.
            if (json.isNull("mPaymentType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mPaymentType' to null.");
            } else {
                ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mPaymentType((int) json.getInt("mPaymentType"));
            }
        }
        // The string columns accept null, so a JSON null is stored as null, while any other value
        // is read with getString.
        if (json.has("mPaymentVNPAY")) {
            if (json.isNull("mPaymentVNPAY")) {
                ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mPaymentVNPAY(null);
            } else {
                ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mPaymentVNPAY((String) json.getString("mPaymentVNPAY"));
            }
        }
        if (json.has("mPaymentStatus")) {
            if (json.isNull("mPaymentStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mPaymentStatus' to null.");
            } else {
                ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mPaymentStatus((int) json.getInt("mPaymentStatus"));
            }
        }
        // A JSON null empties the list through the setter. An array first clears the live list and
        // then appends one CardItem per element, each built by the CardItem proxy with the same
        // update flag, so [{...}, {...}] gives a list of two CardItem rows in array order.
        if (json.has("mListCard")) {
            if (json.isNull("mListCard")) {
                ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mListCard(null);
            } else {
                ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmGet$mListCard().clear();
                // getJSONArray throws JSONException when the value is not an array, and
                // getJSONObject below does the same for an element that is not an object.
                JSONArray array = json.getJSONArray("mListCard");
                for (int i = 0; i < array.length(); i++) {
                    com.quarefen.myviettel.model.CardItem item = com_quarefen_myviettel_model_CardItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmGet$mListCard().add(item);
                }
            }
        }
        if (json.has("mBankPlusNumber")) {
            if (json.isNull("mBankPlusNumber")) {
                ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mBankPlusNumber(null);
            } else {
                ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mBankPlusNumber((String) json.getString("mBankPlusNumber"));
            }
        }
        // A JSON null clears the link; an object is handed to the BankModel proxy and the object
        // it returns is linked.
        if (json.has("mBankModel")) {
            if (json.isNull("mBankModel")) {
                ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mBankModel(null);
            } else {
                com.quarefen.myviettel.model.BankModel mBankModelObj = com_quarefen_myviettel_model_BankModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mBankModel"), update);
                ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mBankModel(mBankModelObj);
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject path, the fields are collected on a new unmanaged PaymentModel and the
     * PaymentModel row itself is written only after the closing brace has been read. Keys may come
     * in any order and repeated keys overwrite earlier values.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.model.PaymentModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.quarefen.myviettel.model.PaymentModel obj = new com.quarefen.myviettel.model.PaymentModel();
        // The reader has to be positioned at the start of a JSON object; beginObject and endObject
        // bracket the loop over its keys.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mPaymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipAndCreateException receives the reader and the message, and the
                    // exception it returns is thrown, so a null for mPaymentType ends the parse.
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'mPaymentType' to null.");
                } else {
                    ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mPaymentType((int) reader.nextInt());
                }
            } else if (name.equals("mPaymentVNPAY")) {
                // The null token has to be consumed with skipValue before the next key is read,
                // because JsonReader expects the value to be taken before nextName is called
                // again.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mPaymentVNPAY(null);
                } else {
                    ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mPaymentVNPAY((String) reader.nextString());
                }
            } else if (name.equals("mPaymentStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'mPaymentStatus' to null.");
                } else {
                    ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mPaymentStatus((int) reader.nextInt());
                }
            } else if (name.equals("mListCard")) {
                // A null list is consumed and stored as null. Otherwise a fresh unmanaged
                // RealmList replaces any earlier value, and each array element is read as one
                // CardItem until the array ends, appended in order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mListCard(null);
                } else {
                    ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mListCard(new RealmList<com.quarefen.myviettel.model.CardItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.quarefen.myviettel.model.CardItem item = com_quarefen_myviettel_model_CardItemRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmGet$mListCard().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mBankPlusNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mBankPlusNumber(null);
                } else {
                    ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mBankPlusNumber((String) reader.nextString());
                }
            } else if (name.equals("mBankModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mBankModel(null);
                } else {
                    // The nested object is read by the BankModel proxy directly from the same
                    // reader, which leaves the reader after that object for the next key.
                    com.quarefen.myviettel.model.BankModel mBankModelObj = com_quarefen_myviettel_model_BankModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) obj).realmSet$mBankModel(mBankModelObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects and arrays, so extra JSON fields do not break the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the assembled object and its links and returns the managed copy; the
        // unmanaged obj built above is not what the caller gets.
        return realm.copyToRealm(obj);
    }

    /**
     * The constructor takes its realm, row and column info from the thread-local context, so the
     * context is filled just before construction with default values not accepted and no excluded
     * fields.
     */
    public static com_quarefen_myviettel_model_PaymentModelRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Provide the object context that the proxy constructor picks up
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PaymentModel.class), false, Collections.<String>emptyList());
        com_quarefen_myviettel_model_PaymentModelRealmProxy obj = new com_quarefen_myviettel_model_PaymentModelRealmProxy();
        // Clearing right after construction keeps a later proxy built on this thread from picking
        // up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Gives one of three outcomes. An object already managed by a Realm with the same path is
     * returned unchanged, and one managed by a Realm on another thread raises
     * IllegalArgumentException. Otherwise the copy already in cache is returned, or copy creates a
     * new row. Frozen objects skip the managed check and are always copied.
     */
    public static com.quarefen.myviettel.model.PaymentModel copyOrUpdate(Realm realm, PaymentModelColumnInfo columnInfo, com.quarefen.myviettel.model.PaymentModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Realm instances are tied to a thread, so a managed object from another thread is
                // refused before anything is read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies already created in this operation, which keeps
        // shared or cyclic references from producing duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.model.PaymentModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new PaymentModel row unless newObject is already in cache; the update flag
     * is only passed on to the CardItem and BankModel copies.
     */
    public static com.quarefen.myviettel.model.PaymentModel copy(Realm realm, PaymentModelColumnInfo columnInfo, com.quarefen.myviettel.model.PaymentModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.model.PaymentModel) cachedRealmObject;
        }

        Table table = realm.getTable(com.quarefen.myviettel.model.PaymentModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.mPaymentTypeColKey, newObject.realmGet$mPaymentType());
        // Only the four scalar columns are handed to the builder; the list and the link need the
        // new row's key and are set after the row exists.
        builder.addString(columnInfo.mPaymentVNPAYColKey, newObject.realmGet$mPaymentVNPAY());
        builder.addInteger(columnInfo.mPaymentStatusColKey, newObject.realmGet$mPaymentStatus());
        builder.addString(columnInfo.mBankPlusNumberColKey, newObject.realmGet$mBankPlusNumber());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // Registering the copy in cache before following links means a CardItem or BankModel that
        // leads back to newObject resolves to this copy instead of being copied again.
        com_quarefen_myviettel_model_PaymentModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        RealmList<com.quarefen.myviettel.model.CardItem> mListCardList = newObject.realmGet$mListCard();
        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and refilled in source order: items already in cache are linked directly and the others
        // go through the CardItem proxy's copyOrUpdate with the same cache, update flag and import
        // flags.
        if (mListCardList != null) {
            RealmList<com.quarefen.myviettel.model.CardItem> mListCardRealmList = realmObjectCopy.realmGet$mListCard();
            mListCardRealmList.clear();
            for (int i = 0; i < mListCardList.size(); i++) {
                com.quarefen.myviettel.model.CardItem mListCardItem = mListCardList.get(i);
                com.quarefen.myviettel.model.CardItem cachemListCard = (com.quarefen.myviettel.model.CardItem) cache.get(mListCardItem);
                if (cachemListCard != null) {
                    mListCardRealmList.add(cachemListCard);
                } else {
                    mListCardRealmList.add(com_quarefen_myviettel_model_CardItemRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_CardItemRealmProxy.CardItemColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.CardItem.class), mListCardItem, update, cache, flags));
                }
            }
        }

        com.quarefen.myviettel.model.BankModel mBankModelObj = newObject.realmGet$mBankModel();
        // A null source link is written as a null link; otherwise a cached copy is reused or the
        // BankModel proxy's copyOrUpdate provides one.
        if (mBankModelObj == null) {
            realmObjectCopy.realmSet$mBankModel(null);
        } else {
            com.quarefen.myviettel.model.BankModel cachemBankModel = (com.quarefen.myviettel.model.BankModel) cache.get(mBankModelObj);
            if (cachemBankModel != null) {
                realmObjectCopy.realmSet$mBankModel(cachemBankModel);
            } else {
                realmObjectCopy.realmSet$mBankModel(com_quarefen_myviettel_model_BankModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_BankModelRealmProxy.BankModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.BankModel.class), mBankModelObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object's fields straight into a new row through native table calls, without
     * creating a proxy, and returns the new object key. A managed, non-frozen object of a Realm
     * with the same path returns its existing key and nothing is written.
     */
    public static long insert(Realm realm, com.quarefen.myviettel.model.PaymentModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(com.quarefen.myviettel.model.PaymentModel.class);
        long nativePtr = table.getNativePtr();
        PaymentModelColumnInfo columnInfo = (PaymentModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PaymentModel.class);
        // The new key goes into cache before any link is followed, so a CardItem or BankModel that
        // points back to this object reuses this row instead of inserting it again.
        long rowIndex = OsObject.createRow(table);

        cache.put(object, rowIndex);
        long objKey = rowIndex;
        Table.nativeSetLong(nativePtr, columnInfo.mPaymentTypeColKey, objKey, (long) object.realmGet$mPaymentType(), false);
        String realmGet$mPaymentVNPAY = ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) object).realmGet$mPaymentVNPAY();
        // A null string is not written at all and the new row keeps its initial value for that
        // column; insertOrUpdate writes null explicitly instead.
        if (realmGet$mPaymentVNPAY != null) {
            Table.nativeSetString(nativePtr, columnInfo.mPaymentVNPAYColKey, objKey, realmGet$mPaymentVNPAY, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.mPaymentStatusColKey, objKey, (long) object.realmGet$mPaymentStatus(), false);

        RealmList<com.quarefen.myviettel.model.CardItem> mListCardList = ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) object).realmGet$mListCard();
        // Each CardItem is looked up in cache first and inserted through its own proxy only when
        // missing, then appended by key in list order; a null list writes nothing.
        if (mListCardList != null) {
            OsList mListCardOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mListCardColKey);
            for (com.quarefen.myviettel.model.CardItem mListCardItem : mListCardList) {
                Long cacheItemIndexmListCard = cache.get(mListCardItem);
                if (cacheItemIndexmListCard == null) {
                    cacheItemIndexmListCard = com_quarefen_myviettel_model_CardItemRealmProxy.insert(realm, mListCardItem, cache);
                }
                mListCardOsList.addRow(cacheItemIndexmListCard);
            }
        }

        String realmGet$mBankPlusNumber = ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) object).realmGet$mBankPlusNumber();
        if (realmGet$mBankPlusNumber != null) {
            Table.nativeSetString(nativePtr, columnInfo.mBankPlusNumberColKey, objKey, realmGet$mBankPlusNumber, false);
        }

        com.quarefen.myviettel.model.BankModel mBankModelObj = ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) object).realmGet$mBankModel();
        // The link is set only for a non-null BankModel, reusing a cached key or inserting the
        // BankModel through its own proxy.
        if (mBankModelObj != null) {
            Long cacheIndexmBankModel = cache.get(mBankModelObj);
            if (cacheIndexmBankModel == null) {
                cacheIndexmBankModel = com_quarefen_myviettel_model_BankModelRealmProxy.insert(realm, mBankModelObj, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.mBankModelColKey, objKey, cacheIndexmBankModel, false);
        }
        return objKey;
    }

    /**
     * Works like insert, except that null strings and a null BankModel are written out explicitly,
     * the list goes through an equal-size or clear-and-add branch, and nested objects use
     * insertOrUpdate. A new PaymentModel row is still created on every call; no existing row is
     * looked up.
     */
    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.model.PaymentModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(com.quarefen.myviettel.model.PaymentModel.class);
        long nativePtr = table.getNativePtr();
        PaymentModelColumnInfo columnInfo = (PaymentModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PaymentModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        long objKey = rowIndex;
        Table.nativeSetLong(nativePtr, columnInfo.mPaymentTypeColKey, objKey, (long) object.realmGet$mPaymentType(), false);
        String realmGet$mPaymentVNPAY = ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) object).realmGet$mPaymentVNPAY();
        if (realmGet$mPaymentVNPAY != null) {
            Table.nativeSetString(nativePtr, columnInfo.mPaymentVNPAYColKey, objKey, realmGet$mPaymentVNPAY, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.mPaymentVNPAYColKey, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.mPaymentStatusColKey, objKey, (long) object.realmGet$mPaymentStatus(), false);

        // The OsList is opened on the new row before the source list is read, so its size can be
        // compared with the source size.
        OsList mListCardOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mListCardColKey);
        RealmList<com.quarefen.myviettel.model.CardItem> mListCardList = ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) object).realmGet$mListCard();
        if (mListCardList != null && mListCardList.size() == mListCardOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = mListCardList.size();
            // The loop has no increment clause: i advances only through the value returned by
            // setListRowAndSum, which receives the item key, the list and the index, so the loop
            // depends on that value to move forward and end.
            for (int i = 0; i < objects; ) {
                com.quarefen.myviettel.model.CardItem mListCardItem = mListCardList.get(i);
                Long cacheIndexmListCard = cache.get(mListCardItem);
                if (cacheIndexmListCard == null) {
                    cacheIndexmListCard = com_quarefen_myviettel_model_CardItemRealmProxy.insertOrUpdate(realm, mListCardItem, cache);
                }
                i = RealmFacadeAdapter.setListRowAndSum(cacheIndexmListCard, mListCardOsList, i, i, 1);
            }
        } else {
            // Otherwise we first clear out the list and then add all of the new values
            mListCardOsList.removeAll();
            if (mListCardList != null) {
                for (com.quarefen.myviettel.model.CardItem mListCardItem : mListCardList) {
                    Long cacheIndexmListCard = cache.get(mListCardItem);
                    if (cacheIndexmListCard == null) {
                        cacheIndexmListCard = com_quarefen_myviettel_model_CardItemRealmProxy.insertOrUpdate(realm, mListCardItem, cache);
                    }
                    mListCardOsList.addRow(cacheIndexmListCard);
                }
            }
        }

        String realmGet$mBankPlusNumber = ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) object).realmGet$mBankPlusNumber();
        if (realmGet$mBankPlusNumber != null) {
            Table.nativeSetString(nativePtr, columnInfo.mBankPlusNumberColKey, objKey, realmGet$mBankPlusNumber, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.mBankPlusNumberColKey, objKey, false);
        }

        com.quarefen.myviettel.model.BankModel mBankModelObj = ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) object).realmGet$mBankModel();
        if (mBankModelObj != null) {
            Long cacheIndexmBankModel = cache.get(mBankModelObj);
            if (cacheIndexmBankModel == null) {
                cacheIndexmBankModel = com_quarefen_myviettel_model_BankModelRealmProxy.insertOrUpdate(realm, mBankModelObj, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.mBankModelColKey, objKey, cacheIndexmBankModel, false);
        } else {
            // A null BankModel clears the link column explicitly rather than leaving it as it was.
            Table.nativeNullifyLink(nativePtr, columnInfo.mBankModelColKey, objKey);
        }
        return objKey;
    }

    /**
     * Walks the iterator once and skips objects already in cache, so an object listed twice yields
     * one row. A managed, non-frozen object of a Realm with the same path is recorded with its
     * existing key and not rewritten. Every other object is written field by field exactly as in
     * the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.model.PaymentModel.class);
        long nativePtr = table.getNativePtr();
        PaymentModelColumnInfo columnInfo = (PaymentModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PaymentModel.class);
        com.quarefen.myviettel.model.PaymentModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.model.PaymentModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // continue moves on to the next object without creating a row for this
                        // one.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The object is put into cache before its fields and links are written, so later
                // items or nested links that reach it reuse this key.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                long objKey = rowIndex;
                Table.nativeSetLong(nativePtr, columnInfo.mPaymentTypeColKey, objKey, (long) object.realmGet$mPaymentType(), false);
                String realmGet$mPaymentVNPAY = ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) object).realmGet$mPaymentVNPAY();
                if (realmGet$mPaymentVNPAY != null) {
                    Table.nativeSetString(nativePtr, columnInfo.mPaymentVNPAYColKey, objKey, realmGet$mPaymentVNPAY, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.mPaymentStatusColKey, objKey, (long) object.realmGet$mPaymentStatus(), false);

                RealmList<com.quarefen.myviettel.model.CardItem> mListCardList = ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) object).realmGet$mListCard();
                if (mListCardList != null) {
                    OsList mListCardOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mListCardColKey);
                    for (com.quarefen.myviettel.model.CardItem mListCardItem : mListCardList) {
                        Long cacheItemIndexmListCard = cache.get(mListCardItem);
                        if (cacheItemIndexmListCard == null) {
                            cacheItemIndexmListCard = com_quarefen_myviettel_model_CardItemRealmProxy.insert(realm, mListCardItem, cache);
                        }
                        mListCardOsList.addRow(cacheItemIndexmListCard);
                    }
                }

                String realmGet$mBankPlusNumber = ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) object).realmGet$mBankPlusNumber();
                if (realmGet$mBankPlusNumber != null) {
                    Table.nativeSetString(nativePtr, columnInfo.mBankPlusNumberColKey, objKey, realmGet$mBankPlusNumber, false);
                }

                com.quarefen.myviettel.model.BankModel mBankModelObj = ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) object).realmGet$mBankModel();
                if (mBankModelObj != null) {
                    Long cacheIndexmBankModel = cache.get(mBankModelObj);
                    if (cacheIndexmBankModel == null) {
                        cacheIndexmBankModel = com_quarefen_myviettel_model_BankModelRealmProxy.insert(realm, mBankModelObj, cache);
                    }
                    Table.nativeSetLink(nativePtr, columnInfo.mBankModelColKey, objKey, cacheIndexmBankModel, false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate: objects already in cache are skipped, managed objects of the
     * same Realm path only have their key recorded, and every other object gets a new row written
     * with explicit nulls, the two list branches and insertOrUpdate for nested objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.model.PaymentModel.class);
        long nativePtr = table.getNativePtr();
        PaymentModelColumnInfo columnInfo = (PaymentModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PaymentModel.class);
        com.quarefen.myviettel.model.PaymentModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.model.PaymentModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                long objKey = rowIndex;
                Table.nativeSetLong(nativePtr, columnInfo.mPaymentTypeColKey, objKey, (long) object.realmGet$mPaymentType(), false);
                String realmGet$mPaymentVNPAY = ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) object).realmGet$mPaymentVNPAY();
                if (realmGet$mPaymentVNPAY != null) {
                    Table.nativeSetString(nativePtr, columnInfo.mPaymentVNPAYColKey, objKey, realmGet$mPaymentVNPAY, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.mPaymentVNPAYColKey, objKey, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.mPaymentStatusColKey, objKey, (long) object.realmGet$mPaymentStatus(), false);

                OsList mListCardOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mListCardColKey);
                RealmList<com.quarefen.myviettel.model.CardItem> mListCardList = ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) object).realmGet$mListCard();
                if (mListCardList != null && mListCardList.size() == mListCardOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectsCount = mListCardList.size();
                    for (int i = 0; i < objectsCount; ) {
                        com.quarefen.myviettel.model.CardItem mListCardItem = mListCardList.get(i);
                        Long cacheIndexmListCard = cache.get(mListCardItem);
                        if (cacheIndexmListCard == null) {
                            cacheIndexmListCard = com_quarefen_myviettel_model_CardItemRealmProxy.insertOrUpdate(realm, mListCardItem, cache);
                        }
                        // As in the single-object version, i only advances through the value
                        // setListRowAndSum returns.
                        i = RealmFacadeAdapter.setListRowAndSum(cacheIndexmListCard, mListCardOsList, i, i, 1);
                    }
                } else {
                    // Otherwise we first clear out the list and then add all of the new values
                    mListCardOsList.removeAll();
                    if (mListCardList != null) {
                        for (com.quarefen.myviettel.model.CardItem mListCardItem : mListCardList) {
                            Long cacheIndexmListCard = cache.get(mListCardItem);
                            if (cacheIndexmListCard == null) {
                                cacheIndexmListCard = com_quarefen_myviettel_model_CardItemRealmProxy.insertOrUpdate(realm, mListCardItem, cache);
                            }
                            mListCardOsList.addRow(cacheIndexmListCard);
                        }
                    }
                }

                String realmGet$mBankPlusNumber = ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) object).realmGet$mBankPlusNumber();
                if (realmGet$mBankPlusNumber != null) {
                    Table.nativeSetString(nativePtr, columnInfo.mBankPlusNumberColKey, objKey, realmGet$mBankPlusNumber, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.mBankPlusNumberColKey, objKey, false);
                }

                com.quarefen.myviettel.model.BankModel mBankModelObj = ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) object).realmGet$mBankModel();
                if (mBankModelObj != null) {
                    Long cacheIndexmBankModel = cache.get(mBankModelObj);
                    if (cacheIndexmBankModel == null) {
                        cacheIndexmBankModel = com_quarefen_myviettel_model_BankModelRealmProxy.insertOrUpdate(realm, mBankModelObj, cache);
                    }
                    Table.nativeSetLink(nativePtr, columnInfo.mBankModelColKey, objKey, cacheIndexmBankModel, false);
                } else {
                    Table.nativeNullifyLink(nativePtr, columnInfo.mBankModelColKey, objKey);
                }
            }
        }
    }

    /**
     * Copies a managed object into an unmanaged one down to maxDepth. At depth d the scalar fields
     * are always copied, the CardItem list is copied only while d is below maxDepth and set to
     * null when d equals maxDepth, and linked objects are copied at d + 1. Returns null for a null
     * input or when currentDepth is past maxDepth.
     */
    public static com.quarefen.myviettel.model.PaymentModel createDetachedCopy(com.quarefen.myviettel.model.PaymentModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // An object already copied at the same or a shallower depth is returned as is. One first
        // met deeper may have had its links cut short, so the same instance is refilled from this
        // shallower depth and minDepth is lowered. For example, first met at depth 3 with maxDepth
        // 3 its list is null; met again at depth 1, it is refilled with list items copied at depth
        // 2.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.model.PaymentModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.model.PaymentModel();
            // The new copy is cached before any field is filled, so a cycle that leads back to
            // realmObject gets this instance instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.model.PaymentModel)cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.model.PaymentModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com.quarefen.myviettel.model.PaymentModel unmanagedCopy = unmanagedObject;
        Realm proxiedRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_quarefen_myviettel_model_PaymentModelRealmProxyInterface unmanagedCopyToFill =  ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) unmanagedCopy);
        com_quarefen_myviettel_model_PaymentModelRealmProxyInterface managedCopyToRead =  ((com_quarefen_myviettel_model_PaymentModelRealmProxyInterface) realmObject);
        unmanagedCopyToFill.realmSet$mPaymentType( managedCopyToRead.realmGet$mPaymentType());

        // Deep copy of mPaymentVNPAY
        unmanagedCopyToFill.realmSet$mPaymentVNPAY((managedCopyToRead.realmGet$mPaymentVNPAY()));

        // Deep copy of mPaymentStatus
        unmanagedCopyToFill.realmSet$mPaymentStatus( managedCopyToRead.realmGet$mPaymentStatus());

        // Deep copy of mListCard
        if (currentDepth == maxDepth) {
            // At the maximum depth the list is set to null rather than to an empty list, so a
            // caller can tell a list that was not copied from an empty one.
            unmanagedCopyToFill.realmSet$mListCard(null);
        } else {
            RealmList<com.quarefen.myviettel.model.CardItem> mListCardList = managedCopyToRead.realmGet$mListCard();
            RealmList<com.quarefen.myviettel.model.CardItem> mListCardUnmanagedList = new RealmList<com.quarefen.myviettel.model.CardItem>();
            // The unmanaged list is attached before it is filled; items are added to the same
            // instance afterwards.
            unmanagedCopyToFill.realmSet$mListCard(mListCardUnmanagedList);
            int nextDepth = currentDepth + 1;
            // Each item is copied one level deeper with the shared cache, so a CardItem that
            // appears twice yields the same unmanaged object both times.
            int size = mListCardList.size();
            for (int i = 0; i < size; i++) {
                com.quarefen.myviettel.model.CardItem item = com_quarefen_myviettel_model_CardItemRealmProxy.createDetachedCopy(mListCardList.get(i), nextDepth, maxDepth, cache);
                mListCardUnmanagedList.add(item);
            }
        }

        // Deep copy of mBankPlusNumber
        unmanagedCopyToFill.realmSet$mBankPlusNumber((managedCopyToRead.realmGet$mBankPlusNumber()));

        // Deep copy of mBankModel
        unmanagedCopyToFill.realmSet$mBankModel(com_quarefen_myviettel_model_BankModelRealmProxy.createDetachedCopy(managedCopyToRead.realmGet$mBankModel(), currentDepth + 1, maxDepth, cache));

        // The BankModel link has been copied at currentDepth + 1 by its own proxy with the same
        // cache, just before this return.
        return unmanagedCopy;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // RealmObject.isValid is checked first, so an object that can no longer be read prints
        // Invalid object instead of touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result has the form PaymentModel = proxy[{mPaymentType:1},{mPaymentVNPAY:null},...],
        // with null strings written as the text null.
        StringBuilder stringBuilder = new StringBuilder("PaymentModel = proxy[");
        stringBuilder.append("{mPaymentType:");
        stringBuilder.append(realmGet$mPaymentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPaymentVNPAY:");
        stringBuilder.append(realmGet$mPaymentVNPAY() != null ? realmGet$mPaymentVNPAY() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPaymentStatus:");
        stringBuilder.append(realmGet$mPaymentStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mListCard:");
        // The list is shown only by its size, for example RealmList<CardItem>[2], and mBankModel
        // only as BankModel or null, so printing never walks linked objects.
        stringBuilder.append("RealmList<CardItem>[").append(realmGet$mListCard().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBankPlusNumber:");
        stringBuilder.append(realmGet$mBankPlusNumber() != null ? realmGet$mBankPlusNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBankModel:");
        // appendAndBuild receives the builder, the link summary and the closing text, and its
        // result is the returned string.
        return android.support.v4.media.CommonHelpers.appendAndBuild(stringBuilder, realmGet$mBankModel() != null ? "BankModel" : "null", "}]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the realm and row of this proxy; copyOrUpdate and the insert methods read the
        // owning Realm's path and the object key through it.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, the table name and the object key with the 17 and 31 scheme, so
        // two proxies of the same row hash alike whatever their Java identity.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its two halves before the cast: key 5 contributes 5,
        // and key 4294967301, which is 2^32 + 5, contributes 5 XOR 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact proxy class is required, so an unmanaged PaymentModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_model_PaymentModelRealmProxy aPaymentModel = (com_quarefen_myviettel_model_PaymentModelRealmProxy)o;

        final BaseRealm otherRealm = aPaymentModel.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // The path comparison treats two null paths as equal and a null against a non-null path as
        // different; the table names below are compared the same way.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared as well, so a frozen snapshot and a live object of the same row
        // are not equal once the Realm has moved on.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aPaymentModel.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after the cheaper checks of path, state, version and
        // table have passed.
        if (proxyState.getRow$realm().getObjectKey() != aPaymentModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
