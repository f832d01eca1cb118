/*
 * Backs the PackageChange model with a row in a Realm table: each realmGet$/realmSet$ pair reads
 * or writes one column of the proxy's row, using column keys held in PackageChangeColumnInfo, and
 * the cdt column is a list of links to CdtPreToPosModel rows. A proxy only works once
 * realm$injectObjectContext has copied the realm, row and column info from the thread-local object
 * context. newProxyInstance fills that context in just before constructing a proxy and clears it
 * right after. The static methods move data into the Realm from a JSONObject, a JsonReader or an
 * unmanaged object (copy/copyOrUpdate), or write it straight into table rows (insert,
 * insertOrUpdate); they recurse into the CdtPreToPosModel proxy for cdt items and use an identity
 * cache so an object reached twice maps to one row. createDetachedCopy goes the other way,
 * building unmanaged copies down to a given link depth, and the expected schema lists the 37
 * persisted columns that the column info is resolved against.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

import strings.StringsHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends PackageChange so a managed row can be handed out wherever the model type is expected.
 * Each realmGet$/realmSet$ override reads or writes the row held in proxyState, not inherited Java
 * state. Instances are made by newProxyInstance. Every accessor assumes realm$injectObjectContext
 * has already set proxyState and columnInfo; if it has not, the first dereference throws
 * NullPointerException.
 */
