/*
 * Backs the MVVoucherInfoModel type with a Realm table of 36 columns: a string primary key (id), a
 * link to MVImageModel (images), an int (quantity), a boolean (checkBox) and 32 nullable strings.
 * Before a proxy's constructor body runs, realm$injectObjectContext gives it a Realm, row, column
 * map, default-value flag and exclude list, all taken from the thread-local
 * BaseRealm.objectContext. The realmGet$/realmSet$ accessors read and write that row. The static
 * methods build rows from JSONObject or JsonReader input, bulk insert or upsert unmanaged objects,
 * copy objects into a Realm and make detached copies. Every caller that builds a proxy sets that
 * context first and clears it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVImageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;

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
import java.util.Map;
import java.util.Set;

import strings.Decoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for {@link MVVoucherInfoModel}.
 */
public class com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy extends MVVoucherInfoModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface {

    /**
     * Passed as the public-name argument to the class builder and to every property added in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";

    // JSON keys and messages used by createOrUpdateUsingJsonObject
    public static final String partnerNullCheckKey;
    /**
     * Also the only name that createOrUpdateUsingJsonObject can add to its exclude list, when the
     * JSON carries this key.
     */
    public static final String imagesKey;
    public static final String commentKey;
    public static final String categoryNullCheckKey;
    public static final String partnerNameNullCheckKey;
    public static final String isLikeKey;
    public static final String conditionNullCheckKey;
    public static final String missingPrimaryKeyMessage;
    public static final String quantityNullCheckKey;
    public static final String nameKey;
    public static final String partnerKey;
    public static final String amountKey;
    public static final String categoryValueKey;
    public static final String partnerValueKey;
    public static final String termKey;
    public static final String likeKey;
    public static final String avgRateNullCheckKey;
    public static final String amountNullCheckKey;
    public static final String quantityNullMessage;
    public static final String likeAtNullCheckKey;
    public static final String billPercentNullCheckKey;
    /**
     * Name of the primary key in JSON input. It is used both to find an existing row when updating
     * and to create a new row.
     */
    public static final String idKey;
    public static final String stampKey;
    public static final String hotKey;
    public static final String giftPointValueKey;
    public static final String rateKey;
    public static final String partnerNameValueKey;
    public static final String partnerNameKey;
    public static final String partnerLogoNullCheckKey;
    public static final String giftKey;
    public static final String checkBoxKey;
    public static final String billPercentValueKey;
    public static final String hotLineKey;
    public static final String viewKey;
    public static final String quantityValueKey;
    public static final String inventoryKey;
    public static final String checkBoxValueKey;
    public static final String startDateNullCheckKey;
    public static final String tagsNullCheckKey;
    public static final String conditionKey;
    public static final String tagsValueKey;
    public static final String endTimeKey;
    public static final String avgRateKey;
    public static final String likeAtKey;
    public static final String giftPointKey;
    public static final String partnerLogoKey;
    public static final String categoryKey;
    public static final String likeAtValueKey;
    public static final String checkBoxNullCheckKey;
    public static final String tagsKey;
    public static final String totalRateKey;
    public static final String startTimeKey;
    public static final String amountValueKey;
    public static final String startDateKey;
    public static final String nameNullCheckKey;
    public static final String descriptionKey;
    public static final String percentKey;
    public static final String startDateValueKey;
    public static final String exchangePointKey;
    public static final String nameValueKey;
    public static final String partnerLogoValueKey;
    public static final String giftPointNullCheckKey;
    public static final String billPercentKey;
    public static final String endTimeNullCheckKey;
    public static final String endDateKey;
    public static final String commentNullCheckKey;
    public static final String quantityKey;
    public static final String priceKey;
    public static final String commentValueKey;
    public static final String checkBoxNullMessage;
    public static final String avgRateValueKey;
    public static final String endTimeValueKey;
    public static final String conditionValueKey;

    /**
     * Built once at class load and handed unchanged by getExpectedObjectSchemaInfo to every
     * caller, so all of them share one schema instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Assigns the string constants that createOrUpdateUsingJsonObject reads. Each JSON step
        // there looks up whichever constant its code names, so a change here only affects the step
        // that uses that constant.
        partnerNullCheckKey = "partner";
        imagesKey = "images";
        commentKey = "comment";
        categoryNullCheckKey = "category";
        partnerNameNullCheckKey = "partnerName";
        isLikeKey = "isLike";
        conditionNullCheckKey = "condition";
        // Message of the IllegalArgumentException thrown when a new object must be created from
        // JSON that has no id key at all.
        missingPrimaryKeyMessage = "JSON object doesn't have the primary key field 'id'.";
        quantityNullCheckKey = "quantity";
        nameKey = "name";
        partnerKey = null;
        amountKey = "amount";
        categoryValueKey = null;
        partnerValueKey = "partner";
        termKey = "term";
        likeKey = "like";
        avgRateNullCheckKey = "avgRate";
        amountNullCheckKey = "amount";
        quantityNullMessage = null;
        likeAtNullCheckKey = "likeAt";
        billPercentNullCheckKey = null;
        idKey = "id";
        stampKey = "stamp";
        hotKey = null;
        giftPointValueKey = null;
        rateKey = "rate";
        partnerNameValueKey = "partnerName";
        partnerNameKey = "partnerName";
        partnerLogoNullCheckKey = "partnerLogo";
        giftKey = "gift";
        checkBoxKey = "checkBox";
        billPercentValueKey = "billPercent";
        hotLineKey = "hotLine";
        viewKey = "view";
        quantityValueKey = "quantity";
        inventoryKey = null;
        checkBoxValueKey = "checkBox";
        startDateNullCheckKey = null;
        tagsNullCheckKey = "tags";
        conditionKey = "condition";
        tagsValueKey = "tags";
        endTimeKey = "endTime";
        avgRateKey = "avgRate";
        likeAtKey = "likeAt";
        giftPointKey = "giftPoint";
        partnerLogoKey = "partnerLogo";
        categoryKey = null;
        likeAtValueKey = "likeAt";
        checkBoxNullCheckKey = null;
        tagsKey = "tags";
        totalRateKey = "totalRate";
        startTimeKey = "startTime";
        amountValueKey = "amount";
        startDateKey = "startDate";
        nameNullCheckKey = "name";
        descriptionKey = null;
        percentKey = "percent";
        startDateValueKey = "startDate";
        exchangePointKey = "exchangePoint";
        nameValueKey = "name";
        partnerLogoValueKey = "partnerLogo";
        giftPointNullCheckKey = "giftPoint";
        billPercentKey = "billPercent";
        endTimeNullCheckKey = null;
        endDateKey = "endDate";
        commentNullCheckKey = "comment";
        quantityKey = "quantity";
        priceKey = "price";
        commentValueKey = null;
        // Message thrown by createOrUpdateUsingJsonObject when the JSON sets checkBox to JSON
        // null, because the boolean column cannot hold null.
        checkBoxNullMessage = "Trying to set non-nullable field 'checkBox' to null.";
        avgRateValueKey = "avgRate";
        endTimeValueKey = "endTime";
        conditionValueKey = "condition";
        Decoder.verify(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.class, 28617, 28629);
        // Runs last in the static block, after the key constants and the Decoder.verify call.
        // createExpectedObjectSchemaInfo itself reads only NO_ALIAS and Decoder.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    }

    /**
     * Holds the column key of each of the 36 persisted fields, looked up from a Realm schema so
     * accessors and bulk writers can address columns by key instead of by name. Proxies get an
     * instance through the object context in realm$injectObjectContext, and the static writers
     * fetch one from realm.getSchema().
     */
    public static final class MVVoucherInfoModelColumnInfo extends ColumnInfo {

        long giftColKey;
        long isLikeColKey;
        long endDateColKey;
        long descriptionColKey;
        long stampColKey;
        long hotColKey;
        long inventoryColKey;
        long percentColKey;
        long viewColKey;
        long totalRateColKey;
        long rateColKey;
        long priceColKey;
        long hotLineColKey;
        long startTimeColKey;
        long termColKey;
        long idColKey;
        long imagesColKey;
        long likeColKey;
        long exchangePointColKey;
        long giftPointColKey;
        long tagsColKey;
        long likeAtColKey;
        long conditionColKey;
        long partnerColKey;
        long billPercentColKey;
        long nameColKey;
        long avgRateColKey;
        long commentColKey;
        long endTimeColKey;
        long startDateColKey;
        long categoryColKey;
        long partnerNameColKey;
        long partnerLogoColKey;
        long quantityColKey;
        long checkBoxColKey;
        long amountColKey;

        /**
         * Resolves every column key from the live schema. Each addColumnDetails call records a
         * name-to-key mapping in the base class and returns the key, which is stored in the
         * matching field for direct use by the accessors.
         */
        public MVVoucherInfoModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for 36 columns, the same count as the properties declared in
            // createExpectedObjectSchemaInfo and the key fields declared above.
            super(36);
            // Finds this class by ClassNameHelper.INTERNAL_CLASS_NAME, so that constant must match
            // the table name in the opened Realm for the lookups below to succeed.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
            this.giftColKey = addColumnDetails("gift", "gift", objectSchemaInfo);
            this.isLikeColKey = addColumnDetails("isLike", "isLike", objectSchemaInfo);
            this.endDateColKey = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.stampColKey = addColumnDetails("stamp", "stamp", objectSchemaInfo);
            this.hotColKey = addColumnDetails("hot", "hot", objectSchemaInfo);
            this.inventoryColKey = addColumnDetails("inventory", "inventory", objectSchemaInfo);
            this.percentColKey = addColumnDetails("percent", "percent", objectSchemaInfo);
            this.viewColKey = addColumnDetails("view", "view", objectSchemaInfo);
            this.totalRateColKey = addColumnDetails("totalRate", "totalRate", objectSchemaInfo);
            this.rateColKey = addColumnDetails("rate", "rate", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.hotLineColKey = addColumnDetails("hotLine", "hotLine", objectSchemaInfo);
            this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.termColKey = addColumnDetails("term", "term", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
            this.likeColKey = addColumnDetails("like", "like", objectSchemaInfo);
            this.exchangePointColKey = addColumnDetails("exchangePoint", "exchangePoint", objectSchemaInfo);
            this.giftPointColKey = addColumnDetails("giftPoint", "giftPoint", objectSchemaInfo);
            this.tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.likeAtColKey = addColumnDetails("likeAt", "likeAt", objectSchemaInfo);
            this.conditionColKey = addColumnDetails("condition", "condition", objectSchemaInfo);
            this.partnerColKey = addColumnDetails("partner", "partner", objectSchemaInfo);
            this.billPercentColKey = addColumnDetails("billPercent", "billPercent", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.avgRateColKey = addColumnDetails("avgRate", "avgRate", objectSchemaInfo);
            this.commentColKey = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.endTimeColKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.startDateColKey = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.partnerNameColKey = addColumnDetails("partnerName", "partnerName", objectSchemaInfo);
            this.partnerLogoColKey = addColumnDetails("partnerLogo", "partnerLogo", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.checkBoxColKey = addColumnDetails("checkBox", "checkBox", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor takes the mutability flag
         * and the base-class mapping from src, then copy(src, this) moves over the 36 key fields
         * the base class does not know about.
         */
        public MVVoucherInfoModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys, mutable or not as asked, so a caller can hold
         * a copy that is separate from this object.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MVVoucherInfoModelColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key field of rawDst with the value in rawSrc. Both arguments must be
         * MVVoucherInfoModelColumnInfo or the casts throw ClassCastException. A key field added to
         * this class must also be listed here, or copies keep Java's default 0 for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MVVoucherInfoModelColumnInfo src = (MVVoucherInfoModelColumnInfo) rawSrc;
            final MVVoucherInfoModelColumnInfo dst = (MVVoucherInfoModelColumnInfo) rawDst;
            dst.giftColKey = src.giftColKey;
            dst.isLikeColKey = src.isLikeColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.stampColKey = src.stampColKey;
            dst.hotColKey = src.hotColKey;
            dst.inventoryColKey = src.inventoryColKey;
            dst.percentColKey = src.percentColKey;
            dst.viewColKey = src.viewColKey;
            dst.totalRateColKey = src.totalRateColKey;
            dst.rateColKey = src.rateColKey;
            dst.priceColKey = src.priceColKey;
            dst.hotLineColKey = src.hotLineColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.termColKey = src.termColKey;
            dst.idColKey = src.idColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.likeColKey = src.likeColKey;
            dst.exchangePointColKey = src.exchangePointColKey;
            dst.giftPointColKey = src.giftPointColKey;
            dst.tagsColKey = src.tagsColKey;
            dst.likeAtColKey = src.likeAtColKey;
            dst.conditionColKey = src.conditionColKey;
            dst.partnerColKey = src.partnerColKey;
            dst.billPercentColKey = src.billPercentColKey;
            dst.nameColKey = src.nameColKey;
            dst.avgRateColKey = src.avgRateColKey;
            dst.commentColKey = src.commentColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.partnerNameColKey = src.partnerNameColKey;
            dst.partnerLogoColKey = src.partnerLogoColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.checkBoxColKey = src.checkBoxColKey;
            dst.amountColKey = src.amountColKey;
        }
    }

    /**
     * Column keys of the Realm this proxy belongs to. realm$injectObjectContext sets it once, and
     * every accessor reads it to find its column.
     */
    private MVVoucherInfoModelColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and exclude list for this object. It stays null
     * until realm$injectObjectContext runs. Its construction flag decides whether setters write
     * default values or take the regular managed path.
     */
    private ProxyState<MVVoucherInfoModel> proxyState;

    /**
     * Builds a proxy over the row placed in BaseRealm.objectContext. The body relies on
     * realm$injectObjectContext having already filled proxyState; if it had not, the call here
     * would throw NullPointerException. Marking construction finished switches every setter from
     * the default-value path to the managed path, which checks the Realm and writes the row
     * directly.
     */
    public com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the current thread's object context into this proxy. The early return makes repeat
     * calls harmless, so a second call cannot swap the row or column map of an object already set
     * up. Callers such as newProxyInstance set the context just before construction, so the values
     * read here belong to the object being built.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires a context carrying this class's column info; a column map of another
        // class fails here with ClassCastException.
        this.columnInfo = (MVVoucherInfoModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MVVoucherInfoModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance, copyOrUpdate and the update path of createOrUpdateUsingJsonObject pass
        // false. Setter calls made while the object is still under construction are then dropped
        // and cannot overwrite stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Only realmSet$images consults this list, and only during construction.
        // createOrUpdateUsingJsonObject fills it when the JSON carries an images value.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm before touching native data, so a read from a closed Realm or from the
     * wrong thread throws instead of reading freed memory. A null cell comes back as Java null.
     */
    @Override
    public String realmGet$gift() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.giftColKey);
    }

    /**
     * Takes one of two paths, chosen by the construction flag. Under construction it writes
     * through the table with the default flag set; afterwards it validates the Realm and writes
     * through the row. The other string setters in this class share this shape, each with its own
     * column key.
     */
    @Override
    public void realmSet$gift(String value) {
        // Under construction means the constructor body has not yet called
        // setConstructionFinished. This is the only time a write is marked as a default value.
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, the call is dropped and the
            // row keeps what is stored. copyOrUpdate wraps an existing row this way, for example.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The schema declares this column nullable, so null is stored as a real null cell, not
            // as an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.giftColKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true flags the write as a default value, which sets it apart from an
            // explicit assignment made later.
            row.getTable().setString(columnInfo.giftColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the write goes through Row. The Realm must be open and used on its
        // own thread, and Realm also requires an active write transaction for the write to
        // succeed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.giftColKey);
            return;
        }
        // Row.setString writes straight to the managed object; the proxy keeps no local copy of
        // the field.
        proxyState.getRow$realm().setString(columnInfo.giftColKey, value);
    }

    /**
     * Same read path as realmGet$gift but against isLikeColKey. The column holds a string, so
     * callers get the raw text, not a boolean.
     */
    @Override
    public String realmGet$isLike() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isLikeColKey);
    }

    /**
     * Writes isLikeColKey with the two-path logic of realmSet$gift. Null clears the cell on both
     * paths.
     */
    @Override
    public void realmSet$isLike(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isLikeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isLikeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isLikeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isLikeColKey, value);
    }