public class com_quarefen_myviettel_model_PackageChangeRealmProxy extends PackageChange
        implements RealmObjectProxy, com_quarefen_myviettel_model_PackageChangeRealmProxyInterface {

    /**
     * Resolves each of the model's 37 properties to a column key in the file that is currently
     * open. The keys come from the schema at runtime, so one instance belongs to one opened
     * schema. copy(boolean) gives callers a snapshot whose keys stay fixed, while copy(src, dst)
     * overwrites one instance's keys with another's.
     */
    public static final class PackageChangeColumnInfo extends ColumnInfo {
        /**
         * Column keys for the scalar properties. Each accessor passes exactly one of them to Row
         * or Table, so every key must be assigned by the schema constructor or copied in before
         * any accessor runs.
         */
        long serviceIdColKey;
        long shortNameColKey;
        long serviceNameColKey;
        long iconColKey;
        long bannerURLColKey;
        long serviceMessageColKey;
        long shortDescriptionColKey;
        long detailDescriptionColKey;
        long serviceCodeColKey;
        long offerIdColKey;
        long packageNameColKey;
        long priceColKey;
        long basePriceColKey;
        long sim_typeColKey;
        long tagsColKey;
        long isHotColKey;
        long isNewColKey;
        long mConvertFeeColKey;
        long mBundleCycleColKey;
        long reasonIdColKey;
        long bill_descColKey;
        /**
         * Key of the list column that holds links to CdtPreToPosModel rows. Unlike the scalar
         * keys, it is only used with getModelList and OsList, never with getString or getLong.
         */
        long cdtColKey;
        long promotionCodeColKey;
        long reasonIdBaseColKey;
        long reasonConnectColKey;
        long depositFeeColKey;
        long auto_verifyColKey;
        long tagPromotionColKey;
        long product_mainColKey;
        long dataDesColKey;
        long voiceDesColKey;
        long smsDesColKey;
        long utilityVTColKey;
        long utilityColKey;
        long showDetailColKey;
        long isCheckColKey;
        long isExpandColKey;

        /**
         * Builds the key table from a live schema. For each property, addColumnDetails looks the
         * name up in the PackageChange object schema, records the mapping in the base class and
         * returns the key, which is stored in the matching field.
         */
        public PackageChangeColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the column count to the base class. The 37 must equal the number of
            // addColumnDetails calls below and the property count given to the schema builder; all
            // three must change together when a property is added or removed.
            super(37);
            // The lookup name must match getSimpleClassName and the class name in
            // createExpectedObjectSchemaInfo, so that this finds the same object schema those
            // describe.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PackageChange");
            // The first argument is the Java-side field name and the second is the column name in
            // the file. Every property here uses the same text for both, so no field has a
            // different name in storage.
            this.serviceIdColKey = addColumnDetails("serviceId", "serviceId", objectSchemaInfo);
            this.shortNameColKey = addColumnDetails("shortName", "shortName", objectSchemaInfo);
            this.serviceNameColKey = addColumnDetails("serviceName", "serviceName", objectSchemaInfo);
            this.iconColKey = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.bannerURLColKey = addColumnDetails("bannerURL", "bannerURL", objectSchemaInfo);
            this.serviceMessageColKey = addColumnDetails("serviceMessage", "serviceMessage", objectSchemaInfo);
            this.shortDescriptionColKey = addColumnDetails("shortDescription", "shortDescription", objectSchemaInfo);
            this.detailDescriptionColKey = addColumnDetails("detailDescription", "detailDescription", objectSchemaInfo);
            this.serviceCodeColKey = addColumnDetails("serviceCode", "serviceCode", objectSchemaInfo);
            this.offerIdColKey = addColumnDetails("offerId", "offerId", objectSchemaInfo);
            this.packageNameColKey = addColumnDetails("packageName", "packageName", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.basePriceColKey = addColumnDetails("basePrice", "basePrice", objectSchemaInfo);
            this.sim_typeColKey = addColumnDetails("sim_type", "sim_type", objectSchemaInfo);
            this.tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.isHotColKey = addColumnDetails("isHot", "isHot", objectSchemaInfo);
            this.isNewColKey = addColumnDetails("isNew", "isNew", objectSchemaInfo);
            this.mConvertFeeColKey = addColumnDetails("mConvertFee", "mConvertFee", objectSchemaInfo);
            this.mBundleCycleColKey = addColumnDetails("mBundleCycle", "mBundleCycle", objectSchemaInfo);
            this.reasonIdColKey = addColumnDetails("reasonId", "reasonId", objectSchemaInfo);
            this.bill_descColKey = addColumnDetails("bill_desc", "bill_desc", objectSchemaInfo);
            // The link list is registered the same way as the scalar columns; the key is a plain
            // long whatever the column type.
            this.cdtColKey = addColumnDetails("cdt", "cdt", objectSchemaInfo);
            this.promotionCodeColKey = addColumnDetails("promotionCode", "promotionCode", objectSchemaInfo);
            this.reasonIdBaseColKey = addColumnDetails("reasonIdBase", "reasonIdBase", objectSchemaInfo);
            this.reasonConnectColKey = addColumnDetails("reasonConnect", "reasonConnect", objectSchemaInfo);
            this.depositFeeColKey = addColumnDetails("depositFee", "depositFee", objectSchemaInfo);
            this.auto_verifyColKey = addColumnDetails("auto_verify", "auto_verify", objectSchemaInfo);
            this.tagPromotionColKey = addColumnDetails("tagPromotion", "tagPromotion", objectSchemaInfo);
            this.product_mainColKey = addColumnDetails("product_main", "product_main", objectSchemaInfo);
            this.dataDesColKey = addColumnDetails("dataDes", "dataDes", objectSchemaInfo);
            this.voiceDesColKey = addColumnDetails("voiceDes", "voiceDes", objectSchemaInfo);
            this.smsDesColKey = addColumnDetails("smsDes", "smsDes", objectSchemaInfo);
            this.utilityVTColKey = addColumnDetails("utilityVT", "utilityVT", objectSchemaInfo);
            this.utilityColKey = addColumnDetails("utility", "utility", objectSchemaInfo);
            this.showDetailColKey = addColumnDetails("showDetail", "showDetail", objectSchemaInfo);
            this.isCheckColKey = addColumnDetails("isCheck", "isCheck", objectSchemaInfo);
            this.isExpandColKey = addColumnDetails("isExpand", "isExpand", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base class copies its own bookkeeping with the requested
         * mutability, then copy(src, this) carries over the 37 keys, so both objects resolve
         * properties to the same columns.
         */
        public PackageChangeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PackageChangeColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PackageChangeColumnInfo src = (PackageChangeColumnInfo) rawSrc;
            final PackageChangeColumnInfo dst = (PackageChangeColumnInfo) rawDst;
            // The assignment list must cover every key field. A field left out here would keep its
            // previous key in dst while all the others are replaced.
            dst.serviceIdColKey = src.serviceIdColKey;
            dst.shortNameColKey = src.shortNameColKey;
            dst.serviceNameColKey = src.serviceNameColKey;
            dst.iconColKey = src.iconColKey;
            dst.bannerURLColKey = src.bannerURLColKey;
            dst.serviceMessageColKey = src.serviceMessageColKey;
            dst.shortDescriptionColKey = src.shortDescriptionColKey;
            dst.detailDescriptionColKey = src.detailDescriptionColKey;
            dst.serviceCodeColKey = src.serviceCodeColKey;
            dst.offerIdColKey = src.offerIdColKey;
            dst.packageNameColKey = src.packageNameColKey;
            dst.priceColKey = src.priceColKey;
            dst.basePriceColKey = src.basePriceColKey;
            dst.sim_typeColKey = src.sim_typeColKey;
            dst.tagsColKey = src.tagsColKey;
            dst.isHotColKey = src.isHotColKey;
            dst.isNewColKey = src.isNewColKey;
            dst.mConvertFeeColKey = src.mConvertFeeColKey;
            dst.mBundleCycleColKey = src.mBundleCycleColKey;
            dst.reasonIdColKey = src.reasonIdColKey;
            dst.bill_descColKey = src.bill_descColKey;
            dst.cdtColKey = src.cdtColKey;
            dst.promotionCodeColKey = src.promotionCodeColKey;
            dst.reasonIdBaseColKey = src.reasonIdBaseColKey;
            dst.reasonConnectColKey = src.reasonConnectColKey;
            dst.depositFeeColKey = src.depositFeeColKey;
            dst.auto_verifyColKey = src.auto_verifyColKey;
            dst.tagPromotionColKey = src.tagPromotionColKey;
            dst.product_mainColKey = src.product_mainColKey;
            dst.dataDesColKey = src.dataDesColKey;
            dst.voiceDesColKey = src.voiceDesColKey;
            dst.smsDesColKey = src.smsDesColKey;
            dst.utilityVTColKey = src.utilityVTColKey;
            dst.utilityColKey = src.utilityColKey;
            dst.showDetailColKey = src.showDetailColKey;
            dst.isCheckColKey = src.isCheckColKey;
            dst.isExpandColKey = src.isExpandColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Null until realm$injectObjectContext runs. It holds the realm, the row, the
     * acceptDefaultValue flag and the excluded field names, and every accessor consults it.
     */
    private ProxyState<PackageChange> proxyState;
    /**
     * Set at the same time as proxyState and from the same object context. Accessors take column
     * keys from it instead of looking up property names on each call.
     */
    private PackageChangeColumnInfo columnInfo;
    /**
     * Wrapper around the cdt link list, built on first use. realmGet$cdt creates it once and
     * returns the same instance on later calls, so all callers share one live view of the column.
     */
    private RealmList<CdtPreToPosModel> cdtRealmList;

    /**
     * Dereferences proxyState without a null check, so realm$injectObjectContext must already have
     * set it from the thread's object context when this body runs. newProxyInstance arranges this
     * by setting the context before calling new and clearing it afterwards.
     */
    public com_quarefen_myviettel_model_PackageChangeRealmProxy() {
        // Ends construction. From here on isUnderConstruction is false, and every setter takes the
        // managed path with checkIfValid instead of the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. It is the only place in this class
     * that assigns proxyState and columnInfo.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call keeps the first realm and row instead of
        // reading a context that may have been cleared or set for another object since.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread, so the values read here are the ones this same
        // thread set just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with PackageChange's column info, as
        // newProxyInstance does. Column info for another class would throw ClassCastException
        // here.
        this.columnInfo = (PackageChangeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PackageChange>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction are written to
        // the row or dropped; newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Only realmSet$cdt consults the excluded names; it skips writing the list during
        // construction when cdt is among them.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the serviceId string column of this proxy's row. The key comes from columnInfo, so the
     * read follows the schema that was actually opened rather than a fixed column position.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceId() {
        // checkIfValid throws IllegalStateException when the Realm is closed or used from a thread
        // other than the one that opened it, so the row is never read through a dead handle.
        proxyState.getRealm$realm().checkIfValid();
        // The column is not REQUIRED in the schema, so the result is null when the stored cell is
        // null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceIdColKey);
    }

    /**
     * Writes serviceId by one of two routes chosen from proxyState. While the proxy is under
     * construction, the write goes through the Table as a default value. Afterwards it goes
     * through the Row, after the Realm has been checked.
     */
    @Override
    public void realmSet$serviceId(String value) {
        // isUnderConstruction is true only between injection and setConstructionFinished, that is,
        // for calls made while the proxy is still being built.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, the value is dropped.
            // This way, building a proxy over an existing row never overwrites stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table, using the row's object key and
            // a trailing true that marks it as a default value, and it skips checkIfValid.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The column is nullable, so null is stored as an explicit null cell; the other
                // branch stores the text exactly as given.
                row.getTable().setNull(columnInfo.serviceIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the Realm must be valid, and Realm also rejects the write unless a
        // write transaction is open on this thread.
        proxyState.getRealm$realm().checkIfValid();
        // A null argument goes to setNull, because setString is only reached with a non-null
        // value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serviceIdColKey, value);
        }
    }

    /**
     * Reads shortName from the row. Like every getter here it checks the Realm first, so a call
     * after the Realm is closed throws instead of returning stale text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shortName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shortNameColKey);
    }

    /**
     * Uses the same two-path write as realmSet$serviceId, targeting the shortName column. The
     * value is stored as given, with no trimming or length check.
     */
    @Override
    public void realmSet$shortName(String value) {
        if (proxyState.isUnderConstruction()) {
            // Dropping the value here is what keeps existing rows intact when a proxy is created
            // over them.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shortNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Managed path: the write lands in the row immediately and is visible to later reads in
        // the same transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shortNameColKey, value);
        }
    }

    /**
     * Returns the serviceName column. Null means the stored cell is null; the schema allows null
     * for every string property.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceNameColKey);
    }

    /**
     * Writes serviceName. During construction the write is either dropped or stored as a default;
     * afterwards it needs a valid Realm and an open write transaction.
     */
    @Override
    public void realmSet$serviceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validation happens only on the managed path; the construction path above returns before
        // reaching it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serviceNameColKey, value);
        }
    }

    /**
     * Reads icon as plain text. Nothing here checks its format, so the column returns whatever
     * string was last written.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconColKey);
    }

    /**
     * Writes icon. Passing null stores a null cell on both paths, so a later realmGet$icon returns
     * null rather than text.
     */
    @Override
    public void realmSet$icon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.iconColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.iconColKey, value);
        }
    }

    /**
     * Reads bannerURL as stored text; nothing is parsed or validated on read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bannerURL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bannerURLColKey);
    }

    /**
     * Writes bannerURL through the same split between construction and managed writes; the string
     * is stored unchanged.
     */
    @Override
    public void realmSet$bannerURL(String value) {
        // The construction check comes before checkIfValid, so writes made while the proxy is
        // being built do not depend on the Realm validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerURLColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bannerURLColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerURLColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bannerURLColKey, value);
        }
    }

    /**
     * Reads serviceMessage; null and non-null cells both come back unchanged through getString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceMessageColKey);
    }

    /**
     * Writes serviceMessage. The two null branches keep setString from ever being called with null
     * on either path.
     */
    @Override
    public void realmSet$serviceMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceMessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceMessageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serviceMessageColKey, value);
        }
    }

    /**
     * Reads shortDescription from the row, after the Realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shortDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shortDescriptionColKey);
    }

    /**
     * Writes shortDescription, with the same construction and managed rules as the other nullable
     * strings.
     */
    @Override
    public void realmSet$shortDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortDescriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shortDescriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortDescriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shortDescriptionColKey, value);
        }
    }

    /**
     * Reads detailDescription. The text is returned whole; there is no truncation on read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$detailDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.detailDescriptionColKey);
    }

    /**
     * Writes detailDescription. During construction, whether the write happens at all depends only
     * on acceptDefaultValue, not on the value.
     */
    @Override
    public void realmSet$detailDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.detailDescriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.detailDescriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailDescriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.detailDescriptionColKey, value);
        }
    }

    /**
     * Reads serviceCode as text. It is neither indexed nor a primary key in the schema, so nothing
     * enforces uniqueness across rows.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceCodeColKey);
    }

    /**
     * Writes serviceCode. Several rows may hold the same code, because the schema declares no
     * primary key and no index for it.
     */
    @Override
    public void realmSet$serviceCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serviceCodeColKey, value);
        }
    }

    /**
     * Reads offerId as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$offerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offerIdColKey);
    }

    /**
     * Writes offerId. The value is kept as text, so something like 0012 keeps its leading zeros.
     */
    @Override
    public void realmSet$offerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offerIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.offerIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offerIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.offerIdColKey, value);
        }
    }

    /**
     * Reads packageName as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$packageName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packageNameColKey);
    }

    /**
     * Writes packageName. A null argument clears the cell; any other value replaces it.
     */
    @Override
    public void realmSet$packageName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packageNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.packageNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packageNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.packageNameColKey, value);
        }
    }

    /**
     * Reads the required integer column price. Storage holds a 64-bit value and the (int) cast
     * keeps only its low 32 bits, so a stored 4294967297 (2^32 + 1) comes back as 1.
     */
    @Override
    public int realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong needs no null check here because the column is REQUIRED and therefore never
        // null.
        return (int) proxyState.getRow$realm().getLong(columnInfo.priceColKey);
    }

    /**
     * Writes price. As a primitive int it has no null branch, and the schema marks the column
     * REQUIRED to match.
     */
    @Override
    public void realmSet$price(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for storage, so -1 is stored as -1L and reads back as -1.
            row.getTable().setLong(columnInfo.priceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Managed path: validate first, then write the widened value into the row.
        proxyState.getRow$realm().setLong(columnInfo.priceColKey, value);
    }

    /**
     * Reads the nullable integer basePrice. The isNull check must come first because getLong
     * cannot report a null cell; the result is boxed to Integer.
     */
    @Override
    public Integer realmGet$basePrice() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell returns null, which callers must handle before unboxing.
        if (proxyState.getRow$realm().isNull(columnInfo.basePriceColKey)) {
            return null;
        }
        // Narrowed from long to int like price, then auto-boxed, so a stored 2^32 + 7 comes back
        // as 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.basePriceColKey);
    }

    /**
     * Writes basePrice. Unlike price it accepts null, which is stored as a null cell.
     */
    @Override
    public void realmSet$basePrice(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.basePriceColKey, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed and widened to long. The null case has already been split
                // off, so unboxing cannot throw here.
                row.getTable().setLong(columnInfo.basePriceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.basePriceColKey);
        } else {
            // Same unboxing on the managed path, again reached only with a non-null value.
            proxyState.getRow$realm().setLong(columnInfo.basePriceColKey, value);
        }
    }

    /**
     * Reads the required integer sim_type, narrowed to int as in realmGet$price.
     */
    @Override
    public int realmGet$sim_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sim_typeColKey);
    }

    /**
     * Writes sim_type. There is no null branch, because a primitive int cannot be null and the
     * column is REQUIRED.
     */
    @Override
    public void realmSet$sim_type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sim_typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sim_typeColKey, value);
    }

    /**
     * Reads tags as one stored string. Any structure inside it is not interpreted here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagsColKey);
    }

    /**
     * Writes tags as a single string value; null clears the cell.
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
            } else {
                row.getTable().setString(columnInfo.tagsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tagsColKey, value);
        }
    }

    /**
     * isHot is stored in an integer column, not a boolean one. Any int value round-trips, with the
     * same low-32-bit narrowing on read as price.
     */
    @Override
    public int realmGet$isHot() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isHotColKey);
    }

    /**
     * Writes isHot as a long. Values other than 0 and 1 are stored as given; nothing here limits
     * them.
     */
    @Override
    public void realmSet$isHot(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isHotColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isHotColKey, value);
    }

    /**
     * Reads isNew from its integer column; like isHot it is REQUIRED and never null.
     */
    @Override
    public int realmGet$isNew() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isNewColKey);
    }

    /**
     * Writes isNew. There is no null case, and the int is widened to long on both paths.
     */
    @Override
    public void realmSet$isNew(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isNewColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isNewColKey, value);
    }

    /**
     * Reads mConvertFee. It is stored as text, so any number in it keeps exactly the formatting it
     * was written with.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mConvertFee() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mConvertFeeColKey);
    }

    /**
     * Writes mConvertFee as text. No numeric parsing or rounding takes place.
     */
    @Override
    public void realmSet$mConvertFee(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mConvertFeeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mConvertFeeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mConvertFeeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mConvertFeeColKey, value);
        }
    }

    /**
     * Reads mBundleCycle as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mBundleCycle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mBundleCycleColKey);
    }

    /**
     * Writes mBundleCycle, following the nullable-string rules used throughout this class.
     */
    @Override
    public void realmSet$mBundleCycle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mBundleCycleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mBundleCycleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mBundleCycleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mBundleCycleColKey, value);
        }
    }

    /**
     * Reads reasonId as text, not as a number.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reasonId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonIdColKey);
    }

    /**
     * Writes reasonId. Null stores a null cell, and any other value replaces the stored text.
     */
    @Override
    public void realmSet$reasonId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.reasonIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reasonIdColKey, value);
        }
    }

    /**
     * Reads bill_desc as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bill_desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bill_descColKey);
    }

    /**
     * Writes bill_desc; construction-time writes are dropped when acceptDefaultValue is false.
     */
    @Override
    public void realmSet$bill_desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bill_descColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bill_descColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bill_descColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bill_descColKey, value);
        }
    }

    /**
     * Returns a live RealmList over the cdt link column. The first call wraps the row's OsList and
     * caches it; later calls reuse the same wrapper.
     */
    @Override
    public RealmList<CdtPreToPosModel> realmGet$cdt() {
        proxyState.getRealm$realm().checkIfValid();
        // The cached wrapper is reused, but the Realm is still validated on every call, including
        // when the wrapper is already built.
        if (cdtRealmList != null) {
            return cdtRealmList;
        }
        Class<CdtPreToPosModel> cl1 = CdtPreToPosModel.class;
        // getModelList returns the native list bound to this row's cdt column, so adding or
        // removing through the wrapper changes the stored links directly.
        OsList osList1 = proxyState.getRow$realm().getModelList(columnInfo.cdtColKey);
        // The class argument tells the wrapper which model type to produce for each linked row.
        cdtRealmList = new RealmList<>(cl1, osList1, proxyState.getRealm$realm());
        return cdtRealmList;
    }

    /**
     * Replaces the contents of the cdt link list. During construction it first brings unmanaged
     * items into the Realm. Unlike the scalar setters, it then falls through to the managed path
     * below instead of returning.
     */
    @Override
    public void realmSet$cdt(RealmList<CdtPreToPosModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Names in excludeFields are left alone during construction.
            // createOrUpdateUsingJsonObject puts cdt here when the JSON carries its own list, so
            // the JSON array fills the list instead.
            if (proxyState.getExcludeFields$realm().contains("cdt")) {
                return;
            }
            // Only an unmanaged list needs converting; the items of a managed list are already
            // rows.
            if (value != null && !value.isManaged()) {
                // The cast is needed because copyToRealm is called on a Realm, not on BaseRealm.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CdtPreToPosModel> original = value;
                // A new list replaces the reference, so the caller's list is not modified while
                // unmanaged items are swapped for managed copies.
                value = new RealmList<>();
                for (CdtPreToPosModel item : original) {
                    // Null and already-managed items are kept as they are, and only unmanaged
                    // items are copied. For [managed a, unmanaged b] the result is [a, managed
                    // copy of b].
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm creates a new row for each unmanaged item, so the same
                        // unmanaged item appearing twice in the list yields two separate rows.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here, so a construction-time call also needs a valid Realm before the
        // list is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The native list is fetched on every call rather than taken from cdtRealmList; both refer
        // to the same stored column.
        OsList osList1 = proxyState.getRow$realm().getModelList(columnInfo.cdtColKey);
        // A null value counts as size 0 for this comparison only; the null case itself is handled
        // in the else branch.
        int originalSize = (value != null) ? value.size() : 0;
        // Equal sizes let the stored list be updated slot by slot with setRow instead of being
        // cleared and rebuilt. A stored list of 3 and a new list of 3 gives three setRow calls; 3
        // against 2 takes the else branch.
        if (value != null && originalSize == osList1.size()) {
            int sourceSize = value.size();
            for (int sourceCursor = 0; sourceCursor < sourceSize; sourceCursor++) {
                com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel doubleLinkedObject = value.get(sourceCursor);
                // checkValidObject must accept each item before its object key is read; only a
                // managed row of this Realm has a key that can be linked.
                proxyState.checkValidObject(doubleLinkedObject);
                // The cast to RealmObjectProxy works because the item passed checkValidObject. The
                // item's object key is written into slot sourceCursor, replacing the old link.
                osList1.setRow(sourceCursor, ((RealmObjectProxy) doubleLinkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes, or a null value, empty the stored list first. With a null value the
            // list then stays empty, which is how cdt gets cleared.
            osList1.removeAll();
            if (value == null) {
                return;
            }
            int sourceSize = value.size();
            for (int sourceCursor = 0; sourceCursor < sourceSize; sourceCursor++) {
                CdtPreToPosModel linkedObject = value.get(sourceCursor);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in source order, so the stored order matches the list that
                // was passed in.
                osList1.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads promotionCode as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$promotionCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.promotionCodeColKey);
    }

    /**
     * Writes promotionCode. Null is stored explicitly rather than skipped.
     */
    @Override
    public void realmSet$promotionCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.promotionCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.promotionCodeColKey, value);
        }
    }

    /**
     * Reads reasonIdBase as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reasonIdBase() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonIdBaseColKey);
    }

    /**
     * Writes reasonIdBase through the construction or managed path, chosen by proxyState.
     */
    @Override
    public void realmSet$reasonIdBase(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonIdBaseColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.reasonIdBaseColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonIdBaseColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reasonIdBaseColKey, value);
        }
    }

    /**
     * Reads reasonConnect as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reasonConnect() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonConnectColKey);
    }

    /**
     * Writes reasonConnect. The managed path needs an open write transaction.
     */
    @Override
    public void realmSet$reasonConnect(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonConnectColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.reasonConnectColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonConnectColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reasonConnectColKey, value);
        }
    }

    /**
     * Reads the required integer depositFee, narrowed to int; a stored 2^32 would come back as 0.
     */
    @Override
    public int realmGet$depositFee() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.depositFeeColKey);
    }

    /**
     * Writes depositFee. The int is widened to long, so values from Integer.MIN_VALUE to
     * Integer.MAX_VALUE round-trip exactly.
     */
    @Override
    public void realmSet$depositFee(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.depositFeeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.depositFeeColKey, value);
    }

    /**
     * Reads auto_verify from an integer column, not a boolean one, so any int value may come back.
     */
    @Override
    public int realmGet$auto_verify() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.auto_verifyColKey);
    }

    /**
     * Writes auto_verify. The value is stored unchanged, with no range check.
     */
    @Override
    public void realmSet$auto_verify(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.auto_verifyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.auto_verifyColKey, value);
    }

    /**
     * Reads tagPromotion as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tagPromotion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagPromotionColKey);
    }

    /**
     * Writes tagPromotion. Null clears the cell, following the same rule as the other nullable
     * strings.
     */
    @Override
    public void realmSet$tagPromotion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagPromotionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tagPromotionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagPromotionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tagPromotionColKey, value);
        }
    }

    /**
     * Reads product_main as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$product_main() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.product_mainColKey);
    }

    /**
     * Writes product_main; during construction the write is dropped or stored as a default
     * depending on acceptDefaultValue.
     */
    @Override
    public void realmSet$product_main(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.product_mainColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.product_mainColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.product_mainColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.product_mainColKey, value);
        }
    }

    /**
     * Reads dataDes as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataDes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataDesColKey);
    }

    /**
     * Writes dataDes. The text is stored whole, with no length limit applied here.
     */
    @Override
    public void realmSet$dataDes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataDesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dataDesColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataDesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dataDesColKey, value);
        }
    }

    /**
     * Reads voiceDes as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$voiceDes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.voiceDesColKey);
    }

    /**
     * Writes voiceDes through the usual two-path setter.
     */
    @Override
    public void realmSet$voiceDes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.voiceDesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.voiceDesColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.voiceDesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.voiceDesColKey, value);
        }
    }

    /**
     * Reads smsDes as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$smsDes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.smsDesColKey);
    }

    /**
     * Writes smsDes. A null argument results in a null cell on both paths.
     */
    @Override
    public void realmSet$smsDes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.smsDesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.smsDesColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.smsDesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.smsDesColKey, value);
        }
    }

    /**
     * Reads utilityVT as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$utilityVT() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.utilityVTColKey);
    }

    /**
     * Writes utilityVT; outside construction it requires a valid Realm and a write transaction.
     */
    @Override
    public void realmSet$utilityVT(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.utilityVTColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.utilityVTColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.utilityVTColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.utilityVTColKey, value);
        }
    }

    /**
     * Reads utility as stored text. It is a separate column from utilityVT, with its own key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$utility() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.utilityColKey);
    }

    /**
     * Writes utility, with the same null handling as the other string columns.
     */
    @Override
    public void realmSet$utility(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.utilityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.utilityColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.utilityColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.utilityColKey, value);
        }
    }

    /**
     * Reads showDetail from a REQUIRED boolean column, so it is always true or false. The cast is
     * only a formality.
     */
    @Override
    public boolean realmGet$showDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showDetailColKey);
    }

    /**
     * Writes showDetail. Booleans have no null branch, matching the REQUIRED column.
     */
    @Override
    public void realmSet$showDetail(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the boolean is written through the Table with the default flag
            // set, like the other scalars.
            row.getTable().setBoolean(columnInfo.showDetailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showDetailColKey, value);
    }

    /**
     * Reads isCheck. As a persisted column its value stays stored across proxies and sessions.
     */
    @Override
    public boolean realmGet$isCheck() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCheckColKey);
    }

    /**
     * Writes isCheck. The column is REQUIRED and the parameter is primitive, so there is never a
     * null to store.
     */
    @Override
    public void realmSet$isCheck(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCheckColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCheckColKey, value);
    }

    /**
     * Reads isExpand from its REQUIRED boolean column.
     */
    @Override
    public boolean realmGet$isExpand() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isExpandColKey);
    }

    /**
     * Writes isExpand, following the same construction and managed rules as showDetail and
     * isCheck.
     */
    @Override
    public void realmSet$isExpand(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isExpandColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isExpandColKey, value);
    }

    /**
     * Describes the columns this class expects in the file: 37 persisted properties and no
     * computed ones, in the same order as the column info. They are 26 nullable strings, six
     * required integers, one nullable integer, three required booleans and one list of links.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts are the persisted and computed properties. The 37 must match the number
        // of addPersisted calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PackageChange", false, 37, 0);
        // String columns are not REQUIRED, which is what lets the setters store null and the
        // getters return it. None is indexed or a primary key.
        builder.addPersistedProperty("", "serviceId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "shortName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "serviceName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "icon", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "bannerURL", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "serviceMessage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "shortDescription", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "detailDescription", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "serviceCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "offerId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "packageName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // price is REQUIRED because the model uses a primitive int for it. For the same reason,
        // both JSON loaders throw on a null price instead of storing it.
        builder.addPersistedProperty("", "price", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // basePrice has the same INTEGER type as price but is not REQUIRED, matching its boxed
        // Integer accessors.
        builder.addPersistedProperty("", "basePrice", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "sim_type", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "tags", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "isHot", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "isNew", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "mConvertFee", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "mBundleCycle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "reasonId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "bill_desc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Declares cdt as a LIST of links whose target class is named CdtPreToPosModel; that name
        // has to match the target class's schema.
        builder.addPersistedLinkProperty("", "cdt", RealmFieldType.LIST, "CdtPreToPosModel");
        builder.addPersistedProperty("", "promotionCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "reasonIdBase", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "reasonConnect", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "depositFee", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "auto_verify", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "tagPromotion", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "product_main", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "dataDes", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "voiceDes", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "smsDes", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "utilityVT", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "utility", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The three booleans are REQUIRED, so they always hold true or false and never null.
        builder.addPersistedProperty("", "showDetail", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "isCheck", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "isExpand", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The built description is what getExpectedObjectSchemaInfo hands out for the lifetime of
        // the class.
        return builder.build();
    }

    /**
     * Returns the schema built once when the class was initialized; every caller gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Initialized once when this class loads, by a single call to createExpectedObjectSchemaInfo.
     * The builder reads no other static field, so placing this after the getter makes no
     * difference.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Creates column info for a given opened schema. Each call looks up all 37 keys again from
     * that schema.
     */
    public static PackageChangeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PackageChangeColumnInfo(schemaInfo);
    }

    /**
     * Returns the model's schema name, the same text used in the column-info lookup and in the
     * schema builder.
     */
    public static String getSimpleClassName() {
        return "PackageChange";
    }

    /**
     * Its static block runs once, when ClassNameHelper is first initialized, and is where
     * StringsHelper.initStrings is invoked.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = null;

        // The field value is filled in when the class is initialized
        static {
            StringsHelper.initStrings(ClassNameHelper.class, 34920, 34920);
        }
    }

    /**
     * Creates a new PackageChange row and sets each property that json has as a key. Absent keys
     * leave the column as created. JSON null stores null for nullable properties and throws
     * IllegalArgumentException for required ones, and cdt is rebuilt from its array. The schema
     * has no primary key, so every call creates a new row, and update is only passed on to the cdt
     * items. A write transaction must be open.
     */
    public static PackageChange createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // At most one name, cdt, is ever added, so the list is sized for one entry.
        final List<String> excludeFields = new ArrayList<String>(1);
        // If json provides cdt, the list column goes on the exclude list, so realmSet$cdt ignores
        // any value assigned while the object is constructed. The JSON array below fills it
        // instead.
        if (json.has("cdt")) {
            excludeFields.add("cdt");
        }
        // The true argument accepts default values during construction, so values assigned then
        // are written to the row, and properties absent from json keep them. newProxyInstance
        // works the other way and drops such values.
        PackageChange obj = realm.createObjectInternal(PackageChange.class, true, excludeFields);
        // has() is also true for a key mapped to JSON null, so the inner isNull check is what
        // separates an explicit null from a real value.
        if (json.has("serviceId")) {
            // An explicit JSON null clears serviceId; a missing key would leave it untouched.
            if (json.isNull("serviceId")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$serviceId(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$serviceId((String) json.getString("serviceId"));
            }
        }
        // Every string property follows the same rule: JSON null becomes a null cell, and any
        // other value goes through getString.
        if (json.has("shortName")) {
            if (json.isNull("shortName")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$shortName(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$shortName((String) json.getString("shortName"));
            }
        }
        // getString coerces non-string values to text, so a JSON number 5 under serviceName would
        // be stored as the text 5.
        if (json.has("serviceName")) {
            if (json.isNull("serviceName")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$serviceName(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$serviceName((String) json.getString("serviceName"));
            }
        }
        // Same rule for icon; the text is stored without any URL or format check.
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$icon(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$icon((String) json.getString("icon"));
            }
        }
        // bannerURL follows the same null-or-getString rule.
        if (json.has("bannerURL")) {
            if (json.isNull("bannerURL")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$bannerURL(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$bannerURL((String) json.getString("bannerURL"));
            }
        }
        // serviceMessage: an explicit null clears it, and a value replaces it.
        if (json.has("serviceMessage")) {
            if (json.isNull("serviceMessage")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$serviceMessage(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$serviceMessage((String) json.getString("serviceMessage"));
            }
        }
        // shortDescription: the same nullable-string handling.
        if (json.has("shortDescription")) {
            if (json.isNull("shortDescription")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$shortDescription(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$shortDescription((String) json.getString("shortDescription"));
            }
        }
        // detailDescription: the same nullable-string handling.
        if (json.has("detailDescription")) {
            if (json.isNull("detailDescription")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$detailDescription(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$detailDescription((String) json.getString("detailDescription"));
            }
        }
        // serviceCode is nullable too; JSON null clears it.
        if (json.has("serviceCode")) {
            if (json.isNull("serviceCode")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$serviceCode(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$serviceCode((String) json.getString("serviceCode"));
            }
        }
        // offerId: a JSON number here would be coerced to its text form by getString.
        if (json.has("offerId")) {
            if (json.isNull("offerId")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$offerId(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$offerId((String) json.getString("offerId"));
            }
        }
        // packageName: the same nullable-string handling.
        if (json.has("packageName")) {
            if (json.isNull("packageName")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$packageName(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$packageName((String) json.getString("packageName"));
            }
        }
        // price is required. A JSON null throws before price is written, but the row created above
        // and the properties already set stay in the open transaction, and the caller decides
        // whether to cancel it.
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$price((int) json.getInt("price"));
            }
        }
        // basePrice is nullable, so JSON null clears it. A numeric value goes through getInt,
        // which coerces a JSON number such as 12.7 to 12.
        if (json.has("basePrice")) {
            if (json.isNull("basePrice")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$basePrice(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$basePrice((int) json.getInt("basePrice"));
            }
        }
        // sim_type is required like price; a JSON null ends the whole import with
        // IllegalArgumentException.
        if (json.has("sim_type")) {
            if (json.isNull("sim_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sim_type' to null.");
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$sim_type((int) json.getInt("sim_type"));
            }
        }
        // tags: the same nullable-string handling.
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$tags(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$tags((String) json.getString("tags"));
            }
        }
        // isHot is read with getInt, so the JSON must hold a number or a numeric string; true or
        // false makes getInt throw JSONException.
        if (json.has("isHot")) {
            if (json.isNull("isHot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHot' to null.");
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$isHot((int) json.getInt("isHot"));
            }
        }
        // isNew is required; a null throws, and a number is coerced to int by getInt.
        if (json.has("isNew")) {
            if (json.isNull("isNew")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNew' to null.");
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$isNew((int) json.getInt("isNew"));
            }
        }
        // mConvertFee is read as text even when the JSON holds a number, so 1000 becomes the
        // string 1000.
        if (json.has("mConvertFee")) {
            if (json.isNull("mConvertFee")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$mConvertFee(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$mConvertFee((String) json.getString("mConvertFee"));
            }
        }
        // mBundleCycle: the same nullable-string handling.
        if (json.has("mBundleCycle")) {
            if (json.isNull("mBundleCycle")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$mBundleCycle(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$mBundleCycle((String) json.getString("mBundleCycle"));
            }
        }
        // reasonId: the same nullable-string handling.
        if (json.has("reasonId")) {
            if (json.isNull("reasonId")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$reasonId(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$reasonId((String) json.getString("reasonId"));
            }
        }
        // bill_desc: the same nullable-string handling.
        if (json.has("bill_desc")) {
            if (json.isNull("bill_desc")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$bill_desc(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$bill_desc((String) json.getString("bill_desc"));
            }
        }
        // For cdt, a JSON null clears the list through realmSet$cdt. An array first clears the
        // existing list, then appends one item per element.
        if (json.has("cdt")) {
            if (json.isNull("cdt")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$cdt(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmGet$cdt().clear();
                // getJSONArray throws JSONException when cdt holds anything other than an array,
                // for example a single object.
                JSONArray array = json.getJSONArray("cdt");
                // Elements are processed in array order, which becomes the stored order of the
                // links.
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be an object; getJSONObject throws for a string or number
                    // element, and the import stops there.
                    JSONObject item = array.getJSONObject(i);
                    // Each item is created by the CdtPreToPosModel proxy with the same update flag
                    // and appended, so an array of 3 objects yields a list of 3 links.
                    CdtPreToPosModel cdtItem = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmGet$cdt().add(cdtItem);
                }
            }
        }
        // promotionCode: the same nullable-string handling.
        if (json.has("promotionCode")) {
            if (json.isNull("promotionCode")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$promotionCode(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$promotionCode((String) json.getString("promotionCode"));
            }
        }
        // reasonIdBase: the same nullable-string handling.
        if (json.has("reasonIdBase")) {
            if (json.isNull("reasonIdBase")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$reasonIdBase(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$reasonIdBase((String) json.getString("reasonIdBase"));
            }
        }
        // reasonConnect: the same nullable-string handling.
        if (json.has("reasonConnect")) {
            if (json.isNull("reasonConnect")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$reasonConnect(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$reasonConnect((String) json.getString("reasonConnect"));
            }
        }
        // depositFee is required; JSON null throws and a number goes through getInt.
        if (json.has("depositFee")) {
            if (json.isNull("depositFee")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'depositFee' to null.");
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$depositFee((int) json.getInt("depositFee"));
            }
        }
        // auto_verify is an integer property, so a JSON boolean here makes getInt throw
        // JSONException.
        if (json.has("auto_verify")) {
            if (json.isNull("auto_verify")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'auto_verify' to null.");
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$auto_verify((int) json.getInt("auto_verify"));
            }
        }
        // tagPromotion: the same nullable-string handling.
        if (json.has("tagPromotion")) {
            if (json.isNull("tagPromotion")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$tagPromotion(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$tagPromotion((String) json.getString("tagPromotion"));
            }
        }
        // product_main: the same nullable-string handling.
        if (json.has("product_main")) {
            if (json.isNull("product_main")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$product_main(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$product_main((String) json.getString("product_main"));
            }
        }
        // dataDes: the same nullable-string handling.
        if (json.has("dataDes")) {
            if (json.isNull("dataDes")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$dataDes(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$dataDes((String) json.getString("dataDes"));
            }
        }
        // voiceDes: the same nullable-string handling.
        if (json.has("voiceDes")) {
            if (json.isNull("voiceDes")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$voiceDes(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$voiceDes((String) json.getString("voiceDes"));
            }
        }
        // smsDes: the same nullable-string handling.
        if (json.has("smsDes")) {
            if (json.isNull("smsDes")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$smsDes(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$smsDes((String) json.getString("smsDes"));
            }
        }
        // utilityVT: the same nullable-string handling.
        if (json.has("utilityVT")) {
            if (json.isNull("utilityVT")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$utilityVT(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$utilityVT((String) json.getString("utilityVT"));
            }
        }
        // utility: the same nullable-string handling.
        if (json.has("utility")) {
            if (json.isNull("utility")) {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$utility(null);
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$utility((String) json.getString("utility"));
            }
        }
        // showDetail is required. getBoolean accepts a JSON boolean or the strings true and false
        // in any letter case, and throws JSONException for anything else.
        if (json.has("showDetail")) {
            if (json.isNull("showDetail")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showDetail' to null.");
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$showDetail((boolean) json.getBoolean("showDetail"));
            }
        }
        // isCheck uses the same required-boolean rule as showDetail.
        if (json.has("isCheck")) {
            if (json.isNull("isCheck")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCheck' to null.");
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$isCheck((boolean) json.getBoolean("isCheck"));
            }
        }
        // isExpand uses the same required-boolean rule; it is the last property applied.
        if (json.has("isExpand")) {
            if (json.isNull("isExpand")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExpand' to null.");
            } else {
                ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$isExpand((boolean) json.getBoolean("isExpand"));
            }
        }
        // Returns the managed object created at the start, with every key present in json applied
        // to it.
        return obj;
    }

    /**
     * JsonReader needs API level 11, which this annotation declares. The method reads one JSON
     * object into an unmanaged PackageChange and copies it into the Realm only at the end, so no
     * PackageChange row exists until the whole object has been parsed.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PackageChange createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // This is the model class itself, not a proxy, so the realmSet$ calls below act on plain
        // object state without touching a Realm.
        PackageChange obj = new PackageChange();
        // The reader must be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        // Keys are handled in the order they appear. A repeated key is applied again, so its last
        // occurrence wins.
        while (reader.hasNext()) {
            // Property names are matched exactly and case-sensitively against the chain of equals
            // checks below.
            String name = reader.nextName();
            if (name.equals("serviceId")) {
                // The null token must be consumed with skipValue before the setter runs; otherwise
                // the next nextName call would meet the null instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$serviceId(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$serviceId((String) reader.nextString());
                }
            } else if (name.equals("shortName")) {
                // shortName: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$shortName(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$shortName((String) reader.nextString());
                }
            } else if (name.equals("serviceName")) {
                // serviceName: nextString also accepts a number token and returns it as text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$serviceName(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$serviceName((String) reader.nextString());
                }
            } else if (name.equals("icon")) {
                // icon: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$icon(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$icon((String) reader.nextString());
                }
            } else if (name.equals("bannerURL")) {
                // bannerURL: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$bannerURL(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$bannerURL((String) reader.nextString());
                }
            } else if (name.equals("serviceMessage")) {
                // serviceMessage: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$serviceMessage(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$serviceMessage((String) reader.nextString());
                }
            } else if (name.equals("shortDescription")) {
                // shortDescription: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$shortDescription(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$shortDescription((String) reader.nextString());
                }
            } else if (name.equals("detailDescription")) {
                // detailDescription: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$detailDescription(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$detailDescription((String) reader.nextString());
                }
            } else if (name.equals("serviceCode")) {
                // serviceCode: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$serviceCode(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$serviceCode((String) reader.nextString());
                }
            } else if (name.equals("offerId")) {
                // offerId: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$offerId(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$offerId((String) reader.nextString());
                }
            } else if (name.equals("packageName")) {
                // packageName: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$packageName(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$packageName((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                // Required properties handle a null token differently: the helper receives the
                // reader and the message, and the exception it returns is thrown, ending the
                // parse.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'price' to null.");
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$price((int) reader.nextInt());
                }
            } else if (name.equals("basePrice")) {
                // basePrice accepts null. A numeric token goes through nextInt, which throws
                // NumberFormatException for a value such as 12.7 that is not an exact int, so it
                // is stricter than getInt in the JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$basePrice(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$basePrice((int) reader.nextInt());
                }
            } else if (name.equals("sim_type")) {
                // sim_type is required, so a null token ends the parse.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'sim_type' to null.");
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$sim_type((int) reader.nextInt());
                }
            } else if (name.equals("tags")) {
                // tags: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$tags(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$tags((String) reader.nextString());
                }
            } else if (name.equals("isHot")) {
                // nextInt also parses a string token holding an int, so both "1" and 1 set isHot
                // to 1.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isHot' to null.");
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$isHot((int) reader.nextInt());
                }
            } else if (name.equals("isNew")) {
                // isNew is required; null ends the parse, and anything else goes through nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isNew' to null.");
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$isNew((int) reader.nextInt());
                }
            } else if (name.equals("mConvertFee")) {
                // mConvertFee: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$mConvertFee(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$mConvertFee((String) reader.nextString());
                }
            } else if (name.equals("mBundleCycle")) {
                // mBundleCycle: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$mBundleCycle(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$mBundleCycle((String) reader.nextString());
                }
            } else if (name.equals("reasonId")) {
                // reasonId: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$reasonId(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$reasonId((String) reader.nextString());
                }
            } else if (name.equals("bill_desc")) {
                // bill_desc: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$bill_desc(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$bill_desc((String) reader.nextString());
                }
            } else if (name.equals("cdt")) {
                // For cdt, a null token stores null on the unmanaged object. An array first
                // replaces any list set earlier with a fresh one, then items are appended to it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$cdt(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$cdt(new RealmList<CdtPreToPosModel>());
                    // The value must be an array token; beginArray throws for an object or scalar.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is handed to the CdtPreToPosModel proxy on the same reader.
                        // The loop relies on that call leaving the reader positioned after the
                        // element, so that hasNext sees the next one.
                        CdtPreToPosModel item = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmGet$cdt().add(item);
                    }
                    // Closes the array, so the outer loop resumes at the next property name.
                    reader.endArray();
                }
            } else if (name.equals("promotionCode")) {
                // promotionCode: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$promotionCode(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$promotionCode((String) reader.nextString());
                }
            } else if (name.equals("reasonIdBase")) {
                // reasonIdBase: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$reasonIdBase(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$reasonIdBase((String) reader.nextString());
                }
            } else if (name.equals("reasonConnect")) {
                // reasonConnect: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$reasonConnect(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$reasonConnect((String) reader.nextString());
                }
            } else if (name.equals("depositFee")) {
                // depositFee is required; a null token ends the parse.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'depositFee' to null.");
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$depositFee((int) reader.nextInt());
                }
            } else if (name.equals("auto_verify")) {
                // auto_verify is required; a null token ends the parse.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'auto_verify' to null.");
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$auto_verify((int) reader.nextInt());
                }
            } else if (name.equals("tagPromotion")) {
                // tagPromotion: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$tagPromotion(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$tagPromotion((String) reader.nextString());
                }
            } else if (name.equals("product_main")) {
                // product_main: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$product_main(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$product_main((String) reader.nextString());
                }
            } else if (name.equals("dataDes")) {
                // dataDes: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$dataDes(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$dataDes((String) reader.nextString());
                }
            } else if (name.equals("voiceDes")) {
                // voiceDes: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$voiceDes(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$voiceDes((String) reader.nextString());
                }
            } else if (name.equals("smsDes")) {
                // smsDes: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$smsDes(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$smsDes((String) reader.nextString());
                }
            } else if (name.equals("utilityVT")) {
                // utilityVT: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$utilityVT(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$utilityVT((String) reader.nextString());
                }
            } else if (name.equals("utility")) {
                // utility: the same null-or-nextString handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$utility(null);
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$utility((String) reader.nextString());
                }
            } else if (name.equals("showDetail")) {
                // nextBoolean accepts only a boolean token, so a string "true" throws
                // IllegalStateException, unlike getBoolean in the JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'showDetail' to null.");
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$showDetail((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isCheck")) {
                // isCheck: the same required-boolean handling as showDetail.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isCheck' to null.");
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$isCheck((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isExpand")) {
                // isExpand: the same required-boolean handling as showDetail.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isExpand' to null.");
                } else {
                    ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) obj).realmSet$isExpand((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped, including their nested objects or arrays, so extra
                // keys in the stream do not fail the import.
                reader.skipValue();
            }
        }
        // The closing brace must follow the last property; endObject throws if the reader is
        // anywhere else.
        reader.endObject();
        // copyToRealm turns the parsed object into a managed row and returns its proxy; it needs
        // an open write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed PackageChange for object: the object itself when it already belongs to
     * this Realm file, the proxy produced earlier in this run when the cache has one, or else a
     * fresh copy.
     */
    public static PackageChange copyOrUpdate(Realm realm, PackageChangeColumnInfo columnInfo, PackageChange object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the ownership checks below and go straight to the cache lookup and
        // copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object with no realm in its proxy state is not rejected here; it goes on to the
            // cache and copy steps.
            if (otherRealm != null) {
                // A proxy from a Realm opened on another thread is rejected before any of its
                // fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this Realm, so
                // it is returned as is. Same thread but a different path falls through and gets
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made earlier in the same operation, so an
        // object reached twice, for instance from two lists, ends up as one row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PackageChange) cachedRealmObject;
        }

        // Only objects that passed every check above reach the copy.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. The scalars are written in
     * one OsObjectBuilder pass, and the links are added afterwards, once the new proxy is in the
     * cache.
     */
    public static PackageChange copy(Realm realm, PackageChangeColumnInfo columnInfo, PackageChange newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check, so callers that come here directly get the same
        // one-row-per-object result as through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PackageChange) cachedRealmObject;
        }

        // The table is looked up by model class, so it is the same one that insert and
        // insertOrUpdate write into.
        Table table = realm.getTable(PackageChange.class);
        // The builder collects values keyed by column and writes them together at createNewObject;
        // flags pass on the caller's import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.serviceIdColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$serviceId());
        // Each value is read through the proxy interface, so the source can be an unmanaged model
        // or a proxy from another file.
        builder.addString(columnInfo.shortNameColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$shortName());
        builder.addString(columnInfo.serviceNameColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$serviceName());
        builder.addString(columnInfo.iconColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$icon());
        builder.addString(columnInfo.bannerURLColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$bannerURL());
        builder.addString(columnInfo.serviceMessageColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$serviceMessage());
        builder.addString(columnInfo.shortDescriptionColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$shortDescription());
        builder.addString(columnInfo.detailDescriptionColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$detailDescription());
        builder.addString(columnInfo.serviceCodeColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$serviceCode());
        builder.addString(columnInfo.offerIdColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$offerId());
        builder.addString(columnInfo.packageNameColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$packageName());
        // Primitive properties pass their int value. basePrice, on the next line, passes its
        // Integer, which may be null.
        builder.addInteger(columnInfo.priceColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$price());
        builder.addInteger(columnInfo.basePriceColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$basePrice());
        builder.addInteger(columnInfo.sim_typeColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$sim_type());
        // Strings, integers and booleans are mixed in schema order; cdt is the only property not
        // added here.
        builder.addString(columnInfo.tagsColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$tags());
        builder.addInteger(columnInfo.isHotColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$isHot());
        builder.addInteger(columnInfo.isNewColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$isNew());
        builder.addString(columnInfo.mConvertFeeColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$mConvertFee());
        builder.addString(columnInfo.mBundleCycleColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$mBundleCycle());
        builder.addString(columnInfo.reasonIdColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$reasonId());
        builder.addString(columnInfo.bill_descColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$bill_desc());
        builder.addString(columnInfo.promotionCodeColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$promotionCode());
        builder.addString(columnInfo.reasonIdBaseColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$reasonIdBase());
        builder.addString(columnInfo.reasonConnectColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$reasonConnect());
        builder.addInteger(columnInfo.depositFeeColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$depositFee());
        builder.addInteger(columnInfo.auto_verifyColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$auto_verify());
        builder.addString(columnInfo.tagPromotionColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$tagPromotion());
        builder.addString(columnInfo.product_mainColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$product_main());
        builder.addString(columnInfo.dataDesColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$dataDes());
        builder.addString(columnInfo.voiceDesColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$voiceDes());
        builder.addString(columnInfo.smsDesColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$smsDes());
        builder.addString(columnInfo.utilityVTColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$utilityVT());
        builder.addString(columnInfo.utilityColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$utility());
        // The three booleans are added last, closing the scalar set before the row is created.
        builder.addBoolean(columnInfo.showDetailColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$showDetail());
        builder.addBoolean(columnInfo.isCheckColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$isCheck());
        builder.addBoolean(columnInfo.isExpandColKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$isExpand());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the row with acceptDefaultValue false, so constructing the proxy
        // does not overwrite what the builder wrote.
        com_quarefen_myviettel_model_PackageChangeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The map key is the caller's unmanaged object and the value is the new proxy. Later
        // lookups in this operation, including those made while copying cdt items, find it through
        // that source object.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        final RealmList<CdtPreToPosModel> cdtList = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) newObject).realmGet$cdt();
        // A null cdt on the source leaves the new row's list untouched.
        if (cdtList != null) {
            final RealmList<CdtPreToPosModel> cdtRealmList = realmObjectCopy.realmGet$cdt();
            // Clearing first means the stored list ends up with exactly the source's items, in
            // source order.
            cdtRealmList.clear();
            for (int i = 0; i < cdtList.size(); i++) {
                CdtPreToPosModel cdtItem = cdtList.get(i);
                // Items copied earlier in this operation are reused from the cache; the same item
                // at positions 0 and 2 is copied once and linked twice.
                CdtPreToPosModel cache1 = (CdtPreToPosModel) cache.get(cdtItem);
                if (cache1 != null) {
                    cdtRealmList.add(cache1);
                } else {
                    // Items not in the cache go through the CdtPreToPosModel proxy's copyOrUpdate
                    // with that class's column info from the schema, and the result is appended.
                    cdtRealmList.add(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.CdtPreToPosModelColumnInfo) realm.getSchema().getColumnInfo(CdtPreToPosModel.class), cdtItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is the same object stored in the cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy of a managed object, following cdt links down to maxDepth. cache
     * records each copy with the shallowest depth it was built at, so shared or cyclic references
     * map to one copy.
     */
    public static PackageChange createDetachedCopy(PackageChange realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past the limit, or a null object, yields null, which the caller stores in place
        // of the link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The lookup is by the managed object, so two references to the same row share one
        // detached copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PackageChange unmanagedObject;
        // On the first visit the empty copy is cached before its fields are filled, so a link back
        // to this object from inside cdt returns the same copy instead of recursing forever.
        if (cachedObject == null) {
            unmanagedObject = new PackageChange();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is returned as is, because
            // its links were followed at least as deep as they would be now.
            if (currentDepth >= cachedObject.minDepth) {
                return (PackageChange) cachedObject.object;
            }
            // The object is reached now at a shallower depth than before, so the existing copy is
            // refilled and its links go deeper. If it was first copied at depth 2 with maxDepth 2
            // (cdt null), a later visit at depth 1 sets minDepth to 1 and copies cdt.
            unmanagedObject = (PackageChange) cachedObject.object;
            // Recording the new minimum keeps a later visit at depth 1 or deeper from refilling
            // the copy again.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$serviceId(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$serviceId());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$shortName(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$shortName());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$serviceName(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$serviceName());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$icon(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$icon());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$bannerURL(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$bannerURL());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$serviceMessage(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$serviceMessage());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$shortDescription(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$shortDescription());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$detailDescription(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$detailDescription());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$serviceCode(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$serviceCode());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$offerId(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$offerId());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$packageName(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$packageName());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$price(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$price());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$basePrice(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$basePrice());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$sim_type(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$sim_type());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$tags(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$tags());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$isHot(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$isHot());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$isNew(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$isNew());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$mConvertFee(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$mConvertFee());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$mBundleCycle(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$mBundleCycle());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$reasonId(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$reasonId());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$bill_desc(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$bill_desc());

        // Deep copy of cdt
        if (currentDepth == maxDepth) {
            ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$cdt(null);
        } else {
            // Reached only when currentDepth is below maxDepth. At the limit, the branch above
            // stores null for cdt rather than an empty list.
            final RealmList<CdtPreToPosModel> managedcdtList = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$cdt();
            // A fresh unmanaged list is attached to the copy before it is filled, so the copy
            // already holds the list if an item's copy refers back here.
            final RealmList<CdtPreToPosModel> unmanagedcdtList = new RealmList<CdtPreToPosModel>();
            ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$cdt(unmanagedcdtList);
            // For example, a top object at depth 0 with maxDepth 1 copies its cdt items at depth
            // 1.
            int nextDepth = currentDepth + 1;
            // The size is read once from the managed list, and items are fetched by index.
            int size = managedcdtList.size();
            for (int i = 0; i < size; i++) {
                // nextDepth never exceeds maxDepth here, because this branch only runs when
                // currentDepth is below maxDepth.
                CdtPreToPosModel item = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.createDetachedCopy(managedcdtList.get(i), nextDepth, maxDepth, cache);
                unmanagedcdtList.add(item);
            }
        }

        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$promotionCode(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$promotionCode());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$reasonIdBase(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$reasonIdBase());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$reasonConnect(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$reasonConnect());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$depositFee(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$depositFee());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$auto_verify(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$auto_verify());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$tagPromotion(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$tagPromotion());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$product_main(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$product_main());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$dataDes(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$dataDes());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$voiceDes(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$voiceDes());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$smsDes(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$smsDes());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$utilityVT(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$utilityVT());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$utility(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$utility());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$showDetail(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$showDetail());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$isCheck(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$isCheck());
        ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) unmanagedObject).realmSet$isExpand(((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) realmObject).realmGet$isExpand());

        // The copy is unmanaged, so changing it does not change the stored row.
        return unmanagedObject;
    }

    /**
     * Creates a proxy over an existing row. The thread's object context is how realm, row and
     * column info reach realm$injectObjectContext.
     */
    public static com_quarefen_myviettel_model_PackageChangeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false makes setter calls during construction do nothing. The empty
        // exclude list therefore has no effect, since realmSet$cdt returns before it checks that
        // list.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PackageChange.class), false, Collections.<String>emptyList());
        // The constructor reads the context set on the line above, so the two must stay in this
        // order.
        com_quarefen_myviettel_model_PackageChangeRealmProxy obj = new com_quarefen_myviettel_model_PackageChangeRealmProxy();
        // Clearing right after construction means the context holds no stale row once the proxy
        // has copied what it needs.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes object into a new row with direct table calls and returns the row's object key. Null
     * strings and a null basePrice are skipped, leaving those cells as the new row has them, while
     * required primitives are always written. cdt items are inserted recursively, and cache maps
     * every object written to its key.
     */
    public static long insert(Realm realm, PackageChange object, Map<RealmModel, Long> cache) {
        // Frozen objects skip this check and always get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by the same file is not inserted again; its existing key
            // is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(PackageChange.class);
        // The native table pointer is fetched once and reused by every Table.nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the Realm's schema, so the keys match the file being written.
        PackageChangeColumnInfo columnInfo = (PackageChangeColumnInfo) realm.getSchema().getColumnInfo(PackageChange.class);
        // A new row is created for every object that reaches this point, because the schema has no
        // primary key to match on.
        long objKey = OsObject.createRow(table);
        // The key is cached before any field or link is written, so a cdt item that points back to
        // this object reuses this row instead of inserting another.
        cache.put(object, objKey);
        String serviceIdValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$serviceId();
        // A null string is not written at all. The trailing false on the set calls marks them as
        // ordinary values, not defaults.
        if (serviceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objKey, serviceIdValue, false);
        }
        String shortNameValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$shortName();
        if (shortNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortNameColKey, objKey, shortNameValue, false);
        }
        String serviceNameValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$serviceName();
        if (serviceNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColKey, objKey, serviceNameValue, false);
        }
        String iconValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$icon();
        if (iconValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, iconValue, false);
        }
        String bannerURLValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$bannerURL();
        if (bannerURLValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerURLColKey, objKey, bannerURLValue, false);
        }
        String serviceMessageValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$serviceMessage();
        if (serviceMessageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceMessageColKey, objKey, serviceMessageValue, false);
        }
        String shortDescriptionValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$shortDescription();
        if (shortDescriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColKey, objKey, shortDescriptionValue, false);
        }
        String detailDescriptionValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$detailDescription();
        if (detailDescriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailDescriptionColKey, objKey, detailDescriptionValue, false);
        }
        String serviceCodeValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$serviceCode();
        if (serviceCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceCodeColKey, objKey, serviceCodeValue, false);
        }
        String offerIdValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$offerId();
        if (offerIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerIdColKey, objKey, offerIdValue, false);
        }
        String packageNameValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$packageName();
        if (packageNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageNameColKey, objKey, packageNameValue, false);
        }
        // Required int columns are written unconditionally, so the new row always carries the
        // object's current price, including 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$price(), false);
        // basePrice is read as a Number and written with longValue only when it is present.
        Number basePriceValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$basePrice();
        if (basePriceValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.basePriceColKey, objKey, basePriceValue.longValue(), false);
        }
        // sim_type, like the other required integers, is written with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.sim_typeColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$sim_type(), false);
        String tagsValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$tags();
        if (tagsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagsColKey, objKey, tagsValue, false);
        }
        // isHot and isNew are written as longs, whatever int value the object holds.
        Table.nativeSetLong(tableNativePtr, columnInfo.isHotColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$isHot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isNewColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$isNew(), false);
        String mConvertFeeValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$mConvertFee();
        if (mConvertFeeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mConvertFeeColKey, objKey, mConvertFeeValue, false);
        }
        String mBundleCycleValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$mBundleCycle();
        if (mBundleCycleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBundleCycleColKey, objKey, mBundleCycleValue, false);
        }
        String reasonIdValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$reasonId();
        if (reasonIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIdColKey, objKey, reasonIdValue, false);
        }
        String bill_descValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$bill_desc();
        if (bill_descValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bill_descColKey, objKey, bill_descValue, false);
        }

        // Links are written in the model's property order, after bill_desc. A null cdt leaves the
        // new row's list untouched.
        RealmList<CdtPreToPosModel> cdtList = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$cdt();
        if (cdtList != null) {
            // The OsList is bound to the row that was just created, by its key.
            OsList cdtOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.cdtColKey);
            for (CdtPreToPosModel cdtItem : cdtList) {
                // Items found in the cache reuse their key instead of being inserted again.
                Long cacheItemIndexcdt = cache.get(cdtItem);
                if (cacheItemIndexcdt == null) {
                    // Items not in the cache are written by the CdtPreToPosModel proxy's insert,
                    // which returns the key to link.
                    cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.insert(realm, cdtItem, cache);
                }
                // Links are appended in iteration order, so the stored list keeps the source
                // order.
                cdtOsList.addRow(cacheItemIndexcdt);
            }
        }

        String promotionCodeValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$promotionCode();
        if (promotionCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, promotionCodeValue, false);
        }
        String reasonIdBaseValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$reasonIdBase();
        if (reasonIdBaseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIdBaseColKey, objKey, reasonIdBaseValue, false);
        }
        String reasonConnectValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$reasonConnect();
        if (reasonConnectValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonConnectColKey, objKey, reasonConnectValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.depositFeeColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$depositFee(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.auto_verifyColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$auto_verify(), false);
        String tagPromotionValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$tagPromotion();
        if (tagPromotionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagPromotionColKey, objKey, tagPromotionValue, false);
        }
        String product_mainValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$product_main();
        if (product_mainValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_mainColKey, objKey, product_mainValue, false);
        }
        String dataDesValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$dataDes();
        if (dataDesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDesColKey, objKey, dataDesValue, false);
        }
        String voiceDesValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$voiceDes();
        if (voiceDesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voiceDesColKey, objKey, voiceDesValue, false);
        }
        String smsDesValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$smsDes();
        if (smsDesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smsDesColKey, objKey, smsDesValue, false);
        }
        String utilityVTValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$utilityVT();
        if (utilityVTValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.utilityVTColKey, objKey, utilityVTValue, false);
        }
        String utilityValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$utility();
        if (utilityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.utilityColKey, objKey, utilityValue, false);
        }
        // The booleans are written unconditionally, as their columns are REQUIRED.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showDetailColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$showDetail(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$isCheck(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$isExpand(), false);
        // The caller can use this key to link the row from elsewhere; it is also in the cache
        // under object.
        return objKey;
    }

    /**
     * Bulk version of insert. It walks objects once, reading the table, native pointer and column
     * info a single time for the whole batch. Objects already in the cache are skipped, so an
     * object appearing twice in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PackageChange.class);
        long tableNativePtr = table.getNativePtr();
        PackageChangeColumnInfo columnInfo = (PackageChangeColumnInfo) realm.getSchema().getColumnInfo(PackageChange.class);
        while (objects.hasNext()) {
            // The cast requires every element to be a PackageChange; another model class throws
            // ClassCastException.
            PackageChange object = (PackageChange) objects.next();
            // Unlike the single-object insert, this loop checks the cache first, which also skips
            // objects written earlier as someone's cdt item.
            if (cache.containsKey(object)) {
                continue;
            }
            // Frozen objects skip the same-file check and get a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same file is recorded with its existing key and
                    // not copied, so later links to it resolve to that row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets its own new row, keyed in the cache before its fields are
            // written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // The field writes that follow match the single-object insert: nulls are skipped and
            // primitives are always written.
            String serviceIdValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$serviceId();
            if (serviceIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objKey, serviceIdValue, false);
            }
            String shortNameValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$shortName();
            if (shortNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortNameColKey, objKey, shortNameValue, false);
            }
            String serviceNameValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$serviceName();
            if (serviceNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColKey, objKey, serviceNameValue, false);
            }
            String iconValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$icon();
            if (iconValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, iconValue, false);
            }
            String bannerURLValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$bannerURL();
            if (bannerURLValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerURLColKey, objKey, bannerURLValue, false);
            }
            String serviceMessageValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$serviceMessage();
            if (serviceMessageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceMessageColKey, objKey, serviceMessageValue, false);
            }
            String shortDescriptionValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$shortDescription();
            if (shortDescriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColKey, objKey, shortDescriptionValue, false);
            }
            String detailDescriptionValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$detailDescription();
            if (detailDescriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailDescriptionColKey, objKey, detailDescriptionValue, false);
            }
            String serviceCodeValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$serviceCode();
            if (serviceCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceCodeColKey, objKey, serviceCodeValue, false);
            }
            String offerIdValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$offerId();
            if (offerIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerIdColKey, objKey, offerIdValue, false);
            }
            String packageNameValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$packageName();
            if (packageNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageNameColKey, objKey, packageNameValue, false);
            }
            // price is always written, even when it is 0.
            Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$price(), false);
            Number basePriceValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$basePrice();
            if (basePriceValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.basePriceColKey, objKey, basePriceValue.longValue(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sim_typeColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$sim_type(), false);
            String tagsValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$tags();
            if (tagsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagsColKey, objKey, tagsValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isHotColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$isHot(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isNewColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$isNew(), false);
            String mConvertFeeValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$mConvertFee();
            if (mConvertFeeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mConvertFeeColKey, objKey, mConvertFeeValue, false);
            }
            String mBundleCycleValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$mBundleCycle();
            if (mBundleCycleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mBundleCycleColKey, objKey, mBundleCycleValue, false);
            }
            String reasonIdValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$reasonId();
            if (reasonIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonIdColKey, objKey, reasonIdValue, false);
            }
            String bill_descValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$bill_desc();
            if (bill_descValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bill_descColKey, objKey, bill_descValue, false);
            }

            // cdt items are written with the same cache-or-insert rule as in the single-object
            // insert.
            RealmList<CdtPreToPosModel> cdtList = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$cdt();
            if (cdtList != null) {
                OsList cdtOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.cdtColKey);
                for (CdtPreToPosModel cdtItem : cdtList) {
                    Long cacheItemIndexcdt = cache.get(cdtItem);
                    if (cacheItemIndexcdt == null) {
                        cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.insert(realm, cdtItem, cache);
                    }
                    // Links are appended in the source list's order.
                    cdtOsList.addRow(cacheItemIndexcdt);
                }
            }

            String promotionCodeValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$promotionCode();
            if (promotionCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, promotionCodeValue, false);
            }
            String reasonIdBaseValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$reasonIdBase();
            if (reasonIdBaseValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonIdBaseColKey, objKey, reasonIdBaseValue, false);
            }
            String reasonConnectValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$reasonConnect();
            if (reasonConnectValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonConnectColKey, objKey, reasonConnectValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.depositFeeColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$depositFee(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.auto_verifyColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$auto_verify(), false);
            String tagPromotionValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$tagPromotion();
            if (tagPromotionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagPromotionColKey, objKey, tagPromotionValue, false);
            }
            String product_mainValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$product_main();
            if (product_mainValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.product_mainColKey, objKey, product_mainValue, false);
            }
            String dataDesValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$dataDes();
            if (dataDesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataDesColKey, objKey, dataDesValue, false);
            }
            String voiceDesValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$voiceDes();
            if (voiceDesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.voiceDesColKey, objKey, voiceDesValue, false);
            }
            String smsDesValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$smsDes();
            if (smsDesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.smsDesColKey, objKey, smsDesValue, false);
            }
            String utilityVTValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$utilityVT();
            if (utilityVTValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.utilityVTColKey, objKey, utilityVTValue, false);
            }
            String utilityValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$utility();
            if (utilityValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.utilityColKey, objKey, utilityValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showDetailColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$showDetail(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$isCheck(), false);
            // Last write for this object. The loop returns no keys, and the caller finds them in
            // the cache.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$isExpand(), false);
        }
    }

    /**
     * Like insert, but every nullable column is written even when null, through nativeSetNull, and
     * the cdt list is set to exactly the source's items. The schema has no primary key, so each
     * unmanaged object still gets a newly created row rather than updating an existing one.
     */
    public static long insertOrUpdate(Realm realm, PackageChange object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by the same file returns its existing key unchanged, and
            // none of its fields are rewritten.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(PackageChange.class);
        long tableNativePtr = table.getNativePtr();
        PackageChangeColumnInfo columnInfo = (PackageChangeColumnInfo) realm.getSchema().getColumnInfo(PackageChange.class);
        // New row, as in insert; the difference from insert lies only in how nulls and lists are
        // written.
        long objKey = OsObject.createRow(table);
        // Cached before the fields, so a cdt item linking back here finds this key.
        cache.put(object, objKey);
        String serviceIdValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$serviceId();
        if (serviceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objKey, serviceIdValue, false);
        } else {
            // Explicit nulls are what set this apart from insert: the cell is set to null instead
            // of being left as created.
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColKey, objKey, false);
        }
        String shortNameValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$shortName();
        if (shortNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortNameColKey, objKey, shortNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortNameColKey, objKey, false);
        }
        String serviceNameValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$serviceName();
        if (serviceNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColKey, objKey, serviceNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameColKey, objKey, false);
        }
        String iconValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$icon();
        if (iconValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, iconValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, objKey, false);
        }
        String bannerURLValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$bannerURL();
        if (bannerURLValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerURLColKey, objKey, bannerURLValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerURLColKey, objKey, false);
        }
        String serviceMessageValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$serviceMessage();
        if (serviceMessageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceMessageColKey, objKey, serviceMessageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceMessageColKey, objKey, false);
        }
        String shortDescriptionValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$shortDescription();
        if (shortDescriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColKey, objKey, shortDescriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionColKey, objKey, false);
        }
        String detailDescriptionValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$detailDescription();
        if (detailDescriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailDescriptionColKey, objKey, detailDescriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailDescriptionColKey, objKey, false);
        }
        String serviceCodeValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$serviceCode();
        if (serviceCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceCodeColKey, objKey, serviceCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceCodeColKey, objKey, false);
        }
        String offerIdValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$offerId();
        if (offerIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerIdColKey, objKey, offerIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerIdColKey, objKey, false);
        }
        String packageNameValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$packageName();
        if (packageNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageNameColKey, objKey, packageNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageNameColKey, objKey, false);
        }
        // Required integers are written directly; there is no null case for them.
        Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$price(), false);
        Number basePriceValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$basePrice();
        if (basePriceValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.basePriceColKey, objKey, basePriceValue.longValue(), false);
        } else {
            // A null basePrice is written as an explicit null cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.basePriceColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sim_typeColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$sim_type(), false);
        String tagsValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$tags();
        if (tagsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagsColKey, objKey, tagsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagsColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isHotColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$isHot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isNewColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$isNew(), false);
        String mConvertFeeValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$mConvertFee();
        if (mConvertFeeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mConvertFeeColKey, objKey, mConvertFeeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mConvertFeeColKey, objKey, false);
        }
        String mBundleCycleValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$mBundleCycle();
        if (mBundleCycleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBundleCycleColKey, objKey, mBundleCycleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mBundleCycleColKey, objKey, false);
        }
        String reasonIdValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$reasonId();
        if (reasonIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIdColKey, objKey, reasonIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonIdColKey, objKey, false);
        }
        String bill_descValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$bill_desc();
        if (bill_descValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bill_descColKey, objKey, bill_descValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bill_descColKey, objKey, false);
        }

        // The list is opened before the source list is read, so that its current size can steer
        // the branch below.
        OsList cdtOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.cdtColKey);
        RealmList<CdtPreToPosModel> cdtList = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$cdt();
        // When the stored list and the source have the same length, slots are overwritten in
        // place; otherwise the list is emptied and rebuilt. A null source takes the else branch
        // and leaves the list empty.
        if (cdtList != null && cdtList.size() == cdtOsList.size()) {
            int objectCount = cdtList.size();
            // The for header has no increment, so i advances only through the value returned by
            // the call on the next line. That call must return a larger index for the loop to
            // finish.
            for (int i = 0; i < objectCount; ) {
                CdtPreToPosModel cdtItem = cdtList.get(i);
                Long cacheItemIndexcdt = cache.get(cdtItem);
                if (cacheItemIndexcdt == null) {
                    // Items missing from the cache are written through the CdtPreToPosModel
                    // proxy's insertOrUpdate, which returns the key to link.
                    cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.insertOrUpdate(realm, cdtItem, cache);
                }
                // Receives the item's key, the list, the current index twice and 1; its result
                // becomes the next value of i.
                i = RealmFacadeAdapter.setListRowAndSum(cacheItemIndexcdt, cdtOsList, i, i, 1);
            }
        } else {
            // Emptying first means the rebuilt list holds only the source's items, in source
            // order.
            cdtOsList.removeAll();
            if (cdtList != null) {
                for (CdtPreToPosModel cdtItem : cdtList) {
                    Long cacheItemIndexcdt = cache.get(cdtItem);
                    if (cacheItemIndexcdt == null) {
                        cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.insertOrUpdate(realm, cdtItem, cache);
                    }
                    // Each item is appended after its key has been resolved from the cache or by
                    // insertOrUpdate.
                    cdtOsList.addRow(cacheItemIndexcdt);
                }
            }
        }

        String promotionCodeValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$promotionCode();
        if (promotionCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, promotionCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeColKey, objKey, false);
        }
        String reasonIdBaseValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$reasonIdBase();
        if (reasonIdBaseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIdBaseColKey, objKey, reasonIdBaseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonIdBaseColKey, objKey, false);
        }
        String reasonConnectValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$reasonConnect();
        if (reasonConnectValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonConnectColKey, objKey, reasonConnectValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonConnectColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.depositFeeColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$depositFee(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.auto_verifyColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$auto_verify(), false);
        String tagPromotionValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$tagPromotion();
        if (tagPromotionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagPromotionColKey, objKey, tagPromotionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagPromotionColKey, objKey, false);
        }
        String product_mainValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$product_main();
        if (product_mainValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_mainColKey, objKey, product_mainValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.product_mainColKey, objKey, false);
        }
        String dataDesValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$dataDes();
        if (dataDesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDesColKey, objKey, dataDesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDesColKey, objKey, false);
        }
        String voiceDesValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$voiceDes();
        if (voiceDesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voiceDesColKey, objKey, voiceDesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.voiceDesColKey, objKey, false);
        }
        String smsDesValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$smsDes();
        if (smsDesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smsDesColKey, objKey, smsDesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smsDesColKey, objKey, false);
        }
        String utilityVTValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$utilityVT();
        if (utilityVTValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.utilityVTColKey, objKey, utilityVTValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.utilityVTColKey, objKey, false);
        }
        String utilityValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$utility();
        if (utilityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.utilityColKey, objKey, utilityValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.utilityColKey, objKey, false);
        }
        // The booleans are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showDetailColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$showDetail(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$isCheck(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$isExpand(), false);
        // The returned key is also stored in the cache under object.
        return objKey;
    }

    /**
     * Bulk version of insertOrUpdate. It skips cached objects and managed objects from the same
     * file, just as the bulk insert does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PackageChange.class);
        long tableNativePtr = table.getNativePtr();
        PackageChangeColumnInfo columnInfo = (PackageChangeColumnInfo) realm.getSchema().getColumnInfo(PackageChange.class);
        while (objects.hasNext()) {
            PackageChange object = (PackageChange) objects.next();
            // Skipping cached objects means an object appearing twice in the iterator is written
            // only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file is recorded with its existing key and left
                    // as it is.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every remaining object gets its own new row, and its key is cached before any field
            // is written so that links back to it resolve.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String serviceIdValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$serviceId();
            if (serviceIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objKey, serviceIdValue, false);
            } else {
                // Null strings are written as explicit nulls here too, unlike in the bulk insert.
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColKey, objKey, false);
            }
            String shortNameValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$shortName();
            if (shortNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortNameColKey, objKey, shortNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shortNameColKey, objKey, false);
            }
            String serviceNameValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$serviceName();
            if (serviceNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColKey, objKey, serviceNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameColKey, objKey, false);
            }
            String iconValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$icon();
            if (iconValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, iconValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, objKey, false);
            }
            String bannerURLValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$bannerURL();
            if (bannerURLValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerURLColKey, objKey, bannerURLValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bannerURLColKey, objKey, false);
            }
            String serviceMessageValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$serviceMessage();
            if (serviceMessageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceMessageColKey, objKey, serviceMessageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceMessageColKey, objKey, false);
            }
            String shortDescriptionValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$shortDescription();
            if (shortDescriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColKey, objKey, shortDescriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionColKey, objKey, false);
            }
            String detailDescriptionValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$detailDescription();
            if (detailDescriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailDescriptionColKey, objKey, detailDescriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailDescriptionColKey, objKey, false);
            }
            String serviceCodeValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$serviceCode();
            if (serviceCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceCodeColKey, objKey, serviceCodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceCodeColKey, objKey, false);
            }
            String offerIdValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$offerId();
            if (offerIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerIdColKey, objKey, offerIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerIdColKey, objKey, false);
            }
            String packageNameValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$packageName();
            if (packageNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageNameColKey, objKey, packageNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageNameColKey, objKey, false);
            }
            // Required integers are written unconditionally.
            Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$price(), false);
            Number basePriceValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$basePrice();
            if (basePriceValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.basePriceColKey, objKey, basePriceValue.longValue(), false);
            } else {
                // A null basePrice becomes an explicit null cell.
                Table.nativeSetNull(tableNativePtr, columnInfo.basePriceColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sim_typeColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$sim_type(), false);
            String tagsValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$tags();
            if (tagsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagsColKey, objKey, tagsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagsColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isHotColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$isHot(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isNewColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$isNew(), false);
            String mConvertFeeValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$mConvertFee();
            if (mConvertFeeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mConvertFeeColKey, objKey, mConvertFeeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mConvertFeeColKey, objKey, false);
            }
            String mBundleCycleValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$mBundleCycle();
            if (mBundleCycleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mBundleCycleColKey, objKey, mBundleCycleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mBundleCycleColKey, objKey, false);
            }
            String reasonIdValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$reasonId();
            if (reasonIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonIdColKey, objKey, reasonIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reasonIdColKey, objKey, false);
            }
            String bill_descValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$bill_desc();
            if (bill_descValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bill_descColKey, objKey, bill_descValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bill_descColKey, objKey, false);
            }

            // The list is opened first, so its size can be compared with the source list.
            OsList cdtOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.cdtColKey);
            RealmList<CdtPreToPosModel> cdtList = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$cdt();
            // Same choice as in the single-object version: overwrite in place when the lengths
            // match, otherwise empty and rebuild.
            if (cdtList != null && cdtList.size() == cdtOsList.size()) {
                int objectCount = cdtList.size();
                for (int i = 0; i < objectCount; ) {
                    CdtPreToPosModel cdtItem = cdtList.get(i);
                    Long cacheItemIndexcdt = cache.get(cdtItem);
                    if (cacheItemIndexcdt == null) {
                        cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.insertOrUpdate(realm, cdtItem, cache);
                    }
                    // The loop again relies on this returned value to advance i.
                    i = RealmFacadeAdapter.setListRowAndSum(cacheItemIndexcdt, cdtOsList, i, i, 1);
                }
            } else {
                // A null source list leaves the stored list empty after this call.
                cdtOsList.removeAll();
                if (cdtList != null) {
                    for (CdtPreToPosModel cdtItem : cdtList) {
                        Long cacheItemIndexcdt = cache.get(cdtItem);
                        if (cacheItemIndexcdt == null) {
                            cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.insertOrUpdate(realm, cdtItem, cache);
                        }
                        cdtOsList.addRow(cacheItemIndexcdt);
                    }
                }
            }

            String promotionCodeValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$promotionCode();
            if (promotionCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, objKey, promotionCodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeColKey, objKey, false);
            }
            String reasonIdBaseValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$reasonIdBase();
            if (reasonIdBaseValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonIdBaseColKey, objKey, reasonIdBaseValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reasonIdBaseColKey, objKey, false);
            }
            String reasonConnectValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$reasonConnect();
            if (reasonConnectValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonConnectColKey, objKey, reasonConnectValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reasonConnectColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.depositFeeColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$depositFee(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.auto_verifyColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$auto_verify(), false);
            String tagPromotionValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$tagPromotion();
            if (tagPromotionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagPromotionColKey, objKey, tagPromotionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagPromotionColKey, objKey, false);
            }
            String product_mainValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$product_main();
            if (product_mainValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.product_mainColKey, objKey, product_mainValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.product_mainColKey, objKey, false);
            }
            String dataDesValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$dataDes();
            if (dataDesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataDesColKey, objKey, dataDesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataDesColKey, objKey, false);
            }
            String voiceDesValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$voiceDes();
            if (voiceDesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.voiceDesColKey, objKey, voiceDesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.voiceDesColKey, objKey, false);
            }
            String smsDesValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$smsDes();
            if (smsDesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.smsDesColKey, objKey, smsDesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.smsDesColKey, objKey, false);
            }
            String utilityVTValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$utilityVT();
            if (utilityVTValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.utilityVTColKey, objKey, utilityVTValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.utilityVTColKey, objKey, false);
            }
            String utilityValue = ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$utility();
            if (utilityValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.utilityColKey, objKey, utilityValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.utilityColKey, objKey, false);
            }
            // The booleans are written last, closing the writes for this object before the loop
            // moves on.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showDetailColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$showDetail(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$isCheck(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandColKey, objKey, ((com_quarefen_myviettel_model_PackageChangeRealmProxyInterface) object).realmGet$isExpand(), false);
        }
    }

    /**
     * Builds a one-line description of the row, with each property as {name:value}, joined by
     * commas inside PackageChange = proxy[...]. Null values print as null, and cdt prints only its
     * size.
     */
    @Override
    public String toString() {
        // A deleted row or a closed Realm yields the fixed text Invalid object, so no field is
        // read from a row that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix and the closing bracket at the end frame the property list.
        StringBuilder stringBuilder = new StringBuilder("PackageChange = proxy[");
        stringBuilder.append("{serviceId:");
        // Each getter is called twice, once for the null test and once for the value, so every
        // string property is read from the row twice.
        stringBuilder.append(realmGet$serviceId() != null ? realmGet$serviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortName:");
        stringBuilder.append(realmGet$shortName() != null ? realmGet$shortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceName:");
        stringBuilder.append(realmGet$serviceName() != null ? realmGet$serviceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerURL:");
        stringBuilder.append(realmGet$bannerURL() != null ? realmGet$bannerURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceMessage:");
        stringBuilder.append(realmGet$serviceMessage() != null ? realmGet$serviceMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortDescription:");
        stringBuilder.append(realmGet$shortDescription() != null ? realmGet$shortDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailDescription:");
        stringBuilder.append(realmGet$detailDescription() != null ? realmGet$detailDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceCode:");
        stringBuilder.append(realmGet$serviceCode() != null ? realmGet$serviceCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerId:");
        stringBuilder.append(realmGet$offerId() != null ? realmGet$offerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageName:");
        stringBuilder.append(realmGet$packageName() != null ? realmGet$packageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        // Primitive values are appended directly, so a price of 1500 prints as {price:1500}.
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basePrice:");
        // basePrice is boxed and may be null, so it gets the same null test as the strings.
        stringBuilder.append(realmGet$basePrice() != null ? realmGet$basePrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sim_type:");
        stringBuilder.append(realmGet$sim_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append(realmGet$tags() != null ? realmGet$tags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHot:");
        stringBuilder.append(realmGet$isHot());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNew:");
        stringBuilder.append(realmGet$isNew());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mConvertFee:");
        stringBuilder.append(realmGet$mConvertFee() != null ? realmGet$mConvertFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBundleCycle:");
        stringBuilder.append(realmGet$mBundleCycle() != null ? realmGet$mBundleCycle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonId:");
        stringBuilder.append(realmGet$reasonId() != null ? realmGet$reasonId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bill_desc:");
        stringBuilder.append(realmGet$bill_desc() != null ? realmGet$bill_desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cdt:");
        // Only the size is printed, e.g. {cdt:RealmList<CdtPreToPosModel>[2]} for two links, so
        // the linked items' contents are never read.
        stringBuilder.append("RealmList<CdtPreToPosModel>[").append(realmGet$cdt().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotionCode:");
        stringBuilder.append(realmGet$promotionCode() != null ? realmGet$promotionCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonIdBase:");
        stringBuilder.append(realmGet$reasonIdBase() != null ? realmGet$reasonIdBase() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonConnect:");
        stringBuilder.append(realmGet$reasonConnect() != null ? realmGet$reasonConnect() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{depositFee:");
        stringBuilder.append(realmGet$depositFee());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auto_verify:");
        stringBuilder.append(realmGet$auto_verify());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagPromotion:");
        stringBuilder.append(realmGet$tagPromotion() != null ? realmGet$tagPromotion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_main:");
        stringBuilder.append(realmGet$product_main() != null ? realmGet$product_main() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataDes:");
        stringBuilder.append(realmGet$dataDes() != null ? realmGet$dataDes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voiceDes:");
        stringBuilder.append(realmGet$voiceDes() != null ? realmGet$voiceDes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smsDes:");
        stringBuilder.append(realmGet$smsDes() != null ? realmGet$smsDes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{utilityVT:");
        stringBuilder.append(realmGet$utilityVT() != null ? realmGet$utilityVT() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{utility:");
        stringBuilder.append(realmGet$utility() != null ? realmGet$utility() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showDetail:");
        // Booleans print as true or false.
        stringBuilder.append(realmGet$showDetail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCheck:");
        stringBuilder.append(realmGet$isCheck());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExpand:");
        stringBuilder.append(realmGet$isExpand());
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix; there is no comma after the last property.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to Realm code and to the static methods here, which read its
     * realm and row to decide whether an object is already managed in a given file.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the object key, which is the same identity that
     * equals compares. The version and frozen state, which equals also checks, are left out, so
     * objects that are equal always share a hash.
     */
    @Override
    public int hashCode() {
        // The path identifies the Realm file, so the same row number in two files gives two
        // different hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Combines the parts in the usual 17/31 way. With a null path, a null table name and key
        // 5, the result is ((17*31)*31)*31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its upper half onto its lower half; a key of
        // 2^32 + 1 gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * file, are both frozen or both live, and come from Realms at the same version. Object
     * contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so only this proxy class can match; an unmanaged
        // PackageChange is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_model_PackageChangeRealmProxy aPackageChange = (com_quarefen_myviettel_model_PackageChangeRealmProxy)o;

        final BaseRealm otherRealm = aPackageChange.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // A null-tolerant comparison: two null paths count as equal, while a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        boolean isFrozen = thisRealm.isFrozen();
        // A frozen proxy and a live proxy of the same row compare unequal.
        if (isFrozen != otherRealm.isFrozen()) return false;
        // Proxies whose Realms are at different versions compare unequal even when they name the
        // same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aPackageChange.proxyState);
        // The table name is compared with the same null tolerance as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, once path, frozen state, version and table all agree.
        if (proxyState.getRow$realm().getObjectKey() != aPackageChange.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