    /**
     * Reads endDate as stored text. No date parsing happens here, so the format is whatever the
     * writer supplied.
     */
    @Override
    public String realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endDateColKey);
    }

    /**
     * Sets endDate with default-aware logic. createOrUpdateUsingJsonObject calls it with null for
     * JSON null, and otherwise with the text from json.getString.
     */
    @Override
    public void realmSet$endDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endDateColKey, value);
    }

    /**
     * Returns the description cell, or null when the cell holds no value.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Writes description through the construction or managed path. Outside construction, a closed
     * Realm makes checkIfValid throw before anything is written.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    /**
     * Reads stampColKey from the row behind this proxy once the Realm check passes.
     */
    @Override
    public String realmGet$stamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stampColKey);
    }

    /**
     * Writes stamp. During construction with acceptDefaultValue false, the value is discarded
     * silently, without any exception.
     */
    @Override
    public void realmSet$stamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stampColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stampColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stampColKey, value);
    }

    /**
     * Reads hot as text from its own column key, hotColKey.
     */
    @Override
    public String realmGet$hot() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hotColKey);
    }

    /**
     * Same shape as realmSet$gift, for hotColKey. insert skips this column when the value is null,
     * while insertOrUpdate writes the null explicitly.
     */
    @Override
    public void realmSet$hot(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hotColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hotColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hotColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hotColKey, value);
    }

    /**
     * Returns inventory as a string; a numeric-looking value such as "12" is not converted.
     */
    @Override
    public String realmGet$inventory() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.inventoryColKey);
    }

    /**
     * Writes inventory. A null value on the managed path calls Row.setNull, which the schema
     * allows because this column is not required.
     */
    @Override
    public void realmSet$inventory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inventoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.inventoryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inventoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.inventoryColKey, value);
    }

    /**
     * Returns percent as stored text and leaves any numeric meaning to the caller.
     */
    @Override
    public String realmGet$percent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.percentColKey);
    }

    /**
     * Writes percent with the shared two paths. createUsingJsonStream never reaches this proxy
     * setter, because its target object is a plain MVVoucherInfoModel.
     */
    @Override
    public void realmSet$percent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.percentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.percentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.percentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.percentColKey, value);
    }

    /**
     * Reads viewColKey after the Realm check.
     */
    @Override
    public String realmGet$view() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.viewColKey);
    }

    /**
     * Writes view. The construction path goes through row.getTable() with the object key, while
     * the managed path uses Row directly.
     */
    @Override
    public void realmSet$view(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.viewColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.viewColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.viewColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.viewColKey, value);
    }

    /**
     * Returns totalRate text from totalRateColKey.
     */
    @Override
    public String realmGet$totalRate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.totalRateColKey);
    }

    /**
     * Writes totalRate. copy() and update() do not call this setter; they pass the value to
     * OsObjectBuilder.
     */
    @Override
    public void realmSet$totalRate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalRateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.totalRateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalRateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.totalRateColKey, value);
    }

    /**
     * Returns rate text from rateColKey.
     */
    @Override
    public String realmGet$rate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rateColKey);
    }

    /**
     * Writes rate with default-aware logic; on the managed path the call must run inside a write
     * transaction.
     */
    @Override
    public void realmSet$rate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rateColKey, value);
    }

    /**
     * Returns price as a string, so a value such as "10000" comes back unconverted.
     */
    @Override
    public String realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.priceColKey);
    }

    /**
     * Writes price. Null on either path stores a null cell, not an empty string.
     */
    @Override
    public void realmSet$price(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.priceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.priceColKey, value);
    }

    /**
     * Returns hotLine text from hotLineColKey.
     */
    @Override
    public String realmGet$hotLine() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hotLineColKey);
    }

    /**
     * Writes hotLine through the same construction or managed paths as the other string setters.
     */
    @Override
    public void realmSet$hotLine(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hotLineColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hotLineColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hotLineColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hotLineColKey, value);
    }

    /**
     * Returns startTime as stored text.
     */
    @Override
    public String realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startTimeColKey);
    }

    /**
     * Writes startTime. Outside construction, checkIfValid runs before the write, so a closed
     * Realm fails before any native call.
     */
    @Override
    public void realmSet$startTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startTimeColKey, value);
    }

    /**
     * Returns the term cell.
     */
    @Override
    public String realmGet$term() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.termColKey);
    }

    /**
     * Writes term. createOrUpdateUsingJsonObject only calls it when the JSON has the term key, so
     * a missing key leaves the stored value as it was.
     */
    @Override
    public void realmSet$term(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.termColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.termColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.termColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.termColKey, value);
    }

    /**
     * Returns the primary key. A null id is possible because the schema does not mark the column
     * as required, and the lookups in this class use findFirstNull for that case.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Has no construction-time write at all. The id is already in place when createObjectInternal,
     * createRowWithPrimaryKey or OsObjectBuilder creates the row, so a call under construction
     * does nothing.
     */
    @Override
    public void realmSet$id(String value) {
        // The primary key cannot be changed once the object is constructed
        if (!proxyState.isUnderConstruction()) {
            // The Realm check runs before the exception, so a closed Realm reports that problem
            // first.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException(Decoder.decode(6761));
        }
    }

    /**
     * Returns null for an empty link. Otherwise it asks the Realm for an MVImageModel object bound
     * to the linked object key, with an empty exclude list.
     */
    @Override
    public MVImageModel realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imagesColKey)) {
            return null;
        }
        // The false argument refuses default values while that object is built, so the linked row
        // keeps its stored data.
        return proxyState.getRealm$realm().get(MVImageModel.class, proxyState.getRow$realm().getLink(columnInfo.imagesColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this object to an MVImageModel. Under construction, an unmanaged value is first copied
     * into the Realm. Outside construction no copy is made, so the value must already be a valid
     * managed object.
     */
    @Override
    public void realmSet$images(MVImageModel value) {
        // The cast to Realm comes before the construction check, so both paths require that the
        // proxy's BaseRealm is a Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Excluded fields are left untouched
            if (proxyState.getExcludeFields$realm().contains(Decoder.decode(6762))) {
                return;
            }

            // A managed value is linked as it is. Only a non-null, unmanaged value triggers
            // copyToRealm.
            boolean valueExists = value != null;
            // Unmanaged objects are copied into the Realm first
            boolean runValidation = valueExists && !RealmObject.isManaged(value);
            if (runValidation) {
                // copyToRealm returns the managed copy, and the link goes to that copy, not to the
                // caller's object.
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // nullifyLink clears the link cell; the MVImageModel row it pointed to is not
                // deleted.
                row.nullifyLink(columnInfo.imagesColKey);
                return;
            }
            // checkValidObject rejects a value that is not a valid managed object of this Realm
            // before its object key is read.
            proxyState.checkValidObject(value);
            // The final true marks the link as a default value, as in the string setters.
            row.getTable().setLink(columnInfo.imagesColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // On the managed path, null clears the link and returns early.
            proxyState.getRow$realm().nullifyLink(columnInfo.imagesColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Links by the object key of the value's own row, which only identifies the right object
        // if that row lives in this Realm.
        proxyState.getRow$realm().setLink(columnInfo.imagesColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the like cell as text.
     */
    @Override
    public String realmGet$like() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.likeColKey);
    }

    /**
     * Writes like. During construction with defaults allowed, a null value marks the cell null
     * with the default flag.
     */
    @Override
    public void realmSet$like(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.likeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.likeColKey, value);
    }

    /**
     * Returns exchangePoint as stored text.
     */
    @Override
    public String realmGet$exchangePoint() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.exchangePointColKey);
    }

    /**
     * Writes exchangePoint through the shared two-path logic, with no conversion of the string.
     */
    @Override
    public void realmSet$exchangePoint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.exchangePointColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.exchangePointColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exchangePointColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.exchangePointColKey, value);
    }

    /**
     * Returns giftPoint as text from giftPointColKey.
     */
    @Override
    public String realmGet$giftPoint() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.giftPointColKey);
    }

    /**
     * Writes giftPoint. In createOrUpdateUsingJsonObject, the JSON value reaches this setter
     * through giftPointKey, giftPointNullCheckKey and giftPointValueKey.
     */
    @Override
    public void realmSet$giftPoint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.giftPointColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.giftPointColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.giftPointColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.giftPointColKey, value);
    }

    /**
     * Returns tags as one string; nothing here splits it into a list.
     */
    @Override
    public String realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagsColKey);
    }

    /**
     * Writes tags as a single string column.
     */
    @Override
    public void realmSet$tags(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagsColKey, value);
    }

    /**
     * Returns likeAt text.
     */
    @Override
    public String realmGet$likeAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.likeAtColKey);
    }

    /**
     * Writes likeAt. The managed path needs an open Realm used on its own thread.
     */
    @Override
    public void realmSet$likeAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likeAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.likeAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likeAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.likeAtColKey, value);
    }

    /**
     * Returns condition text.
     */
    @Override
    public String realmGet$condition() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.conditionColKey);
    }

    /**
     * Writes condition through the shared construction or managed path.
     */
    @Override
    public void realmSet$condition(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conditionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.conditionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conditionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.conditionColKey, value);
    }

    /**
     * Returns partner as plain text; unlike images, it is not a link to another object.
     */
    @Override
    public String realmGet$partner() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.partnerColKey);
    }

    /**
     * Writes the partner string; null clears the cell.
     */
    @Override
    public void realmSet$partner(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partnerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.partnerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partnerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.partnerColKey, value);
    }

    /**
     * Returns billPercent as text, or null when unset.
     */
    @Override
    public String realmGet$billPercent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.billPercentColKey);
    }

    /**
     * Writes billPercent. The logic matches realmSet$gift, with the default flag applied only
     * under construction.
     */
    @Override
    public void realmSet$billPercent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billPercentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.billPercentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billPercentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.billPercentColKey, value);
    }

    /**
     * Returns name from nameColKey; toString reads it through this same getter.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes name. copy() and update() bypass this setter and hand name to OsObjectBuilder
     * instead.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Returns avgRate as stored text; no averaging or numeric conversion happens on read.
     */
    @Override
    public String realmGet$avgRate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avgRateColKey);
    }

    /**
     * Writes avgRate. insertOrUpdate writes this column with Table.nativeSetString or
     * nativeSetNull and does not use this setter.
     */
    @Override
    public void realmSet$avgRate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avgRateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.avgRateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avgRateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avgRateColKey, value);
    }

    /**
     * Returns comment text.
     */
    @Override
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentColKey);
    }

    /**
     * Writes comment. Null is allowed on both paths because the column is nullable.
     */
    @Override
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.commentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commentColKey, value);
    }

    /**
     * Returns endTime text.
     */
    @Override
    public String realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endTimeColKey);
    }

    /**
     * Writes endTime. createDetachedCopy copies this value into unmanaged objects through the
     * model's own setter, not this one.
     */
    @Override
    public void realmSet$endTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endTimeColKey, value);
    }

    /**
     * Returns startDate text.
     */
    @Override
    public String realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startDateColKey);
    }

    /**
     * Writes startDate. Outside construction the write goes straight to the row inside the
     * caller's write transaction.
     */
    @Override
    public void realmSet$startDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startDateColKey, value);
    }

    /**
     * Returns category text.
     */
    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    /**
     * Writes category through the shared construction or managed paths.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
    }

    /**
     * Returns partnerName text.
     */
    @Override
    public String realmGet$partnerName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.partnerNameColKey);
    }

    /**
     * Writes partnerName. While under construction, the call is ignored entirely if the context
     * refuses default values.
     */
    @Override
    public void realmSet$partnerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partnerNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.partnerNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partnerNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.partnerNameColKey, value);
    }

    /**
     * Returns partnerLogo text. The object's image link is a separate column, images.
     */
    @Override
    public String realmGet$partnerLogo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.partnerLogoColKey);
    }

    /**
     * Writes partnerLogo as a plain string column.
     */
    @Override
    public void realmSet$partnerLogo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partnerLogoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.partnerLogoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partnerLogoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.partnerLogoColKey, value);
    }

    /**
     * Reads the integer column as a long and narrows it to int. A stored value beyond the int
     * range would wrap: 2147483648 reads as -2147483648.
     */
    @Override
    public int realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityColKey);
    }

    /**
     * Has no null branch, because the column is required and the Java type is a primitive int. The
     * int widens to a long for storage.
     */
    @Override
    public void realmSet$quantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.quantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.quantityColKey, value);
    }

    /**
     * Reads the required boolean column; there is no null state to report.
     */
    @Override
    public boolean realmGet$checkBox() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.checkBoxColKey);
    }

    /**
     * Writes the boolean with the same construction or managed split as the string setters, minus
     * the null branch.
     */
    @Override
    public void realmSet$checkBox(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.checkBoxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.checkBoxColKey, value);
    }

    /**
     * Returns amount from a string column; quantity is the only integer column in this class.
     */
    @Override
    public String realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.amountColKey);
    }

    /**
     * Writes amount. As the last column, amount is also the last field written in insert,
     * insertOrUpdate, copy and update.
     */
    @Override
    public void realmSet$amount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.amountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.amountColKey, value);
    }

    /**
     * Describes the table this class expects in a Realm: 36 persisted properties, matching the 36
     * columns in MVVoucherInfoModelColumnInfo. The three booleans of each property are primary
     * key, indexed and required. Exactly one property is a primary key and exactly one is a link.
     * Only the INTEGER and BOOLEAN entries are required, and every STRING property, the primary
     * key included, accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of 36 must track the number of addPersisted calls below. The last argument
        // reserves no computed properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, Decoder.decode(6683), false, 36, 0);

        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6684), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6685), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6686), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6687), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6688), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6689), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6690), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6691), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6692), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6693), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6694), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6695), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6696), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6697), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6698), RealmFieldType.STRING, false, false, false);
        // primary key column
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6699), RealmFieldType.STRING, true, false, false);
        // The link target's class name is resolved first. The OBJECT type then makes the property
        // a single reference, not a list.
        String linkedClassName = Decoder.decode(6700);
        builder.addPersistedLinkProperty(NO_ALIAS, Decoder.decode(6701), RealmFieldType.OBJECT, linkedClassName);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6702), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6703), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6704), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6705), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6706), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6707), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6708), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6709), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6710), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6711), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6712), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6713), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6714), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6715), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6716), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6717), RealmFieldType.STRING, false, false, false);
        // INTEGER with required set to true, so the column cannot hold null.
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6718), RealmFieldType.INTEGER, false, false, true);
        // BOOLEAN, also required, so only true or false can be stored.
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6719), RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, Decoder.decode(6720), RealmFieldType.STRING, false, false, false);
        // build() produces the object that the static block keeps in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the schema built at class load; every caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column map from a live schema. Unlike the expected schema, it holds the
     * actual keys of an opened Realm.
     */
    public static MVVoucherInfoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MVVoucherInfoModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the Decoder text for its entry on each call; nothing in this class stores the
     * result.
     */
    public static String getSimpleClassName() {
        return Decoder.decode(6760);
    }

    /**
     * Creates or updates a managed MVVoucherInfoModel from a JSONObject, which needs an open write
     * transaction. With update true, an existing row with the same id is reused; otherwise a new
     * row is created and the id key must be present. Fields are written only for keys present in
     * the JSON, so absent keys keep their stored or default values. An images object is itself
     * created or updated, then linked.
     */
    public static MVVoucherInfoModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 1 is enough, because imagesKey is the only name ever added.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        String idKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.idKey;
        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy obj;
        // When update is false, the lookup by primary key is skipped entirely and the code goes
        // straight to createObjectInternal.
        if (update) {
            Table table = realm.getTable(MVVoucherInfoModel.class);
            long colKey = ((MVVoucherInfoModelColumnInfo) realm.getSchema().getColumnInfo(MVVoucherInfoModel.class)).idColKey;
            long objKey;
            // JSON null for id matches a row whose id is null. Any other value, numbers included,
            // is turned into text by getString, so 42 is searched as "42".
            if (json.isNull(idKey)) {
                objKey = table.findFirstNull(colKey);
            } else {
                objKey = table.findFirstString(colKey, json.getString(idKey));
            }
            // -1 is the not-found marker returned by the find methods.
            if (objKey != -1L) {
                // The thread-local context carries the found row into the proxy's
                // realm$injectObjectContext. acceptDefaultValue false keeps construction from
                // overwriting the existing values.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(MVVoucherInfoModel.class), false, Collections.<String> emptyList());
                    obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy();
                } finally {
                    // Cleared in finally, so a failure during construction does not leave this row
                    // in the context for the next proxy built on this thread.
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        String imagesKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.imagesKey;
        // Reached when update is false or no row had the id.
        if (obj == null) {
            // Excluding images keeps the construction path of realmSet$images from linking
            // anything. The link is set later from the JSON, once the object exists.
            if (json.has(imagesKey)) {
                excludeFields.add(imagesKey);
            }
            // A key whose value is JSON null still counts as present and leads to a null primary
            // key below.
            if (!json.has(idKey)) {
                throw new IllegalArgumentException(missingPrimaryKeyMessage);
            }
            if (json.isNull(idKey)) {
                // createObjectInternal builds the row with its primary key and with
                // acceptDefaultValue true. Setter calls made during construction are stored as
                // defaults before the JSON values below overwrite them.
                obj = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy) realm.createObjectInternal(MVVoucherInfoModel.class, null, true, excludeFields);
            } else {
                obj = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy) realm.createObjectInternal(MVVoucherInfoModel.class, json.getString(idKey), true, excludeFields);
            }
        }

        // Each string field follows one rule: a missing key changes nothing, JSON null clears the
        // cell, and any other value is written as the text from getString. So true becomes "true"
        // and 5 becomes "5".
        String giftKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.giftKey;
        if (json.has(giftKey)) {
            if (json.isNull(giftKey)) {
                // obj is fully constructed by now, so this call takes the managed path of the
                // setter.
                obj.realmSet$gift(null);
            } else {
                obj.realmSet$gift(json.getString(giftKey));
            }
        }
        String isLikeKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.isLikeKey;
        if (json.has(isLikeKey)) {
            if (json.isNull(isLikeKey)) {
                obj.realmSet$isLike(null);
            } else {
                obj.realmSet$isLike(json.getString(isLikeKey));
            }
        }
        String endDateKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.endDateKey;
        if (json.has(endDateKey)) {
            if (json.isNull(endDateKey)) {
                obj.realmSet$endDate(null);
            } else {
                obj.realmSet$endDate(json.getString(endDateKey));
            }
        }
        String descriptionKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.descriptionKey;
        if (json.has(descriptionKey)) {
            if (json.isNull(descriptionKey)) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description(json.getString(descriptionKey));
            }
        }
        String stampKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.stampKey;
        if (json.has(stampKey)) {
            if (json.isNull(stampKey)) {
                obj.realmSet$stamp(null);
            } else {
                obj.realmSet$stamp(json.getString(stampKey));
            }
        }
        String hotKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.hotKey;
        if (json.has(hotKey)) {
            if (json.isNull(hotKey)) {
                obj.realmSet$hot(null);
            } else {
                obj.realmSet$hot(json.getString(hotKey));
            }
        }
        String inventoryKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.inventoryKey;
        if (json.has(inventoryKey)) {
            if (json.isNull(inventoryKey)) {
                obj.realmSet$inventory(null);
            } else {
                obj.realmSet$inventory(json.getString(inventoryKey));
            }
        }
        String percentKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.percentKey;
        if (json.has(percentKey)) {
            if (json.isNull(percentKey)) {
                obj.realmSet$percent(null);
            } else {
                obj.realmSet$percent(json.getString(percentKey));
            }
        }
        String viewKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.viewKey;
        if (json.has(viewKey)) {
            if (json.isNull(viewKey)) {
                obj.realmSet$view(null);
            } else {
                obj.realmSet$view(json.getString(viewKey));
            }
        }
        String totalRateKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.totalRateKey;
        if (json.has(totalRateKey)) {
            if (json.isNull(totalRateKey)) {
                obj.realmSet$totalRate(null);
            } else {
                obj.realmSet$totalRate(json.getString(totalRateKey));
            }
        }
        String rateKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.rateKey;
        if (json.has(rateKey)) {
            if (json.isNull(rateKey)) {
                obj.realmSet$rate(null);
            } else {
                obj.realmSet$rate(json.getString(rateKey));
            }
        }
        String priceKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.priceKey;
        if (json.has(priceKey)) {
            if (json.isNull(priceKey)) {
                obj.realmSet$price(null);
            } else {
                obj.realmSet$price(json.getString(priceKey));
            }
        }
        String hotLineKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.hotLineKey;
        if (json.has(hotLineKey)) {
            if (json.isNull(hotLineKey)) {
                obj.realmSet$hotLine(null);
            } else {
                obj.realmSet$hotLine(json.getString(hotLineKey));
            }
        }
        String startTimeKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.startTimeKey;
        if (json.has(startTimeKey)) {
            if (json.isNull(startTimeKey)) {
                obj.realmSet$startTime(null);
            } else {
                obj.realmSet$startTime(json.getString(startTimeKey));
            }
        }
        String termKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.termKey;
        if (json.has(termKey)) {
            if (json.isNull(termKey)) {
                obj.realmSet$term(null);
            } else {
                obj.realmSet$term(json.getString(termKey));
            }
        }
        // Reuses the local imagesKey read earlier for the exclude list. The nested object goes
        // through MVImageModel's proxy with the same update flag, and getJSONObject throws
        // JSONException when the value is not an object.
        if (json.has(imagesKey)) {
            if (json.isNull(imagesKey)) {
                obj.realmSet$images(null);
            } else {
                obj.realmSet$images(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject(imagesKey), update));
            }
        }
        String likeKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.likeKey;
        if (json.has(likeKey)) {
            if (json.isNull(likeKey)) {
                obj.realmSet$like(null);
            } else {
                obj.realmSet$like(json.getString(likeKey));
            }
        }
        String exchangePointKey = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.exchangePointKey;
        if (json.has(exchangePointKey)) {
            if (json.isNull(exchangePointKey)) {
                obj.realmSet$exchangePoint(null);
            } else {
                obj.realmSet$exchangePoint(json.getString(exchangePointKey));
            }
        }
        // From here on, each field's presence check, null check and value read use three separate
        // constants from the static block. Changing one of those constants affects only its own
        // step.
        if (json.has(giftPointKey)) {
            if (json.isNull(giftPointNullCheckKey)) {
                obj.realmSet$giftPoint(null);
            } else {
                obj.realmSet$giftPoint(json.getString(giftPointValueKey));
            }
        }
        if (json.has(tagsKey)) {
            if (json.isNull(tagsNullCheckKey)) {
                obj.realmSet$tags(null);
            } else {
                obj.realmSet$tags(json.getString(tagsValueKey));
            }
        }
        if (json.has(likeAtKey)) {
            if (json.isNull(likeAtNullCheckKey)) {
                obj.realmSet$likeAt(null);
            } else {
                obj.realmSet$likeAt(json.getString(likeAtValueKey));
            }
        }
        if (json.has(conditionKey)) {
            if (json.isNull(conditionNullCheckKey)) {
                obj.realmSet$condition(null);
            } else {
                obj.realmSet$condition(json.getString(conditionValueKey));
            }
        }
        if (json.has(partnerKey)) {
            if (json.isNull(partnerNullCheckKey)) {
                obj.realmSet$partner(null);
            } else {
                obj.realmSet$partner(json.getString(partnerValueKey));
            }
        }
        if (json.has(billPercentKey)) {
            if (json.isNull(billPercentNullCheckKey)) {
                obj.realmSet$billPercent(null);
            } else {
                obj.realmSet$billPercent(json.getString(billPercentValueKey));
            }
        }
        if (json.has(nameKey)) {
            if (json.isNull(nameNullCheckKey)) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString(nameValueKey));
            }
        }
        if (json.has(avgRateKey)) {
            if (json.isNull(avgRateNullCheckKey)) {
                obj.realmSet$avgRate(null);
            } else {
                obj.realmSet$avgRate(json.getString(avgRateValueKey));
            }
        }
        if (json.has(commentKey)) {
            if (json.isNull(commentNullCheckKey)) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment(json.getString(commentValueKey));
            }
        }
        if (json.has(endTimeKey)) {
            if (json.isNull(endTimeNullCheckKey)) {
                obj.realmSet$endTime(null);
            } else {
                obj.realmSet$endTime(json.getString(endTimeValueKey));
            }
        }
        if (json.has(startDateKey)) {
            if (json.isNull(startDateNullCheckKey)) {
                obj.realmSet$startDate(null);
            } else {
                obj.realmSet$startDate(json.getString(startDateValueKey));
            }
        }
        if (json.has(categoryKey)) {
            if (json.isNull(categoryNullCheckKey)) {
                obj.realmSet$category(null);
            } else {
                obj.realmSet$category(json.getString(categoryValueKey));
            }
        }
        if (json.has(partnerNameKey)) {
            if (json.isNull(partnerNameNullCheckKey)) {
                obj.realmSet$partnerName(null);
            } else {
                obj.realmSet$partnerName(json.getString(partnerNameValueKey));
            }
        }
        if (json.has(partnerLogoKey)) {
            if (json.isNull(partnerLogoNullCheckKey)) {
                obj.realmSet$partnerLogo(null);
            } else {
                obj.realmSet$partnerLogo(json.getString(partnerLogoValueKey));
            }
        }
        // quantity maps to a required integer column, so JSON null throws IllegalArgumentException
        // instead of clearing it. getInt also accepts numeric strings and truncates fractions, so
        // "7" and 7.9 both store 7.
        if (json.has(quantityKey)) {
            if (json.isNull(quantityNullCheckKey)) {
                throw new IllegalArgumentException(quantityNullMessage);
            }
            obj.realmSet$quantity(json.getInt(quantityValueKey));
        }
        // checkBox is a required boolean, so JSON null throws. getBoolean also accepts the strings
        // "true" and "false" in any letter case.
        if (json.has(checkBoxKey)) {
            if (json.isNull(checkBoxNullCheckKey)) {
                throw new IllegalArgumentException(checkBoxNullMessage);
            }
            obj.realmSet$checkBox(json.getBoolean(checkBoxValueKey));
        }
        if (json.has(amountKey)) {
            if (json.isNull(amountNullCheckKey)) {
                obj.realmSet$amount(null);
            } else {
                obj.realmSet$amount(json.getString(amountValueKey));
            }
        }
        // Returns the managed proxy, whether it was found by id or newly created.
        return obj;
    }

    @TargetApi(11)
    public static MVVoucherInfoModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The target is a plain model instance, not this proxy, so the interface setters below
        // reach the model's own fields. The throwing realmSet$id of the proxy is never involved.
        final MVVoucherInfoModel obj = new MVVoucherInfoModel();
        reader.beginObject();
        // Set as soon as the id name is seen, even if its value is null, so a JSON null id still
        // counts as present.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each property name is compared against Decoder entries in turn. The first match in
            // this chain wins, and names that match none fall to the final skip.
            if (name.equals(Decoder.decode(6721))) {
                // peek picks the branch before anything is consumed, so a non-null value can still
                // be read by nextString.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$gift(reader.nextString());
                } else {
                    // Consumes the JSON null, so the next nextName call starts at the following
                    // property.
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$gift(null);
                }
            } else if (name.equals(Decoder.decode(6722))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$isLike(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$isLike(null);
                }
            } else if (name.equals(Decoder.decode(6723))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$endDate(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$endDate(null);
                }
            } else if (name.equals(Decoder.decode(6724))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$description(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$description(null);
                }
            } else if (name.equals(Decoder.decode(6725))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$stamp(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$stamp(null);
                }
            } else if (name.equals(Decoder.decode(6726))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$hot(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$hot(null);
                }
            } else if (name.equals(Decoder.decode(6727))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$inventory(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$inventory(null);
                }
            } else if (name.equals(Decoder.decode(6728))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$percent(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$percent(null);
                }
            } else if (name.equals(Decoder.decode(6729))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$view(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$view(null);
                }
            } else if (name.equals(Decoder.decode(6730))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$totalRate(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$totalRate(null);
                }
            } else if (name.equals(Decoder.decode(6731))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$rate(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$rate(null);
                }
            } else if (name.equals(Decoder.decode(6732))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$price(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$price(null);
                }
            } else if (name.equals(Decoder.decode(6733))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$hotLine(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$hotLine(null);
                }
            } else if (name.equals(Decoder.decode(6734))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$startTime(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$startTime(null);
                }
            } else if (name.equals(Decoder.decode(6735))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$term(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$term(null);
                }
            } else if (name.equals(Decoder.decode(6736))) {
                // The id is stored on the unmanaged object and only becomes the row's primary key
                // during copyToRealmOrUpdate.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$id(null);
                }
                // Recorded after either branch, so both a string and a null id satisfy the check
                // after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals(Decoder.decode(6737))) {
                // The test is reversed here. A non-null value is a nested JSON object, which
                // MVImageModel's stream reader consumes from this same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$images(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$images(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals(Decoder.decode(6738))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$like(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$like(null);
                }
            } else if (name.equals(Decoder.decode(6739))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$exchangePoint(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$exchangePoint(null);
                }
            } else if (name.equals(Decoder.decode(6740))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$giftPoint(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$giftPoint(null);
                }
            } else if (name.equals(Decoder.decode(6741))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$tags(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$tags(null);
                }
            } else if (name.equals(Decoder.decode(6742))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$likeAt(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$likeAt(null);
                }
            } else if (name.equals(Decoder.decode(6743))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$condition(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$condition(null);
                }
            } else if (name.equals(Decoder.decode(6744))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$partner(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$partner(null);
                }
            } else if (name.equals(Decoder.decode(6745))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$billPercent(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$billPercent(null);
                }
            } else if (name.equals(Decoder.decode(6746))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals(Decoder.decode(6747))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$avgRate(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$avgRate(null);
                }
            } else if (name.equals(Decoder.decode(6748))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$comment(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$comment(null);
                }
            } else if (name.equals(Decoder.decode(6749))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$endTime(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$endTime(null);
                }
            } else if (name.equals(Decoder.decode(6750))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$startDate(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$startDate(null);
                }
            } else if (name.equals(Decoder.decode(6751))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$category(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$category(null);
                }
            } else if (name.equals(Decoder.decode(6752))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$partnerName(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$partnerName(null);
                }
            } else if (name.equals(Decoder.decode(6753))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$partnerLogo(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$partnerLogo(null);
                }
            } else if (name.equals(Decoder.decode(6754))) {
                if (reader.peek() == JsonToken.NULL) {
                    // quantity cannot be null in the schema, so the exception returned by
                    // RealmFacadeAdapter.skipAndCreateException is thrown, ending the parse.
                    throw RealmFacadeAdapter.skipAndCreateException(reader, Decoder.decode(6755));
                }
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$quantity(reader.nextInt());
            } else if (name.equals(Decoder.decode(6756))) {
                if (reader.peek() == JsonToken.NULL) {
                    // Same rule for the required checkBox: a null token aborts the read with the
                    // returned exception.
                    throw RealmFacadeAdapter.skipAndCreateException(reader, Decoder.decode(6757));
                }
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$checkBox(reader.nextBoolean());
            } else if (name.equals(Decoder.decode(6758))) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$amount(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) obj).realmSet$amount(null);
                }
            } else {
                // Unknown property names are skipped together with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        // Pairs with the beginObject above, so the reader must now sit at the closing brace of
        // this object.
        reader.endObject();
        // The id must appear at least once. If it is absent, IllegalArgumentException is thrown
        // after the whole object has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException(Decoder.decode(6759));
        }
        // copyToRealmOrUpdate needs an open write transaction. The managed object it returns is
        // what the caller gets, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes one unmanaged object as a new row through native table calls, with no proxy created,
     * and returns its object key. The cache maps each written model to its key, so shared or
     * cyclic links are written once. A row that already has the same id makes it throw, so this
     * path never overwrites data.
     */
    public static long insert(Realm realm, MVVoucherInfoModel object, Map<RealmModel, Long> cache) {
        // An object already managed by a non-frozen Realm at the same path is returned by key,
        // without writing anything. Frozen objects and objects from other Realm files are treated
        // as data to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MVVoucherInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        MVVoucherInfoModelColumnInfo columnInfo = (MVVoucherInfoModelColumnInfo) realm.getSchema().getColumnInfo(MVVoucherInfoModel.class);
        long colKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$id();
        long objKey;
        // A null id searches for the row whose id is null, since null is a legal primary key value
        // here.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, colKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
        }
        // -1 means no row has this id, so a new row is created with the id already set. Otherwise
        // throwDuplicatePrimaryKeyException throws, and no field is written.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before fields and links are written, so a link that leads back to this object
        // resolves to objKey instead of recursing without end.
        cache.put(object, objKey);

        String realmGet$gift = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$gift();
        // Null strings are skipped because a new row's nullable cells already hold null. The final
        // false means the value is not a default.
        if (realmGet$gift != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftColKey, objKey, realmGet$gift, false);
        }

        String realmGet$isLike = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$isLike();
        if (realmGet$isLike != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isLikeColKey, objKey, realmGet$isLike, false);
        }

        String realmGet$endDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateColKey, objKey, realmGet$endDate, false);
        }

        String realmGet$description = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        }

        String realmGet$stamp = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$stamp();
        if (realmGet$stamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stampColKey, objKey, realmGet$stamp, false);
        }

        String realmGet$hot = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$hot();
        if (realmGet$hot != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hotColKey, objKey, realmGet$hot, false);
        }

        String realmGet$inventory = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$inventory();
        if (realmGet$inventory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inventoryColKey, objKey, realmGet$inventory, false);
        }

        String realmGet$percent = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$percent();
        if (realmGet$percent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.percentColKey, objKey, realmGet$percent, false);
        }

        String realmGet$view = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$view();
        if (realmGet$view != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewColKey, objKey, realmGet$view, false);
        }

        String realmGet$totalRate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$totalRate();
        if (realmGet$totalRate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalRateColKey, objKey, realmGet$totalRate, false);
        }

        String realmGet$rate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rateColKey, objKey, realmGet$rate, false);
        }

        String realmGet$price = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, objKey, realmGet$price, false);
        }

        String realmGet$hotLine = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$hotLine();
        if (realmGet$hotLine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hotLineColKey, objKey, realmGet$hotLine, false);
        }

        String realmGet$startTime = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, objKey, realmGet$startTime, false);
        }

        String realmGet$term = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$term();
        if (realmGet$term != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termColKey, objKey, realmGet$term, false);
        }

        MVImageModel imagesObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$images();
        // The linked MVImageModel is written first, through its own proxy, unless the cache
        // already has its key; then it is linked by that key.
        if (imagesObj != null) {
            Long cacheimages = cache.get(imagesObj);
            if (cacheimages == null) {
                cacheimages = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.insert(realm, imagesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imagesColKey, objKey, cacheimages, false);
        }

        String realmGet$like = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$like();
        if (realmGet$like != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeColKey, objKey, realmGet$like, false);
        }

        String realmGet$exchangePoint = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$exchangePoint();
        if (realmGet$exchangePoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exchangePointColKey, objKey, realmGet$exchangePoint, false);
        }

        String realmGet$giftPoint = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$giftPoint();
        if (realmGet$giftPoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftPointColKey, objKey, realmGet$giftPoint, false);
        }

        String realmGet$tags = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$tags();
        if (realmGet$tags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagsColKey, objKey, realmGet$tags, false);
        }

        String realmGet$likeAt = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$likeAt();
        if (realmGet$likeAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeAtColKey, objKey, realmGet$likeAt, false);
        }

        String realmGet$condition = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$condition();
        if (realmGet$condition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conditionColKey, objKey, realmGet$condition, false);
        }

        String realmGet$partner = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$partner();
        if (realmGet$partner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerColKey, objKey, realmGet$partner, false);
        }

        String realmGet$billPercent = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$billPercent();
        if (realmGet$billPercent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billPercentColKey, objKey, realmGet$billPercent, false);
        }

        String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }

        String realmGet$avgRate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$avgRate();
        if (realmGet$avgRate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avgRateColKey, objKey, realmGet$avgRate, false);
        }

        String realmGet$comment = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
        }

        String realmGet$endTime = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, objKey, realmGet$endTime, false);
        }

        String realmGet$startDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, objKey, realmGet$startDate, false);
        }

        String realmGet$category = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, objKey, realmGet$category, false);
        }

        String realmGet$partnerName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$partnerName();
        if (realmGet$partnerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerNameColKey, objKey, realmGet$partnerName, false);
        }

        String realmGet$partnerLogo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$partnerLogo();
        if (realmGet$partnerLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerLogoColKey, objKey, realmGet$partnerLogo, false);
        }

        // quantity and checkBox are primitives and are always written, so an unset field stores
        // Java's 0 or false.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$quantity(), false);

        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkBoxColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$checkBox(), false);

        String realmGet$amount = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountColKey, objKey, realmGet$amount, false);
        }
        // Returns the key of the row just created.
        return objKey;
    }

    /**
     * Writes many objects in one pass, resolving the table, native pointer and column map once for
     * all of them. Objects already in the cache, such as earlier link targets, are skipped. A
     * duplicate id throws partway through the loop, after the earlier objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MVVoucherInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        MVVoucherInfoModelColumnInfo columnInfo = (MVVoucherInfoModelColumnInfo) realm.getSchema().getColumnInfo(MVVoucherInfoModel.class);
        long colKey = columnInfo.idColKey;
        MVVoucherInfoModel object = null;
        while (objects.hasNext()) {
            // The cast requires every element of the iterator to be a MVVoucherInfoModel.
            object = (MVVoucherInfoModel) objects.next();
            // Skips objects already written in this call, either directly or as the link target of
            // an earlier one.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm are not rewritten. Their existing key is cached so
            // that later links to them resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, colKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
            } else {
                // As in the single-object insert, an existing id aborts the whole call.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the cells are filled, so links back to this object find its key.
            cache.put(object, objKey);

            String realmGet$gift = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$gift();
            // Null strings stay as the new row's null; only present values are written.
            if (realmGet$gift != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.giftColKey, objKey, realmGet$gift, false);
            }

            String realmGet$isLike = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$isLike();
            if (realmGet$isLike != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isLikeColKey, objKey, realmGet$isLike, false);
            }

            String realmGet$endDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$endDate();
            if (realmGet$endDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endDateColKey, objKey, realmGet$endDate, false);
            }

            String realmGet$description = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            }

            String realmGet$stamp = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$stamp();
            if (realmGet$stamp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stampColKey, objKey, realmGet$stamp, false);
            }

            String realmGet$hot = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$hot();
            if (realmGet$hot != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hotColKey, objKey, realmGet$hot, false);
            }

            String realmGet$inventory = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$inventory();
            if (realmGet$inventory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inventoryColKey, objKey, realmGet$inventory, false);
            }

            String realmGet$percent = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$percent();
            if (realmGet$percent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.percentColKey, objKey, realmGet$percent, false);
            }

            String realmGet$view = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$view();
            if (realmGet$view != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.viewColKey, objKey, realmGet$view, false);
            }

            String realmGet$totalRate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$totalRate();
            if (realmGet$totalRate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalRateColKey, objKey, realmGet$totalRate, false);
            }

            String realmGet$rate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$rate();
            if (realmGet$rate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rateColKey, objKey, realmGet$rate, false);
            }

            String realmGet$price = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, objKey, realmGet$price, false);
            }

            String realmGet$hotLine = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$hotLine();
            if (realmGet$hotLine != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hotLineColKey, objKey, realmGet$hotLine, false);
            }

            String realmGet$startTime = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, objKey, realmGet$startTime, false);
            }

            String realmGet$term = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$term();
            if (realmGet$term != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termColKey, objKey, realmGet$term, false);
            }

            MVImageModel imagesObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$images();
            // Image links share the same cache. An uncached image goes through MVImageModel's
            // single-object insert.
            if (imagesObj != null) {
                Long cacheimages = cache.get(imagesObj);
                if (cacheimages == null) {
                    cacheimages = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.insert(realm, imagesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imagesColKey, objKey, cacheimages, false);
            }

            String realmGet$like = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$like();
            if (realmGet$like != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likeColKey, objKey, realmGet$like, false);
            }

            String realmGet$exchangePoint = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$exchangePoint();
            if (realmGet$exchangePoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.exchangePointColKey, objKey, realmGet$exchangePoint, false);
            }

            String realmGet$giftPoint = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$giftPoint();
            if (realmGet$giftPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.giftPointColKey, objKey, realmGet$giftPoint, false);
            }

            String realmGet$tags = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$tags();
            if (realmGet$tags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagsColKey, objKey, realmGet$tags, false);
            }

            String realmGet$likeAt = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$likeAt();
            if (realmGet$likeAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likeAtColKey, objKey, realmGet$likeAt, false);
            }

            String realmGet$condition = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$condition();
            if (realmGet$condition != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conditionColKey, objKey, realmGet$condition, false);
            }

            String realmGet$partner = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$partner();
            if (realmGet$partner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerColKey, objKey, realmGet$partner, false);
            }

            String realmGet$billPercent = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$billPercent();
            if (realmGet$billPercent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billPercentColKey, objKey, realmGet$billPercent, false);
            }

            String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }

            String realmGet$avgRate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$avgRate();
            if (realmGet$avgRate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avgRateColKey, objKey, realmGet$avgRate, false);
            }

            String realmGet$comment = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
            }

            String realmGet$endTime = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, objKey, realmGet$endTime, false);
            }

            String realmGet$startDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, objKey, realmGet$startDate, false);
            }

            String realmGet$category = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, objKey, realmGet$category, false);
            }

            String realmGet$partnerName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$partnerName();
            if (realmGet$partnerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerNameColKey, objKey, realmGet$partnerName, false);
            }

            String realmGet$partnerLogo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$partnerLogo();
            if (realmGet$partnerLogo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerLogoColKey, objKey, realmGet$partnerLogo, false);
            }

            // Primitive columns are written unconditionally for each object.
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$quantity(), false);

            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkBoxColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$checkBox(), false);

            String realmGet$amount = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$amount();
            if (realmGet$amount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountColKey, objKey, realmGet$amount, false);
            }
        }
    }

    /**
     * Writes one object by id, creating the row when none matches and otherwise overwriting the
     * existing row in place. Unlike insert, every column is written, null included, so the stored
     * row ends up matching the object's fields exactly. For example, a stored tags of "a" becomes
     * null when the object's tags is null.
     */
    public static long insertOrUpdate(Realm realm, MVVoucherInfoModel object, Map<RealmModel, Long> cache) {
        // Same shortcut as insert: a live managed object of this Realm file is returned by key,
        // with no writes.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MVVoucherInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        MVVoucherInfoModelColumnInfo columnInfo = (MVVoucherInfoModelColumnInfo) realm.getSchema().getColumnInfo(MVVoucherInfoModel.class);
        long colKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, colKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
        }
        // Only a missing id creates a row. An existing row is reused without error, which is how
        // this differs from insert.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
        }
        // Cached before the cells are written, so a cyclic link back here resolves to objKey.
        cache.put(object, objKey);

        String realmGet$gift = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$gift();
        if (realmGet$gift != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftColKey, objKey, realmGet$gift, false);
        } else {
            // The explicit null matters because a reused row may hold an older value in this cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.giftColKey, objKey, false);
        }

        String realmGet$isLike = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$isLike();
        if (realmGet$isLike != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isLikeColKey, objKey, realmGet$isLike, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLikeColKey, objKey, false);
        }

        String realmGet$endDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateColKey, objKey, realmGet$endDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, objKey, false);
        }

        String realmGet$description = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }

        String realmGet$stamp = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$stamp();
        if (realmGet$stamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stampColKey, objKey, realmGet$stamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stampColKey, objKey, false);
        }

        String realmGet$hot = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$hot();
        if (realmGet$hot != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hotColKey, objKey, realmGet$hot, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hotColKey, objKey, false);
        }

        String realmGet$inventory = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$inventory();
        if (realmGet$inventory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inventoryColKey, objKey, realmGet$inventory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inventoryColKey, objKey, false);
        }

        String realmGet$percent = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$percent();
        if (realmGet$percent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.percentColKey, objKey, realmGet$percent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.percentColKey, objKey, false);
        }

        String realmGet$view = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$view();
        if (realmGet$view != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewColKey, objKey, realmGet$view, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viewColKey, objKey, false);
        }

        String realmGet$totalRate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$totalRate();
        if (realmGet$totalRate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalRateColKey, objKey, realmGet$totalRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalRateColKey, objKey, false);
        }

        String realmGet$rate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rateColKey, objKey, realmGet$rate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rateColKey, objKey, false);
        }

        String realmGet$price = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, objKey, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, objKey, false);
        }

        String realmGet$hotLine = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$hotLine();
        if (realmGet$hotLine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hotLineColKey, objKey, realmGet$hotLine, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hotLineColKey, objKey, false);
        }

        String realmGet$startTime = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, objKey, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, objKey, false);
        }

        String realmGet$term = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$term();
        if (realmGet$term != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termColKey, objKey, realmGet$term, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termColKey, objKey, false);
        }

        MVImageModel imagesObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$images();
        if (imagesObj != null) {
            Long cacheimages = cache.get(imagesObj);
            if (cacheimages == null) {
                // The linked image is upserted rather than inserted, matching this method's own
                // behaviour.
                cacheimages = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.insertOrUpdate(realm, imagesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imagesColKey, objKey, cacheimages, false);
        } else {
            // A null image clears any link left in the stored row; the MVImageModel row itself
            // stays.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imagesColKey, objKey);
        }

        String realmGet$like = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$like();
        if (realmGet$like != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeColKey, objKey, realmGet$like, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeColKey, objKey, false);
        }

        String realmGet$exchangePoint = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$exchangePoint();
        if (realmGet$exchangePoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exchangePointColKey, objKey, realmGet$exchangePoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exchangePointColKey, objKey, false);
        }

        String realmGet$giftPoint = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$giftPoint();
        if (realmGet$giftPoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftPointColKey, objKey, realmGet$giftPoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.giftPointColKey, objKey, false);
        }

        String realmGet$tags = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$tags();
        if (realmGet$tags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagsColKey, objKey, realmGet$tags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagsColKey, objKey, false);
        }

        String realmGet$likeAt = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$likeAt();
        if (realmGet$likeAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeAtColKey, objKey, realmGet$likeAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeAtColKey, objKey, false);
        }

        String realmGet$condition = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$condition();
        if (realmGet$condition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conditionColKey, objKey, realmGet$condition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conditionColKey, objKey, false);
        }

        String realmGet$partner = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$partner();
        if (realmGet$partner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerColKey, objKey, realmGet$partner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerColKey, objKey, false);
        }

        String realmGet$billPercent = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$billPercent();
        if (realmGet$billPercent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billPercentColKey, objKey, realmGet$billPercent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billPercentColKey, objKey, false);
        }

        String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }

        String realmGet$avgRate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$avgRate();
        if (realmGet$avgRate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avgRateColKey, objKey, realmGet$avgRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avgRateColKey, objKey, false);
        }

        String realmGet$comment = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, objKey, false);
        }

        String realmGet$endTime = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, objKey, realmGet$endTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, objKey, false);
        }

        String realmGet$startDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, objKey, realmGet$startDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, objKey, false);
        }

        String realmGet$category = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, objKey, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, objKey, false);
        }

        String realmGet$partnerName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$partnerName();
        if (realmGet$partnerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerNameColKey, objKey, realmGet$partnerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerNameColKey, objKey, false);
        }

        String realmGet$partnerLogo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$partnerLogo();
        if (realmGet$partnerLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerLogoColKey, objKey, realmGet$partnerLogo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerLogoColKey, objKey, false);
        }

        // quantity and checkBox are always overwritten with the object's primitive values.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$quantity(), false);

        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkBoxColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$checkBox(), false);

        String realmGet$amount = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountColKey, objKey, realmGet$amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountColKey, objKey, false);
        }
        // Returns the key of the row written, whether new or reused.
        return objKey;
    }

    /**
     * Upserts a sequence of objects, doing the table and column lookups once. Each element follows
     * the single-object rules. Cached objects are skipped, and live managed objects of this Realm
     * are only cached. A missing id creates a row, and an existing id has its row overwritten cell
     * by cell.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MVVoucherInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        MVVoucherInfoModelColumnInfo columnInfo = (MVVoucherInfoModelColumnInfo) realm.getSchema().getColumnInfo(MVVoucherInfoModel.class);
        long colKey = columnInfo.idColKey;
        MVVoucherInfoModel object = null;
        while (objects.hasNext()) {
            object = (MVVoucherInfoModel) objects.next();
            // An object reached earlier, directly or through a link, is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, colKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
            }
            // There is no duplicate check; a matching row is simply reused.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
            }
            cache.put(object, objKey);

            String realmGet$gift = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$gift();
            if (realmGet$gift != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.giftColKey, objKey, realmGet$gift, false);
            } else {
                // Nulls are written explicitly, so stale values in a reused row are cleared.
                Table.nativeSetNull(tableNativePtr, columnInfo.giftColKey, objKey, false);
            }

            String realmGet$isLike = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$isLike();
            if (realmGet$isLike != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isLikeColKey, objKey, realmGet$isLike, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isLikeColKey, objKey, false);
            }

            String realmGet$endDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$endDate();
            if (realmGet$endDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endDateColKey, objKey, realmGet$endDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, objKey, false);
            }

            String realmGet$description = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }

            String realmGet$stamp = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$stamp();
            if (realmGet$stamp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stampColKey, objKey, realmGet$stamp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stampColKey, objKey, false);
            }

            String realmGet$hot = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$hot();
            if (realmGet$hot != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hotColKey, objKey, realmGet$hot, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hotColKey, objKey, false);
            }

            String realmGet$inventory = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$inventory();
            if (realmGet$inventory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inventoryColKey, objKey, realmGet$inventory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inventoryColKey, objKey, false);
            }

            String realmGet$percent = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$percent();
            if (realmGet$percent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.percentColKey, objKey, realmGet$percent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.percentColKey, objKey, false);
            }

            String realmGet$view = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$view();
            if (realmGet$view != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.viewColKey, objKey, realmGet$view, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.viewColKey, objKey, false);
            }

            String realmGet$totalRate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$totalRate();
            if (realmGet$totalRate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalRateColKey, objKey, realmGet$totalRate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalRateColKey, objKey, false);
            }

            String realmGet$rate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$rate();
            if (realmGet$rate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rateColKey, objKey, realmGet$rate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rateColKey, objKey, false);
            }

            String realmGet$price = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, objKey, realmGet$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, objKey, false);
            }

            String realmGet$hotLine = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$hotLine();
            if (realmGet$hotLine != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hotLineColKey, objKey, realmGet$hotLine, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hotLineColKey, objKey, false);
            }

            String realmGet$startTime = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, objKey, realmGet$startTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, objKey, false);
            }

            String realmGet$term = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$term();
            if (realmGet$term != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termColKey, objKey, realmGet$term, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.termColKey, objKey, false);
            }

            MVImageModel imagesObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$images();
            if (imagesObj != null) {
                Long cacheimages = cache.get(imagesObj);
                if (cacheimages == null) {
                    // An uncached image is upserted through MVImageModel's proxy before the link
                    // is set.
                    cacheimages = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.insertOrUpdate(realm, imagesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imagesColKey, objKey, cacheimages, false);
            } else {
                // A null image clears the link in place.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.imagesColKey, objKey);
            }

            String realmGet$like = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$like();
            if (realmGet$like != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likeColKey, objKey, realmGet$like, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.likeColKey, objKey, false);
            }

            String realmGet$exchangePoint = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$exchangePoint();
            if (realmGet$exchangePoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.exchangePointColKey, objKey, realmGet$exchangePoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.exchangePointColKey, objKey, false);
            }

            String realmGet$giftPoint = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$giftPoint();
            if (realmGet$giftPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.giftPointColKey, objKey, realmGet$giftPoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.giftPointColKey, objKey, false);
            }

            String realmGet$tags = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$tags();
            if (realmGet$tags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagsColKey, objKey, realmGet$tags, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagsColKey, objKey, false);
            }

            String realmGet$likeAt = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$likeAt();
            if (realmGet$likeAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likeAtColKey, objKey, realmGet$likeAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.likeAtColKey, objKey, false);
            }

            String realmGet$condition = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$condition();
            if (realmGet$condition != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conditionColKey, objKey, realmGet$condition, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conditionColKey, objKey, false);
            }

            String realmGet$partner = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$partner();
            if (realmGet$partner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerColKey, objKey, realmGet$partner, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.partnerColKey, objKey, false);
            }

            String realmGet$billPercent = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$billPercent();
            if (realmGet$billPercent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billPercentColKey, objKey, realmGet$billPercent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.billPercentColKey, objKey, false);
            }

            String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }

            String realmGet$avgRate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$avgRate();
            if (realmGet$avgRate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avgRateColKey, objKey, realmGet$avgRate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avgRateColKey, objKey, false);
            }

            String realmGet$comment = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, objKey, false);
            }

            String realmGet$endTime = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, objKey, realmGet$endTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, objKey, false);
            }

            String realmGet$startDate = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, objKey, realmGet$startDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, objKey, false);
            }

            String realmGet$category = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, objKey, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, objKey, false);
            }

            String realmGet$partnerName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$partnerName();
            if (realmGet$partnerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerNameColKey, objKey, realmGet$partnerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.partnerNameColKey, objKey, false);
            }

            String realmGet$partnerLogo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$partnerLogo();
            if (realmGet$partnerLogo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerLogoColKey, objKey, realmGet$partnerLogo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.partnerLogoColKey, objKey, false);
            }

            // Primitive columns are overwritten on every element.
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$quantity(), false);

            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkBoxColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$checkBox(), false);

            String realmGet$amount = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$amount();
            if (realmGet$amount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountColKey, objKey, realmGet$amount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountColKey, objKey, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with acceptDefaultValue false and
     * no excluded fields, so construction reads the row without changing it. It is cleared right
     * after, so the next proxy built on this thread cannot pick up this row.
     */
    public static com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MVVoucherInfoModel.class), false, Collections.<String> emptyList());
        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a model into a Realm. Objects already managed by this Realm file
     * come back unchanged, and copies made earlier in the same operation come from the cache.
     * Otherwise update chooses between overwriting the row with the same id and creating a new
     * row. With update true and a stored id "A", an object with id "A" goes to update() and one
     * with id "B" goes to copy().
     */
    public static MVVoucherInfoModel copyOrUpdate(Realm realm, MVVoucherInfoModelColumnInfo columnInfo, MVVoucherInfoModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected with IllegalArgumentException
                // before any lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(Decoder.decode(6682));
                }
                // The same path means the object already lives here. Another path falls through,
                // and the object is copied as data.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies created for them in this operation, so a
        // model reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MVVoucherInfoModel) cachedRealmObject;
        }

        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy realmObject = null;
        // Starts equal to update and becomes false when no row has the id, so a new id always ends
        // in copy.
        boolean updateExisting = update;
        if (update) {
            Table table = realm.getTable(MVVoucherInfoModel.class);
            long colKey = columnInfo.idColKey;
            String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) object).realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = table.findFirstNull(colKey);
            } else {
                objKey = table.findFirstString(colKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                updateExisting = false;
            } else {
                try {
                    // The proxy for the found row is built with defaults refused, then cached
                    // before update runs, so links back to this object reuse it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row, and copy creates a new one. copy receives the original
        // update flag, which decides whether nested images are upserted or only copied.
        return (updateExisting) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object. All scalar cells, id included, go
     * into one OsObjectBuilder and become a row in a single createNewObject call. The images link
     * is set afterwards on the new proxy.
     */
    public static MVVoucherInfoModel copy(Realm realm, MVVoucherInfoModelColumnInfo columnInfo, MVVoucherInfoModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A repeat of the same source within one operation returns its earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MVVoucherInfoModel) cachedRealmObject;
        }

        Table table = realm.getTable(MVVoucherInfoModel.class);
        // The caller's ImportFlag set goes to the builder as is; this method reads none of the
        // flags itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.giftColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$gift());
        builder.addString(columnInfo.isLikeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$isLike());
        builder.addString(columnInfo.endDateColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$endDate());
        builder.addString(columnInfo.descriptionColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$description());
        builder.addString(columnInfo.stampColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$stamp());
        builder.addString(columnInfo.hotColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$hot());
        builder.addString(columnInfo.inventoryColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$inventory());
        builder.addString(columnInfo.percentColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$percent());
        builder.addString(columnInfo.viewColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$view());
        builder.addString(columnInfo.totalRateColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$totalRate());
        builder.addString(columnInfo.rateColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$rate());
        builder.addString(columnInfo.priceColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$price());
        builder.addString(columnInfo.hotLineColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$hotLine());
        builder.addString(columnInfo.startTimeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$startTime());
        builder.addString(columnInfo.termColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$term());
        // The id goes in with the other values, so the row has its primary key from the moment it
        // exists.
        builder.addString(columnInfo.idColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.likeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$like());
        builder.addString(columnInfo.exchangePointColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$exchangePoint());
        builder.addString(columnInfo.giftPointColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$giftPoint());
        builder.addString(columnInfo.tagsColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$tags());
        builder.addString(columnInfo.likeAtColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$likeAt());
        builder.addString(columnInfo.conditionColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$condition());
        builder.addString(columnInfo.partnerColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$partner());
        builder.addString(columnInfo.billPercentColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$billPercent());
        builder.addString(columnInfo.nameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.avgRateColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$avgRate());
        builder.addString(columnInfo.commentColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$comment());
        builder.addString(columnInfo.endTimeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$endTime());
        builder.addString(columnInfo.startDateColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$startDate());
        builder.addString(columnInfo.categoryColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$category());
        builder.addString(columnInfo.partnerNameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$partnerName());
        builder.addString(columnInfo.partnerLogoColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$partnerLogo());
        builder.addInteger(columnInfo.quantityColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$quantity());
        builder.addBoolean(columnInfo.checkBoxColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$checkBox());
        builder.addString(columnInfo.amountColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$amount());

        // newProxyInstance wraps the created row. Caching the copy before handling images lets a
        // link cycle back to newObject reuse it.
        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        MVImageModel imagesObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$images();
        if (imagesObj == null) {
            // The proxy's construction has finished, so this takes the managed setter path and
            // needs a write transaction.
            realmObjectCopy.realmSet$images(null);
        } else {
            // An image already copied in this operation is linked directly.
            MVImageModel cacheimages = (MVImageModel) cache.get(imagesObj);
            if (cacheimages != null) {
                realmObjectCopy.realmSet$images(cacheimages);
            } else {
                // Otherwise the image is copied or updated through its own proxy, using the
                // caller's update flag and flags.
                realmObjectCopy.realmSet$images(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.MVImageModelColumnInfo) realm.getSchema().getColumnInfo(MVImageModel.class), imagesObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged MVVoucherInfoModel with the values of a managed one, following the
     * images link down to maxDepth. The cache records each source with the shallowest depth it was
     * copied at. Shared references therefore become one unmanaged object, and a shallower visit
     * can extend an earlier, deeper copy.
     */
    public static MVVoucherInfoModel createDetachedCopy(MVVoucherInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit the link becomes null. With maxDepth 0, for example, the voucher is
        // copied but images is null, because the nested call runs at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MVVoucherInfoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MVVoucherInfoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already went at least as deep, so it is
            // reused as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (MVVoucherInfoModel) cachedObject.object;
            }
            unmanagedObject = (MVVoucherInfoModel) cachedObject.object;
            // This source was seen deeper before, so the same unmanaged instance is refilled from
            // this shallower depth and its links can reach further.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$gift(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$gift());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$isLike(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$isLike());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$endDate(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$endDate());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$description(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$description());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$stamp(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$stamp());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$hot(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$hot());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$inventory(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$inventory());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$percent(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$percent());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$view(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$view());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$totalRate(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$totalRate());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$rate(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$rate());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$price(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$price());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$hotLine(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$hotLine());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$startTime(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$startTime());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$term(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$term());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$id(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$id());

        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$images(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.createDetachedCopy(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$images(), currentDepth + 1, maxDepth, cache));

        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$like(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$like());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$exchangePoint(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$exchangePoint());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$giftPoint(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$giftPoint());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$tags(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$tags());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$likeAt(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$likeAt());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$condition(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$condition());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$partner(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$partner());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$billPercent(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$billPercent());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$name(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$name());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$avgRate(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$avgRate());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$comment(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$comment());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$endTime(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$endTime());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$startDate(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$startDate());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$category(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$category());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$partnerName(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$partnerName());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$partnerLogo(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$partnerLogo());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$quantity(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$quantity());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$checkBox(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$checkBox());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) unmanagedObject).realmSet$amount(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) realmObject).realmGet$amount());

        // Returns the unmanaged copy, which does not follow later changes to the row.
        return unmanagedObject;
    }

    /**
     * Overwrites the row of an existing object with every value of newObject in one builder call,
     * including null strings and the images link. Nested images are always copied or updated with
     * update true, whatever flag copyOrUpdate received.
     */
    public static MVVoucherInfoModel update(Realm realm, MVVoucherInfoModelColumnInfo columnInfo, MVVoucherInfoModel realmObject, MVVoucherInfoModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MVVoucherInfoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.giftColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$gift());
        builder.addString(columnInfo.isLikeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$isLike());
        builder.addString(columnInfo.endDateColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$endDate());
        builder.addString(columnInfo.descriptionColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$description());
        builder.addString(columnInfo.stampColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$stamp());
        builder.addString(columnInfo.hotColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$hot());
        builder.addString(columnInfo.inventoryColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$inventory());
        builder.addString(columnInfo.percentColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$percent());
        builder.addString(columnInfo.viewColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$view());
        builder.addString(columnInfo.totalRateColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$totalRate());
        builder.addString(columnInfo.rateColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$rate());
        builder.addString(columnInfo.priceColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$price());
        builder.addString(columnInfo.hotLineColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$hotLine());
        builder.addString(columnInfo.startTimeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$startTime());
        builder.addString(columnInfo.termColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$term());
        // The id value goes in with the rest. It equals the stored id, because copyOrUpdate found
        // the row by it.
        builder.addString(columnInfo.idColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$id());

        MVImageModel imagesObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$images();
        if (imagesObj == null) {
            // addNull clears the stored row's link when newObject has no image.
            builder.addNull(columnInfo.imagesColKey);
        } else {
            MVImageModel cacheimages = (MVImageModel) cache.get(imagesObj);
            if (cacheimages != null) {
                // An image copied earlier in this operation is linked directly.
                builder.addObject(columnInfo.imagesColKey, cacheimages);
            } else {
                builder.addObject(columnInfo.imagesColKey, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.MVImageModelColumnInfo) realm.getSchema().getColumnInfo(MVImageModel.class), imagesObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.likeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$like());
        builder.addString(columnInfo.exchangePointColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$exchangePoint());
        builder.addString(columnInfo.giftPointColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$giftPoint());
        builder.addString(columnInfo.tagsColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$tags());
        builder.addString(columnInfo.likeAtColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$likeAt());
        builder.addString(columnInfo.conditionColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$condition());
        builder.addString(columnInfo.partnerColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$partner());
        builder.addString(columnInfo.billPercentColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$billPercent());
        builder.addString(columnInfo.nameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.avgRateColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$avgRate());
        builder.addString(columnInfo.commentColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$comment());
        builder.addString(columnInfo.endTimeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$endTime());
        builder.addString(columnInfo.startDateColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$startDate());
        builder.addString(columnInfo.categoryColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$category());
        builder.addString(columnInfo.partnerNameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$partnerName());
        builder.addString(columnInfo.partnerLogoColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$partnerLogo());
        builder.addInteger(columnInfo.quantityColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$quantity());
        builder.addBoolean(columnInfo.checkBoxColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$checkBox());
        builder.addString(columnInfo.amountColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxyInterface) newObject).realmGet$amount());
        // Writes all the collected values into the existing row, identified by the primary key
        // value added above.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, which now reads the new values.
        return realmObject;
    }

    /**
     * Lists every field of a valid object, printing "null" for null strings. For an invalid object
     * it returns a fixed Decoder text instead of reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return Decoder.decode(6763);
        }
        StringBuilder stringBuilder = new StringBuilder(Decoder.decode(6764));
        stringBuilder.append(realmGet$gift() != null ? realmGet$gift() : "null");
        stringBuilder.append(Decoder.decode(6765));
        stringBuilder.append(realmGet$isLike() != null ? realmGet$isLike() : "null");
        stringBuilder.append(Decoder.decode(6766));
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append(Decoder.decode(6767));
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append(Decoder.decode(6768));
        stringBuilder.append(realmGet$stamp() != null ? realmGet$stamp() : "null");
        stringBuilder.append(Decoder.decode(6769));
        stringBuilder.append(realmGet$hot() != null ? realmGet$hot() : "null");
        stringBuilder.append(Decoder.decode(6770));
        stringBuilder.append(realmGet$inventory() != null ? realmGet$inventory() : "null");
        stringBuilder.append(Decoder.decode(6771));
        stringBuilder.append(realmGet$percent() != null ? realmGet$percent() : "null");
        stringBuilder.append(Decoder.decode(6772));
        stringBuilder.append(realmGet$view() != null ? realmGet$view() : "null");
        stringBuilder.append(Decoder.decode(6773));
        stringBuilder.append(realmGet$totalRate() != null ? realmGet$totalRate() : "null");
        stringBuilder.append(Decoder.decode(6774));
        stringBuilder.append(realmGet$rate() != null ? realmGet$rate() : "null");
        stringBuilder.append(Decoder.decode(6775));
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append(Decoder.decode(6776));
        stringBuilder.append(realmGet$hotLine() != null ? realmGet$hotLine() : "null");
        stringBuilder.append(Decoder.decode(6777));
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append(Decoder.decode(6778));
        stringBuilder.append(realmGet$term() != null ? realmGet$term() : "null");
        stringBuilder.append(Decoder.decode(6779));
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append(Decoder.decode(6780));
        // A present image is shown as a fixed Decoder text, so toString never walks into the
        // MVImageModel object.
        stringBuilder.append(realmGet$images() != null ? Decoder.decode(6781) : "null");
        stringBuilder.append(Decoder.decode(6782));
        stringBuilder.append(realmGet$like() != null ? realmGet$like() : "null");
        stringBuilder.append(Decoder.decode(6783));
        stringBuilder.append(realmGet$exchangePoint() != null ? realmGet$exchangePoint() : "null");
        stringBuilder.append(Decoder.decode(6784));
        stringBuilder.append(realmGet$giftPoint() != null ? realmGet$giftPoint() : "null");
        stringBuilder.append(Decoder.decode(6785));
        stringBuilder.append(realmGet$tags() != null ? realmGet$tags() : "null");
        stringBuilder.append(Decoder.decode(6786));
        stringBuilder.append(realmGet$likeAt() != null ? realmGet$likeAt() : "null");
        stringBuilder.append(Decoder.decode(6787));
        stringBuilder.append(realmGet$condition() != null ? realmGet$condition() : "null");
        stringBuilder.append(Decoder.decode(6788));
        stringBuilder.append(realmGet$partner() != null ? realmGet$partner() : "null");
        stringBuilder.append(Decoder.decode(6789));
        stringBuilder.append(realmGet$billPercent() != null ? realmGet$billPercent() : "null");
        stringBuilder.append(Decoder.decode(6790));
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append(Decoder.decode(6791));
        stringBuilder.append(realmGet$avgRate() != null ? realmGet$avgRate() : "null");
        stringBuilder.append(Decoder.decode(6792));
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append(Decoder.decode(6793));
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append(Decoder.decode(6794));
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append(Decoder.decode(6795));
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append(Decoder.decode(6796));
        stringBuilder.append(realmGet$partnerName() != null ? realmGet$partnerName() : "null");
        stringBuilder.append(Decoder.decode(6797));
        stringBuilder.append(realmGet$partnerLogo() != null ? realmGet$partnerLogo() : "null");
        stringBuilder.append(Decoder.decode(6798));
        // Primitives are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append(Decoder.decode(6799));
        stringBuilder.append(realmGet$checkBox());
        stringBuilder.append(Decoder.decode(6800));
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
        stringBuilder.append(Decoder.decode(6801));
        return stringBuilder.toString();
    }

    /**
     * Gives Realm code such as insert and copyOrUpdate the row and Realm behind a
     * RealmObjectProxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and object key with the usual 17 and 31
     * multipliers, matching the identity that equals checks. The long key is folded into an int by
     * xoring its halves; key 0x100000002 gives 2 ^ 1 = 3. The frozen state and version, which
     * equals also compares, are left out, and equal objects still hash alike.
     */
    @Override
    public int hashCode() {
        // Reading the path needs the Realm instance, so hashCode requires proxyState to be set.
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
     * Two proxies are equal only when they view the same object key in the same table of the same
     * Realm file, with the same frozen state and version. Separate Java proxies over one row are
     * therefore equal, while a frozen view and a live view of that row are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, an unmanaged MVVoucherInfoModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy aMVVoucherInfoModel = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy)o;

        BaseRealm otherRealm = aMVVoucherInfoModel.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Version IDs must match, so the same row seen from Realms at different versions is
        // unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aMVVoucherInfoModel.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys themselves must be the same.
        if (proxyState.getRow$realm().getObjectKey() != aMVVoucherInfoModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal table name that MVVoucherInfoModelColumnInfo uses to find this class in
     * the schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MVVoucherInfoModel";
    }
}
