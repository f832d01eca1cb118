/*
 * Maps ShippingModel onto a Realm table. A proxy subclass reads and writes each field directly in
 * a database row. Static helpers build the table schema, turn JSON into rows, copy unmanaged
 * object graphs in, bulk-insert them, and copy managed rows back out as plain objects.
 * ShippingModelColumnInfo looks up the 32 column keys once from the schema, and every accessor and
 * static writer finds its column through those keys. newProxyInstance puts the realm, row and
 * column info into a thread-local context, and realm$injectObjectContext reads them from there
 * while the proxy is being constructed; until the constructor marks construction finished, the
 * setters take a separate default-value path. The five link fields (storeModel, stationInfo,
 * calendarShop, payBillMethod, notifyBillTypeShip) are handled by the linked types' own proxies,
 * and the copy, insert and detach paths each share an identity cache, so an object reached twice
 * is written or copied once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill;
import com.quarefen.myviettel.omnichanel.model.CalendarShop;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of ShippingModel whose overridden realmGet$/realmSet$ accessors keep no Java field
 * state for model data; every value is read from or written to the row held in proxyState. An
 * instance is usable only after realm$injectObjectContext has filled columnInfo and proxyState, so
 * instances come from newProxyInstance rather than from a bare constructor call.
 */
public class com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy extends ShippingModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface {

    /**
     * Holds one column key per persisted field, 32 in all, so the accessors can address columns by
     * key instead of looking up names on every read. Instances are built from a live schema by the
     * first constructor, or duplicated by the copy constructor with a mutability flag.
     */
    public static final class ShippingModelColumnInfo extends ColumnInfo {
        /**
         * Filled once by the schema constructor (or by copy) and only read after that. Their
         * declaration order matches the property order passed to the schema builder in
         * createExpectedObjectSchemaInfo.
         */
        long shipTypeColKey;
        long detailAddShipColKey;
        long shipFeeColKey;
        /**
         * Link column keys are storeModelColKey, stationInfoColKey, calendarShopColKey,
         * payBillMethodColKey and notifyBillTypeShipColKey; the last two both point at the MVBill
         * table, so one MVBill row can be the target of both.
         */
        long storeModelColKey;
        long stationInfoColKey;
        long calendarShopColKey;
        long communesShipIdColKey;
        long communesShipNameColKey;
        long districtShipIdColKey;
        long provinceShipIdColKey;
        long provinceShipNameColKey;
        long districtShipNameColKey;
        long hamletsShipIdColKey;
        long hamletsShipNameColKey;
        /**
         * The only boolean column key; together with shipTypeColKey it is one of the two keys
         * whose columns hold primitives rather than nullable strings or links.
         */
        long isHaveHamletColKey;
        long payTypeColKey;
        long notifyBillTypeColKey;
        long provinceCodeColKey;
        long provinceNameColKey;
        long districtCodeColKey;
        long districtNameColKey;
        long precinceCodeColKey;
        long precinceNameColKey;
        long streetBlockCodeColKey;
        long streetBlockNameColKey;
        long addressColKey;
        long reasonIdOldColKey;
        long payBillMethodColKey;
        long notifyBillTypeShipColKey;
        long shipStationColKey;
        long shipNameColKey;
        long shipPhoneColKey;

        /**
         * Looks up the "ShippingModel" object schema and asks the base class to register each
         * column; addColumnDetails returns the key that the accessors later pass to the row. The
         * Java field name and the stored name are the same string for every column here.
         */
        public ShippingModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 32 matches the 32 addColumnDetails calls below and the property count given to the
            // schema builder; adding a persisted field means keeping all three in step.
            super(32);
            // The lookup name is the same literal as ClassNameHelper.INTERNAL_CLASS_NAME and
            // getSimpleClassName, so renaming the table means changing all three together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShippingModel");
            this.shipTypeColKey = addColumnDetails("shipType", "shipType", objectSchemaInfo);
            this.detailAddShipColKey = addColumnDetails("detailAddShip", "detailAddShip", objectSchemaInfo);
            this.shipFeeColKey = addColumnDetails("shipFee", "shipFee", objectSchemaInfo);
            this.storeModelColKey = addColumnDetails("storeModel", "storeModel", objectSchemaInfo);
            this.stationInfoColKey = addColumnDetails("stationInfo", "stationInfo", objectSchemaInfo);
            this.calendarShopColKey = addColumnDetails("calendarShop", "calendarShop", objectSchemaInfo);
            this.communesShipIdColKey = addColumnDetails("communesShipId", "communesShipId", objectSchemaInfo);
            this.communesShipNameColKey = addColumnDetails("communesShipName", "communesShipName", objectSchemaInfo);
            this.districtShipIdColKey = addColumnDetails("districtShipId", "districtShipId", objectSchemaInfo);
            this.provinceShipIdColKey = addColumnDetails("provinceShipId", "provinceShipId", objectSchemaInfo);
            this.provinceShipNameColKey = addColumnDetails("provinceShipName", "provinceShipName", objectSchemaInfo);
            this.districtShipNameColKey = addColumnDetails("districtShipName", "districtShipName", objectSchemaInfo);
            this.hamletsShipIdColKey = addColumnDetails("hamletsShipId", "hamletsShipId", objectSchemaInfo);
            this.hamletsShipNameColKey = addColumnDetails("hamletsShipName", "hamletsShipName", objectSchemaInfo);
            this.isHaveHamletColKey = addColumnDetails("isHaveHamlet", "isHaveHamlet", objectSchemaInfo);
            this.payTypeColKey = addColumnDetails("payType", "payType", objectSchemaInfo);
            this.notifyBillTypeColKey = addColumnDetails("notifyBillType", "notifyBillType", objectSchemaInfo);
            this.provinceCodeColKey = addColumnDetails("provinceCode", "provinceCode", objectSchemaInfo);
            this.provinceNameColKey = addColumnDetails("provinceName", "provinceName", objectSchemaInfo);
            this.districtCodeColKey = addColumnDetails("districtCode", "districtCode", objectSchemaInfo);
            this.districtNameColKey = addColumnDetails("districtName", "districtName", objectSchemaInfo);
            this.precinceCodeColKey = addColumnDetails("precinceCode", "precinceCode", objectSchemaInfo);
            this.precinceNameColKey = addColumnDetails("precinceName", "precinceName", objectSchemaInfo);
            this.streetBlockCodeColKey = addColumnDetails("streetBlockCode", "streetBlockCode", objectSchemaInfo);
            this.streetBlockNameColKey = addColumnDetails("streetBlockName", "streetBlockName", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.reasonIdOldColKey = addColumnDetails("reasonIdOld", "reasonIdOld", objectSchemaInfo);
            this.payBillMethodColKey = addColumnDetails("payBillMethod", "payBillMethod", objectSchemaInfo);
            this.notifyBillTypeShipColKey = addColumnDetails("notifyBillTypeShip", "notifyBillTypeShip", objectSchemaInfo);
            this.shipStationColKey = addColumnDetails("shipStation", "shipStation", objectSchemaInfo);
            this.shipNameColKey = addColumnDetails("shipName", "shipName", objectSchemaInfo);
            this.shipPhoneColKey = addColumnDetails("shipPhone", "shipPhone", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state with the requested mutability,
         * then copy(src, this) transfers the 32 keys that only this subclass knows about.
         */
        public ShippingModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a snapshot of this column mapping; the flag is passed straight to the copy
         * constructor, which hands it to the base class.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ShippingModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ShippingModelColumnInfo, so passing column info of another
         * model type throws ClassCastException. Each key is copied one by one; a key left out of
         * this list would stay 0 in every copy, because that is Java's default for a long field.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShippingModelColumnInfo src = (ShippingModelColumnInfo) rawSrc;
            final ShippingModelColumnInfo dst = (ShippingModelColumnInfo) rawDst;
            dst.shipTypeColKey = src.shipTypeColKey;
            dst.detailAddShipColKey = src.detailAddShipColKey;
            dst.shipFeeColKey = src.shipFeeColKey;
            dst.storeModelColKey = src.storeModelColKey;
            dst.stationInfoColKey = src.stationInfoColKey;
            dst.calendarShopColKey = src.calendarShopColKey;
            dst.communesShipIdColKey = src.communesShipIdColKey;
            dst.communesShipNameColKey = src.communesShipNameColKey;
            dst.districtShipIdColKey = src.districtShipIdColKey;
            dst.provinceShipIdColKey = src.provinceShipIdColKey;
            dst.provinceShipNameColKey = src.provinceShipNameColKey;
            dst.districtShipNameColKey = src.districtShipNameColKey;
            dst.hamletsShipIdColKey = src.hamletsShipIdColKey;
            dst.hamletsShipNameColKey = src.hamletsShipNameColKey;
            dst.isHaveHamletColKey = src.isHaveHamletColKey;
            dst.payTypeColKey = src.payTypeColKey;
            dst.notifyBillTypeColKey = src.notifyBillTypeColKey;
            dst.provinceCodeColKey = src.provinceCodeColKey;
            dst.provinceNameColKey = src.provinceNameColKey;
            dst.districtCodeColKey = src.districtCodeColKey;
            dst.districtNameColKey = src.districtNameColKey;
            dst.precinceCodeColKey = src.precinceCodeColKey;
            dst.precinceNameColKey = src.precinceNameColKey;
            dst.streetBlockCodeColKey = src.streetBlockCodeColKey;
            dst.streetBlockNameColKey = src.streetBlockNameColKey;
            dst.addressColKey = src.addressColKey;
            dst.reasonIdOldColKey = src.reasonIdOldColKey;
            dst.payBillMethodColKey = src.payBillMethodColKey;
            dst.notifyBillTypeShipColKey = src.notifyBillTypeShipColKey;
            dst.shipStationColKey = src.shipStationColKey;
            dst.shipNameColKey = src.shipNameColKey;
            dst.shipPhoneColKey = src.shipPhoneColKey;
        }
    }

    /**
     * An empty constant that nothing else in this class refers to.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor reads its column key from here.
     */
    private ShippingModelColumnInfo columnInfo;
    /**
     * Holds the owning realm, the backing row, the accept-default-value flag and the excluded link
     * names for this proxy. Each realmGet$/realmSet$ starts from it, and the static helpers reach
     * it through realmGet$proxyState to find out whether an object is already managed.
     */
    private ProxyState<ShippingModel> proxyState;

    /**
     * Ends construction by calling setConstructionFinished, so any setter call after this point
     * takes the managed-object path. The body dereferences proxyState, so
     * realm$injectObjectContext must already have filled it by the time this line runs.
     */
    public com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context prepared by newProxyInstance into this proxy. The early
     * return makes a second call do nothing, so a proxy that is already wired keeps its realm and
     * row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context was filled by objectContext.set in newProxyInstance on this same thread;
        // read after objectContext.clear it would carry no row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to carry this model's column info, which newProxyInstance
        // takes from the schema for ShippingModel.class.
        columnInfo = (ShippingModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ShippingModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction write to the row; newProxyInstance
        // passes false, so those writes are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The link setters check this list during construction and skip any link field named in
        // it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Lets static code and other proxies reach the realm and row without knowing the concrete
     * proxy type; copyOrUpdate, insert and insertOrUpdate use it to spot objects that already
     * belong to the target Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks the owning Realm before touching the row, then reads the INTEGER column as a long and
     * narrows it to int. A stored value outside int range wraps: 4294967297 (2^32 + 1) comes back
     * as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$shipType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shipTypeColKey);
    }

    /**
     * Setters take one of two paths. While the proxy is still being constructed, the value is
     * written only if the context accepted default values, and it goes through the Table with the
     * default-value flag set. After construction, the Realm is checked and the row is written
     * directly. Every realmSet$ accessor in this class follows this shape.
     */
    @Override
    public void realmSet$shipType(int value) {
        // True only between proxy creation and setConstructionFinished in the constructor, which
        // is when field assignments in the model's own construction code run.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, any value assigned
            // during construction is dropped so that it cannot overwrite data already stored in an
            // existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table using the row's object key; the trailing true marks the
            // write as a default value rather than an ordinary user write.
            row.getTable().setLong(columnInfo.shipTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        // The managed path always revalidates the Realm first, so a setter called on a proxy whose
        // Realm is no longer usable fails before any write. The int is widened to long for the
        // INTEGER column; for example, 3 is stored as 3L.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.shipTypeColKey, value);
    }

    /**
     * Reads a nullable STRING column; a null cell comes back as null, and an empty string stays a
     * non-null value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$detailAddShip() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.detailAddShipColKey);
    }

    /**
     * Both paths split on null because the row and Table calls for strings take a value, and
     * clearing a cell needs its own setNull call. Null and an empty string are therefore stored as
     * different values.
     */
    @Override
    public void realmSet$detailAddShip(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction a null default clears the cell with the default-value flag set,
            // just as a non-null default would be written.
            if (value == null) {
                row.getTable().setNull(columnInfo.detailAddShipColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.detailAddShipColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the cell through the row; any other value replaces it as
        // is.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailAddShipColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.detailAddShipColKey, value);
    }

    /**
     * shipFee is stored as text rather than a number, so this returns exactly the characters
     * stored; for example, "15000" is returned as the string "15000", and no parsing happens here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$shipFee() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shipFeeColKey);
    }

    /**
     * Same two-path write as the other string setters. The value is kept exactly as passed;
     * nothing checks that it looks like an amount.
     */
    @Override
    public void realmSet$shipFee(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shipFeeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shipFeeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shipFeeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shipFeeColKey, value);
    }

    /**
     * Returns null when the link cell is empty. Otherwise the Realm builds a proxy for the linked
     * StoreModel from the object key in the cell, passing false and an empty exclude list, the
     * same construction settings newProxyInstance uses.
     */
    @Override
    public StoreModel realmGet$storeModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.storeModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(StoreModel.class, proxyState.getRow$realm().getLink(columnInfo.storeModelColKey), false, Collections.<String>emptyList());
    }

    /**
     * The Realm is cast to Realm because copyToRealm is needed in the construction path. During
     * construction the link is skipped if defaults are refused or the field is excluded; a
     * non-null unmanaged StoreModel is first copied into the Realm so the link has a row to point
     * at. After construction no copying happens, so the value must already be a valid managed
     * object.
     */
    @Override
    public void realmSet$storeModel(StoreModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "storeModel" in this list when the JSON carries
            // that key. The default link is then skipped, and the JSON value alone decides what
            // the field links to.
            if (proxyState.getExcludeFields$realm().contains("storeModel")) {
                return;
            }
            // Only unmanaged defaults are copied; a managed StoreModel is linked as it is. Without
            // this step the unmanaged object would have no object key to store in the link column.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.storeModelColKey);
                return;
            }
            // checkValidObject comes before the key is read, so an object that is not a usable
            // managed object is rejected before the cast to RealmObjectProxy.
            proxyState.checkValidObject(value);
            // A link cell stores only the target's object key; RealmFacadeAdapter.getObjectKeyOf
            // reads it from the target proxy's row.
            row.getTable().setLink(columnInfo.storeModelColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value), true);
            return;
        }

        // Outside construction, null clears the link; the linked StoreModel row is not removed,
        // only the reference from this row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.storeModelColKey);
            return;
        }
        // This path has no copyToRealm step, so an unmanaged StoreModel passed after construction
        // is stopped by this check rather than copied.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.storeModelColKey, RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value));
    }

    /**
     * Same lookup as realmGet$storeModel, applied to the StationInfo link column: null for an
     * empty cell, otherwise a proxy built from the stored key.
     */
    @Override
    public StationInfo realmGet$stationInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.stationInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(StationInfo.class, proxyState.getRow$realm().getLink(columnInfo.stationInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path link write as realmSet$storeModel, keyed by "stationInfo" in the exclude list
     * and by stationInfoColKey for the column.
     */
    @Override
    public void realmSet$stationInfo(StationInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stationInfo")) {
                return;
            }
            // An unmanaged StationInfo assigned during construction is copied into the Realm
            // first, so the link refers to a real row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.stationInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.stationInfoColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.stationInfoColKey);
            return;
        }
        // Managed path: the StationInfo must already be managed and valid, or checkValidObject
        // rejects it before the link is written.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.stationInfoColKey, RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value));
    }

    /**
     * Returns the linked CalendarShop proxy, or null when the link cell is empty.
     */
    @Override
    public CalendarShop realmGet$calendarShop() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.calendarShopColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CalendarShop.class, proxyState.getRow$realm().getLink(columnInfo.calendarShopColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as the other object fields; the name checked against the exclude
     * list is "calendarShop".
     */
    @Override
    public void realmSet$calendarShop(CalendarShop value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("calendarShop")) {
                return;
            }
            // An unmanaged CalendarShop default is stored as a copy; the caller's own instance
            // stays unmanaged.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.calendarShopColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.calendarShopColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value), true);
            return;
        }

        // Outside construction, null detaches the CalendarShop link, and any other value must
        // already be managed before its key is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.calendarShopColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.calendarShopColKey, RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value));
    }

    /**
     * Nullable STRING read with the usual Realm validity check; no trimming or conversion.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$communesShipId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.communesShipIdColKey);
    }

    /**
     * Standard nullable string setter: dropped during construction when defaults are refused, null
     * becomes setNull, and any other value is written verbatim.
     */
    @Override
    public void realmSet$communesShipId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communesShipIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.communesShipIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communesShipIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.communesShipIdColKey, value);
    }

    /**
     * Reads communesShipName exactly as stored, null included.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$communesShipName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.communesShipNameColKey);
    }

    /**
     * Same nullable string write as the other text setters; the id and name columns for the same
     * level are written separately, and nothing here keeps them consistent.
     */
    @Override
    public void realmSet$communesShipName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communesShipNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.communesShipNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communesShipNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.communesShipNameColKey, value);
    }

    /**
     * Returns the districtShipId column as stored; it is a string column, so an id such as "007"
     * keeps its leading zeros.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$districtShipId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtShipIdColKey);
    }

    /**
     * Nullable string setter for districtShipId; the construction path writes only when defaults
     * are accepted.
     */
    @Override
    public void realmSet$districtShipId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtShipIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtShipIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtShipIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtShipIdColKey, value);
    }

    /**
     * Reads provinceShipId verbatim; null is returned for an empty cell.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$provinceShipId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceShipIdColKey);
    }

    /**
     * Nullable string setter; null clears the cell rather than writing an empty string.
     */
    @Override
    public void realmSet$provinceShipId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceShipIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceShipIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceShipIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceShipIdColKey, value);
    }

    /**
     * Reads the provinceShipName column; no lookup against the id column is done.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$provinceShipName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceShipNameColKey);
    }

    /**
     * Same pattern as the other string setters, applied to provinceShipNameColKey.
     */
    @Override
    public void realmSet$provinceShipName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceShipNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceShipNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceShipNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceShipNameColKey, value);
    }

    /**
     * Returns districtShipName as stored, or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$districtShipName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtShipNameColKey);
    }

    /**
     * Nullable string write; after construction the Realm is checked before the row is touched.
     */
    @Override
    public void realmSet$districtShipName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtShipNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtShipNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtShipNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtShipNameColKey, value);
    }

    /**
     * Reads hamletsShipId; whether it is filled is not tied to isHaveHamlet anywhere in this
     * class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$hamletsShipId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hamletsShipIdColKey);
    }

    /**
     * Nullable string setter for hamletsShipId, following the same construction and managed
     * branches.
     */
    @Override
    public void realmSet$hamletsShipId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hamletsShipIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hamletsShipIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hamletsShipIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hamletsShipIdColKey, value);
    }

    /**
     * Returns hamletsShipName verbatim.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$hamletsShipName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hamletsShipNameColKey);
    }

    /**
     * Nullable string setter; a null during construction is still written, as a default null, when
     * defaults are accepted.
     */
    @Override
    public void realmSet$hamletsShipName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hamletsShipNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hamletsShipNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hamletsShipNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hamletsShipNameColKey, value);
    }

    /**
     * Reads the BOOLEAN column directly; the cast is a no-op. The schema marks this column like
     * shipType, so there is no null case to handle.
     */
    @Override
    public boolean realmGet$isHaveHamlet() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHaveHamletColKey);
    }

    /**
     * No null branch, because a primitive boolean cannot be null; otherwise the same construction
     * and managed paths as realmSet$shipType.
     */
    @Override
    public void realmSet$isHaveHamlet(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHaveHamletColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHaveHamletColKey, value);
    }

    /**
     * Reads payType as free text; no set of allowed values is enforced here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$payType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.payTypeColKey);
    }

    /**
     * Nullable string setter for payType; the value is stored exactly as given.
     */
    @Override
    public void realmSet$payType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.payTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.payTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.payTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.payTypeColKey, value);
    }

    /**
     * Reads notifyBillType, a string column that is separate from the MVBill link
     * notifyBillTypeShip further down.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$notifyBillType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notifyBillTypeColKey);
    }

    /**
     * Writes the string notifyBillType; it does not change the notifyBillTypeShip link.
     */
    @Override
    public void realmSet$notifyBillType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notifyBillTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.notifyBillTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notifyBillTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notifyBillTypeColKey, value);
    }

    /**
     * Reads provinceCode, a column separate from provinceShipId; the two are read and written
     * independently.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$provinceCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceCodeColKey);
    }

    /**
     * Nullable string setter for provinceCode.
     */
    @Override
    public void realmSet$provinceCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceCodeColKey, value);
    }

    /**
     * Returns provinceName as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$provinceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceNameColKey);
    }

    /**
     * Nullable string setter for provinceName using the shared two-path pattern.
     */
    @Override
    public void realmSet$provinceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceNameColKey, value);
    }

    /**
     * Reads districtCode verbatim.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$districtCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtCodeColKey);
    }

    /**
     * Nullable string setter for districtCode.
     */
    @Override
    public void realmSet$districtCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtCodeColKey, value);
    }

    /**
     * Returns districtName, or null for an empty cell.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$districtName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtNameColKey);
    }

    /**
     * Nullable string setter for districtName.
     */
    @Override
    public void realmSet$districtName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtNameColKey, value);
    }

    /**
     * Reads precinceCode; the name is used exactly as it is spelled in the schema and the JSON
     * keys.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$precinceCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinceCodeColKey);
    }

    /**
     * Nullable string setter; the column name "precinceCode" must match the JSON key and the
     * schema entry for round-trips to work.
     */
    @Override
    public void realmSet$precinceCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.precinceCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.precinceCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.precinceCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.precinceCodeColKey, value);
    }

    /**
     * Reads precinceName verbatim.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$precinceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinceNameColKey);
    }

    /**
     * Nullable string setter for precinceName.
     */
    @Override
    public void realmSet$precinceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.precinceNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.precinceNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.precinceNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.precinceNameColKey, value);
    }

    /**
     * Reads streetBlockCode as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$streetBlockCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetBlockCodeColKey);
    }

    /**
     * Nullable string setter for streetBlockCode.
     */
    @Override
    public void realmSet$streetBlockCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetBlockCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetBlockCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetBlockCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetBlockCodeColKey, value);
    }

    /**
     * Returns streetBlockName, or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$streetBlockName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetBlockNameColKey);
    }

    /**
     * Nullable string setter for streetBlockName.
     */
    @Override
    public void realmSet$streetBlockName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetBlockNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetBlockNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetBlockNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetBlockNameColKey, value);
    }

    /**
     * Reads the address column; this class never builds it from the province, district or precinct
     * parts, and it is stored on its own.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * Nullable string setter for address; the value is kept exactly as passed.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
    }

    /**
     * Reads reasonIdOld verbatim.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$reasonIdOld() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonIdOldColKey);
    }

    /**
     * Nullable string setter for reasonIdOld.
     */
    @Override
    public void realmSet$reasonIdOld(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonIdOldColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reasonIdOldColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonIdOldColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reasonIdOldColKey, value);
    }

    /**
     * Resolves the payBillMethod link to an MVBill proxy, or null. The same MVBill table also
     * backs notifyBillTypeShip, so both getters can return proxies for one row.
     */
    @Override
    public MVBill realmGet$payBillMethod() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.payBillMethodColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MVBill.class, proxyState.getRow$realm().getLink(columnInfo.payBillMethodColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-writing rules as realmSet$storeModel, using "payBillMethod" for the exclude check
     * and payBillMethodColKey for the column.
     */
    @Override
    public void realmSet$payBillMethod(MVBill value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("payBillMethod")) {
                return;
            }
            // An unmanaged MVBill default is copied into the Realm first; assigning one unmanaged
            // instance to both MVBill fields during construction calls copyToRealm once for each
            // field.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.payBillMethodColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.payBillMethodColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.payBillMethodColKey);
            return;
        }
        // Managed path: the MVBill must already be valid and managed; only its object key is
        // stored.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.payBillMethodColKey, RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value));
    }

    /**
     * Second MVBill link; read the same way as payBillMethod but from its own column, so the two
     * can point at different rows or the same one.
     */
    @Override
    public MVBill realmGet$notifyBillTypeShip() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.notifyBillTypeShipColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MVBill.class, proxyState.getRow$realm().getLink(columnInfo.notifyBillTypeShipColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for notifyBillTypeShip; the exclude-list check uses the string
     * "notifyBillTypeShip".
     */
    @Override
    public void realmSet$notifyBillTypeShip(MVBill value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("notifyBillTypeShip")) {
                return;
            }
            // Copies an unmanaged MVBill default into the Realm, for the same reason as in the
            // other link setters.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.notifyBillTypeShipColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.notifyBillTypeShipColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.notifyBillTypeShipColKey);
            return;
        }
        // After construction an unmanaged value is not copied; checkValidObject is the gate.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.notifyBillTypeShipColKey, RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value));
    }

    /**
     * Reads shipStation as a plain string column; it is separate from the stationInfo link.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$shipStation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shipStationColKey);
    }

    /**
     * Nullable string setter for shipStation; it does not touch stationInfo.
     */
    @Override
    public void realmSet$shipStation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shipStationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shipStationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shipStationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shipStationColKey, value);
    }

    /**
     * Returns shipName verbatim.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$shipName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shipNameColKey);
    }

    /**
     * Nullable string setter for shipName.
     */
    @Override
    public void realmSet$shipName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shipNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shipNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shipNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shipNameColKey, value);
    }

    /**
     * Returns shipPhone as text, so formatting such as a leading 0 or a plus sign is kept.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$shipPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shipPhoneColKey);
    }

    /**
     * Nullable string setter for shipPhone; no format check is made.
     */
    @Override
    public void realmSet$shipPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shipPhoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shipPhoneColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shipPhoneColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shipPhoneColKey, value);
    }

    /**
     * Returns the schema built once in the static initialiser; each call returns that same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column mapping from a live schema; the ShippingModel entry must be present in
     * schemaInfo, because the constructor looks it up by name.
     */
    public static ShippingModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShippingModelColumnInfo(schemaInfo);
    }

    /**
     * The name used for this model's table; it equals ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "ShippingModel";
    }

    /**
     * Holds the internal table name as a constant so the schema builder and other callers share
     * one literal.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ShippingModel";
    }

    /**
     * Describes the table as 32 persisted properties in the same order as the ColumnInfo fields.
     * Scalar fields use addPersistedProperty, and the five links use addPersistedLinkProperty with
     * the target table name.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 32 here equals the number of property calls that follow; it has to change whenever a
        // property is added or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 32, 0);
        // shipType and isHaveHamlet are the only properties whose final flag is true; they are
        // also the only fields for which the JSON loaders below refuse a null value.
        builder.addPersistedProperty("", "shipType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "detailAddShip", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shipFee", RealmFieldType.STRING, false, false, false);
        // Link properties name their target table by its internal name; "StoreModel",
        // "StationInfo" and "CalendarShop" must match those tables' own class names.
        builder.addPersistedLinkProperty("", "storeModel", RealmFieldType.OBJECT, "StoreModel");
        builder.addPersistedLinkProperty("", "stationInfo", RealmFieldType.OBJECT, "StationInfo");
        builder.addPersistedLinkProperty("", "calendarShop", RealmFieldType.OBJECT, "CalendarShop");
        builder.addPersistedProperty("", "communesShipId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "communesShipName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "districtShipId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "provinceShipId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "provinceShipName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "districtShipName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hamletsShipId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hamletsShipName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isHaveHamlet", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "payType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "notifyBillType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "provinceCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "provinceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "districtCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "districtName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "precinceCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "precinceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "streetBlockCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "streetBlockName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reasonIdOld", RealmFieldType.STRING, false, false, false);
        // Both remaining links target "MVBill", so the schema allows two references from one
        // ShippingModel row into the same table.
        builder.addPersistedLinkProperty("", "payBillMethod", RealmFieldType.OBJECT, "MVBill");
        builder.addPersistedLinkProperty("", "notifyBillTypeShip", RealmFieldType.OBJECT, "MVBill");
        builder.addPersistedProperty("", "shipStation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shipName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shipPhone", RealmFieldType.STRING, false, false, false);
        // The built schema is what getExpectedObjectSchemaInfo hands out.
        return builder.build();
    }

    /**
     * Creates a new managed ShippingModel from a JSONObject. Link keys present in the JSON are
     * excluded from construction defaults, then each key that is present is copied through the
     * proxy setters. Absent keys keep whatever construction left in the row, and the update flag
     * is only forwarded to the linked types' loaders.
     */
    @SuppressWarnings("cast")
    public static ShippingModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 matches the number of link fields that can end up in the list.
        final List<String> excludeFields = new ArrayList<String>(5);
        ShippingModel obj = null;
        // Each link key present in the JSON, even with a null value, is excluded so that
        // construction defaults do not create or attach linked objects that the JSON would replace
        // anyway. Example: {"storeModel": null} still excludes "storeModel", and the field is then
        // cleared at the null branch further down.
        if (json.has("storeModel")) {
            excludeFields.add("storeModel");
        }
        if (json.has("stationInfo")) {
            excludeFields.add("stationInfo");
        }
        if (json.has("calendarShop")) {
            excludeFields.add("calendarShop");
        }
        if (json.has("payBillMethod")) {
            excludeFields.add("payBillMethod");
        }
        if (json.has("notifyBillTypeShip")) {
            excludeFields.add("notifyBillTypeShip");
        }
        // Always creates a new row; nothing here looks up an existing ShippingModel, whatever
        // update says.
        obj = realm.createObjectInternal(ShippingModel.class, true, excludeFields);

        // has() is true for a key mapped to JSON null, so isNull is checked separately. For this
        // primitive field null is refused with IllegalArgumentException. getInt accepts a number
        // or a numeric string, so "shipType": "2" sets 2.
        if (json.has("shipType")) {
            if (json.isNull("shipType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shipType' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipType((int) json.getInt("shipType"));
            }
        }
        // getString coerces non-string values to text, so {"detailAddShip": 12} stores "12". A
        // JSON null clears the column rather than storing the word null.
        if (json.has("detailAddShip")) {
            if (json.isNull("detailAddShip")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$detailAddShip(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$detailAddShip((java.lang.String) json.getString("detailAddShip"));
            }
        }
        // Same string handling; {"shipFee": 15000} stores the string "15000".
        if (json.has("shipFee")) {
            if (json.isNull("shipFee")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipFee(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipFee((java.lang.String) json.getString("shipFee"));
            }
        }
        // A null storeModel clears the link. An object is handed to the StoreModel proxy's own
        // JSON loader with the same realm and update flag, and the managed result is linked.
        // Because the key was excluded at creation, this is the only write to the field.
        if (json.has("storeModel")) {
            if (json.isNull("storeModel")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$storeModel(null);
            } else {
                // getJSONObject throws JSONException when the value is not an object, for example
                // a string.
                StoreModel storeModelObj = com_sellania_myviettel_model_StoreModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("storeModel"), update);
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$storeModel(storeModelObj);
            }
        }
        // Nested StationInfo is built by its own proxy's loader, then linked; null clears the
        // link.
        if (json.has("stationInfo")) {
            if (json.isNull("stationInfo")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$stationInfo(null);
            } else {
                StationInfo stationInfoObj = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stationInfo"), update);
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$stationInfo(stationInfoObj);
            }
        }
        // Nested CalendarShop is handled the same way as the other links.
        if (json.has("calendarShop")) {
            if (json.isNull("calendarShop")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$calendarShop(null);
            } else {
                CalendarShop calendarShopObj = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("calendarShop"), update);
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$calendarShop(calendarShopObj);
            }
        }
        // Missing keys are left alone, so a partial JSON object sets only the fields it names.
        if (json.has("communesShipId")) {
            if (json.isNull("communesShipId")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$communesShipId(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$communesShipId((java.lang.String) json.getString("communesShipId"));
            }
        }
        if (json.has("communesShipName")) {
            if (json.isNull("communesShipName")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$communesShipName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$communesShipName((java.lang.String) json.getString("communesShipName"));
            }
        }
        if (json.has("districtShipId")) {
            if (json.isNull("districtShipId")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$districtShipId(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$districtShipId((java.lang.String) json.getString("districtShipId"));
            }
        }
        if (json.has("provinceShipId")) {
            if (json.isNull("provinceShipId")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$provinceShipId(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$provinceShipId((java.lang.String) json.getString("provinceShipId"));
            }
        }
        if (json.has("provinceShipName")) {
            if (json.isNull("provinceShipName")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$provinceShipName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$provinceShipName((java.lang.String) json.getString("provinceShipName"));
            }
        }
        if (json.has("districtShipName")) {
            if (json.isNull("districtShipName")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$districtShipName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$districtShipName((java.lang.String) json.getString("districtShipName"));
            }
        }
        if (json.has("hamletsShipId")) {
            if (json.isNull("hamletsShipId")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$hamletsShipId(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$hamletsShipId((java.lang.String) json.getString("hamletsShipId"));
            }
        }
        if (json.has("hamletsShipName")) {
            if (json.isNull("hamletsShipName")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$hamletsShipName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$hamletsShipName((java.lang.String) json.getString("hamletsShipName"));
            }
        }
        // Primitive boolean: JSON null is refused. getBoolean also accepts the strings "true" and
        // "false", so "isHaveHamlet": "true" sets true.
        if (json.has("isHaveHamlet")) {
            if (json.isNull("isHaveHamlet")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHaveHamlet' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$isHaveHamlet((boolean) json.getBoolean("isHaveHamlet"));
            }
        }
        // Plain nullable string copy, the same as the other text keys.
        if (json.has("payType")) {
            if (json.isNull("payType")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$payType(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$payType((java.lang.String) json.getString("payType"));
            }
        }
        if (json.has("notifyBillType")) {
            if (json.isNull("notifyBillType")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$notifyBillType(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$notifyBillType((java.lang.String) json.getString("notifyBillType"));
            }
        }
        if (json.has("provinceCode")) {
            if (json.isNull("provinceCode")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$provinceCode(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$provinceCode((java.lang.String) json.getString("provinceCode"));
            }
        }
        if (json.has("provinceName")) {
            if (json.isNull("provinceName")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$provinceName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$provinceName((java.lang.String) json.getString("provinceName"));
            }
        }
        if (json.has("districtCode")) {
            if (json.isNull("districtCode")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$districtCode(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$districtCode((java.lang.String) json.getString("districtCode"));
            }
        }
        if (json.has("districtName")) {
            if (json.isNull("districtName")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$districtName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$districtName((java.lang.String) json.getString("districtName"));
            }
        }
        if (json.has("precinceCode")) {
            if (json.isNull("precinceCode")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$precinceCode(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$precinceCode((java.lang.String) json.getString("precinceCode"));
            }
        }
        if (json.has("precinceName")) {
            if (json.isNull("precinceName")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$precinceName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$precinceName((java.lang.String) json.getString("precinceName"));
            }
        }
        if (json.has("streetBlockCode")) {
            if (json.isNull("streetBlockCode")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$streetBlockCode(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$streetBlockCode((java.lang.String) json.getString("streetBlockCode"));
            }
        }
        if (json.has("streetBlockName")) {
            if (json.isNull("streetBlockName")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$streetBlockName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$streetBlockName((java.lang.String) json.getString("streetBlockName"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$address((java.lang.String) json.getString("address"));
            }
        }
        if (json.has("reasonIdOld")) {
            if (json.isNull("reasonIdOld")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$reasonIdOld(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$reasonIdOld((java.lang.String) json.getString("reasonIdOld"));
            }
        }
        // Each MVBill key gets its own loader call, so identical JSON under both payBillMethod and
        // notifyBillTypeShip is processed twice, once for each link.
        if (json.has("payBillMethod")) {
            if (json.isNull("payBillMethod")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$payBillMethod(null);
            } else {
                // The returned MVBill is already managed, so the setter's managed path accepts it
                // through checkValidObject.
                MVBill payBillMethodObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("payBillMethod"), update);
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$payBillMethod(payBillMethodObj);
            }
        }
        // Second MVBill link, built independently of payBillMethod.
        if (json.has("notifyBillTypeShip")) {
            if (json.isNull("notifyBillTypeShip")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$notifyBillTypeShip(null);
            } else {
                MVBill notifyBillTypeShipObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("notifyBillTypeShip"), update);
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$notifyBillTypeShip(notifyBillTypeShipObj);
            }
        }
        if (json.has("shipStation")) {
            if (json.isNull("shipStation")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipStation(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipStation((java.lang.String) json.getString("shipStation"));
            }
        }
        if (json.has("shipName")) {
            if (json.isNull("shipName")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipName((java.lang.String) json.getString("shipName"));
            }
        }
        if (json.has("shipPhone")) {
            if (json.isNull("shipPhone")) {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipPhone(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipPhone((java.lang.String) json.getString("shipPhone"));
            }
        }
        // The returned object is the managed proxy created at the start, with every key in the
        // JSON applied.
        return obj;
    }

    /**
     * Parses a streamed JSON object into an unmanaged ShippingModel, then copies the whole thing
     * into the Realm in one step. Unlike the JSONObject path, fields absent from the stream keep
     * the plain object's own values before the copy, and keys this model does not know are
     * skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ShippingModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain ShippingModel, not a proxy, so the setter calls below store values on the
        // object and touch no row until copyToRealm at the end.
        ShippingModel obj = new ShippingModel();
        // The reader must be positioned at the start of an object; beginObject throws if it is
        // not.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Null is refused for the int field: RealmFacadeAdapter.skipAndCreateException builds
            // the exception thrown here. Any other value is read with nextInt.
            if (name.equals("shipType")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(
                        reader, "Trying to set non-nullable field 'shipType' to null.");
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipType((int) reader.nextInt());
                }
            } else if (name.equals("detailAddShip")) {
                // nextString also returns numbers in their text form, so "detailAddShip": 5
                // becomes "5".
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$detailAddShip((java.lang.String) reader.nextString());
                } else {
                    // A null token is consumed with skipValue before the field is cleared;
                    // otherwise the next nextName would find the null still waiting and fail.
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$detailAddShip(null);
                }
            } else if (name.equals("shipFee")) {
                // Same string read for shipFee; a numeric 15000 in the stream becomes "15000".
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipFee((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipFee(null);
                }
            } else if (name.equals("storeModel")) {
                // A null link is consumed and the field cleared; an object value is read by the
                // StoreModel proxy's stream parser, which consumes the whole nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$storeModel(null);
                } else {
                    // The nested parser reads up to the end of the nested object, so this loop's
                    // next nextName starts at the following key.
                    StoreModel storeModelObj = com_sellania_myviettel_model_StoreModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$storeModel(storeModelObj);
                }
            } else if (name.equals("stationInfo")) {
                // Same null-or-nested handling for stationInfo.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$stationInfo(null);
                } else {
                    StationInfo stationInfoObj = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$stationInfo(stationInfoObj);
                }
            } else if (name.equals("calendarShop")) {
                // Same null-or-nested handling for calendarShop.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$calendarShop(null);
                } else {
                    CalendarShop calendarShopObj = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$calendarShop(calendarShopObj);
                }
            } else if (name.equals("communesShipId")) {
                // Text fields from here on follow one rule: a non-null token is read as a string,
                // and a null token is skipped and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$communesShipId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$communesShipId(null);
                }
            } else if (name.equals("communesShipName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$communesShipName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$communesShipName(null);
                }
            } else if (name.equals("districtShipId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$districtShipId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$districtShipId(null);
                }
            } else if (name.equals("provinceShipId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$provinceShipId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$provinceShipId(null);
                }
            } else if (name.equals("provinceShipName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$provinceShipName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$provinceShipName(null);
                }
            } else if (name.equals("districtShipName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$districtShipName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$districtShipName(null);
                }
            } else if (name.equals("hamletsShipId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$hamletsShipId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$hamletsShipId(null);
                }
            } else if (name.equals("hamletsShipName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$hamletsShipName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$hamletsShipName(null);
                }
            } else if (name.equals("isHaveHamlet")) {
                // nextBoolean accepts only a real JSON boolean, so "isHaveHamlet": "true" as a
                // string fails here, although the JSONObject path accepts it.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(
                        reader, "Trying to set non-nullable field 'isHaveHamlet' to null.");
                } else {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$isHaveHamlet((boolean) reader.nextBoolean());
                }
            } else if (name.equals("payType")) {
                // String read for payType; the null branch skips the token first.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$payType((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$payType(null);
                }
            } else if (name.equals("notifyBillType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$notifyBillType((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$notifyBillType(null);
                }
            } else if (name.equals("provinceCode")) {
                // String read for provinceCode.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$provinceCode((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$provinceCode(null);
                }
            } else if (name.equals("provinceName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$provinceName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$provinceName(null);
                }
            } else if (name.equals("districtCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$districtCode((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$districtCode(null);
                }
            } else if (name.equals("districtName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$districtName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$districtName(null);
                }
            } else if (name.equals("precinceCode")) {
                // String read for precinceCode, matched on the key as spelled.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$precinceCode((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$precinceCode(null);
                }
            } else if (name.equals("precinceName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$precinceName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$precinceName(null);
                }
            } else if (name.equals("streetBlockCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$streetBlockCode((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$streetBlockCode(null);
                }
            } else if (name.equals("streetBlockName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$streetBlockName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$streetBlockName(null);
                }
            } else if (name.equals("address")) {
                // String read for address.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$address((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$address(null);
                }
            } else if (name.equals("reasonIdOld")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$reasonIdOld((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$reasonIdOld(null);
                }
            } else if (name.equals("payBillMethod")) {
                // payBillMethod is parsed by the MVBill proxy's stream parser; null clears it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$payBillMethod(null);
                } else {
                    MVBill payBillMethodObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$payBillMethod(payBillMethodObj);
                }
            } else if (name.equals("notifyBillTypeShip")) {
                // notifyBillTypeShip is parsed separately, even if its content matches
                // payBillMethod.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$notifyBillTypeShip(null);
                } else {
                    MVBill notifyBillTypeShipObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$notifyBillTypeShip(notifyBillTypeShipObj);
                }
            } else if (name.equals("shipStation")) {
                // String read for shipStation.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipStation((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipStation(null);
                }
            } else if (name.equals("shipName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipName(null);
                }
            } else if (name.equals("shipPhone")) {
                // String read for shipPhone.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipPhone((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) obj).realmSet$shipPhone(null);
                }
            } else {
                // Keys with no matching field are skipped together with their whole value, nested
                // objects included, so extra keys in the stream do no harm.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject();
        // The returned object is the managed copy; the plain obj built above is left as it was.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying an object into this Realm. A live proxy from this Realm's file is
     * returned unchanged, one from another thread is refused, and anything else goes through the
     * identity cache and then copy.
     */
    public static ShippingModel copyOrUpdate(Realm realm, ShippingModelColumnInfo columnInfo, ShippingModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Objects owned by a Realm on another thread cannot be read here, so copying is
                // refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already managed here, so it is returned
                // as is and no new row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation returns its earlier copy, which keeps
        // shared references shared.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (ShippingModel) realmObject;
        }

        // Everything that reaches this line is copied into a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the 27 scalar fields into a new row in one builder call, registers the result in the
     * cache, then fills the five links. Linked objects are taken from the cache, or copied
     * recursively with the same update flag, cache and flags.
     */
    public static ShippingModel copy(Realm realm, ShippingModelColumnInfo columnInfo, ShippingModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache lookup from copyOrUpdate because copy can also be reached directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShippingModel) cachedRealmObject;
        }

        Table table = realm.getTable(ShippingModel.class);
        // The builder gathers all scalar values first, so the row is created with them in one step
        // rather than through 27 separate setter calls.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.shipTypeColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$shipType());
        builder.addString(columnInfo.detailAddShipColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$detailAddShip());
        builder.addString(columnInfo.shipFeeColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$shipFee());
        builder.addString(columnInfo.communesShipIdColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$communesShipId());
        builder.addString(columnInfo.communesShipNameColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$communesShipName());
        builder.addString(columnInfo.districtShipIdColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$districtShipId());
        builder.addString(columnInfo.provinceShipIdColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$provinceShipId());
        builder.addString(columnInfo.provinceShipNameColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$provinceShipName());
        builder.addString(columnInfo.districtShipNameColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$districtShipName());
        builder.addString(columnInfo.hamletsShipIdColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$hamletsShipId());
        builder.addString(columnInfo.hamletsShipNameColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$hamletsShipName());
        // The boolean and the int above are always written; there is no null case for them.
        builder.addBoolean(columnInfo.isHaveHamletColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$isHaveHamlet());
        builder.addString(columnInfo.payTypeColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$payType());
        builder.addString(columnInfo.notifyBillTypeColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$notifyBillType());
        builder.addString(columnInfo.provinceCodeColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$provinceCode());
        builder.addString(columnInfo.provinceNameColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$provinceName());
        builder.addString(columnInfo.districtCodeColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$districtCode());
        builder.addString(columnInfo.districtNameColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$districtName());
        builder.addString(columnInfo.precinceCodeColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$precinceCode());
        builder.addString(columnInfo.precinceNameColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$precinceName());
        builder.addString(columnInfo.streetBlockCodeColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$streetBlockCode());
        builder.addString(columnInfo.streetBlockNameColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$streetBlockName());
        builder.addString(columnInfo.addressColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$address());
        builder.addString(columnInfo.reasonIdOldColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$reasonIdOld());
        builder.addString(columnInfo.shipStationColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$shipStation());
        builder.addString(columnInfo.shipNameColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$shipName());
        builder.addString(columnInfo.shipPhoneColKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$shipPhone());

        // Create the underlying object and cache it before setting any object references
        // This is needed for cyclic references in objects.
        com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering before the links are followed means a linked object that points back to
        // newObject finds realmObjectCopy here. For example, if a StationInfo's copy leads back to
        // this same ShippingModel, copyOrUpdate returns the cached proxy instead of copying it
        // again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        StoreModel storeModelObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$storeModel();
        // A null source link is written as an explicit null on the new row.
        if (storeModelObj == null) {
            realmObjectCopy.realmSet$storeModel(null);
        } else {
            // Cache hit: the linked object was already copied in this operation, so the same
            // managed copy is reused.
            StoreModel cachestoreModel = (StoreModel) cache.get(storeModelObj);
            if (cachestoreModel != null) {
                realmObjectCopy.realmSet$storeModel(cachestoreModel);
            } else {
                // Column info for the linked type comes from this Realm's schema, so the recursive
                // copy uses the keys of this file.
                com_sellania_myviettel_model_StoreModelRealmProxy.StoreModelColumnInfo storeModelColumnInfo = (com_sellania_myviettel_model_StoreModelRealmProxy.StoreModelColumnInfo) realm.getSchema().getColumnInfo(StoreModel.class);
                // copyOrUpdate returns an already-managed StoreModel from this Realm unchanged, so
                // linking to an existing row never duplicates it.
                StoreModel storeModel = com_sellania_myviettel_model_StoreModelRealmProxy.copyOrUpdate(realm, storeModelColumnInfo, storeModelObj, update, cache, flags);
                realmObjectCopy.realmSet$storeModel(storeModel);
            }
        }

        // stationInfo is copied the same way: null, cached copy, or recursive copyOrUpdate.
        StationInfo stationInfoObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$stationInfo();
        if (stationInfoObj == null) {
            realmObjectCopy.realmSet$stationInfo(null);
        } else {
            StationInfo cachestationInfo = (StationInfo) cache.get(stationInfoObj);
            if (cachestationInfo != null) {
                realmObjectCopy.realmSet$stationInfo(cachestationInfo);
            } else {
                com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.StationInfoColumnInfo stationInfoColumnInfo = (com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.StationInfoColumnInfo) realm.getSchema().getColumnInfo(StationInfo.class);
                StationInfo stationInfo = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.copyOrUpdate(realm, stationInfoColumnInfo, stationInfoObj, update, cache, flags);
                realmObjectCopy.realmSet$stationInfo(stationInfo);
            }
        }

        // calendarShop is copied the same way.
        CalendarShop calendarShopObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$calendarShop();
        if (calendarShopObj == null) {
            realmObjectCopy.realmSet$calendarShop(null);
        } else {
            CalendarShop cachecalendarShop = (CalendarShop) cache.get(calendarShopObj);
            if (cachecalendarShop != null) {
                realmObjectCopy.realmSet$calendarShop(cachecalendarShop);
            } else {
                com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.CalendarShopColumnInfo calendarShopColumnInfo = (com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.CalendarShopColumnInfo) realm.getSchema().getColumnInfo(CalendarShop.class);
                CalendarShop calendarShop = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.copyOrUpdate(realm, calendarShopColumnInfo, calendarShopObj, update, cache, flags);
                realmObjectCopy.realmSet$calendarShop(calendarShop);
            }
        }

        // If payBillMethod and notifyBillTypeShip hold the same unmanaged MVBill instance, the
        // first branch copies it and the second finds it in the cache, so both links end up
        // pointing at one row.
        MVBill payBillMethodObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$payBillMethod();
        if (payBillMethodObj == null) {
            realmObjectCopy.realmSet$payBillMethod(null);
        } else {
            MVBill cachepayBillMethod = (MVBill) cache.get(payBillMethodObj);
            if (cachepayBillMethod != null) {
                realmObjectCopy.realmSet$payBillMethod(cachepayBillMethod);
            } else {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.MVBillColumnInfo mVBillColumnInfo = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.MVBillColumnInfo) realm.getSchema().getColumnInfo(MVBill.class);
                MVBill payBillMethod = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.copyOrUpdate(realm, mVBillColumnInfo, payBillMethodObj, update, cache, flags);
                realmObjectCopy.realmSet$payBillMethod(payBillMethod);
            }
        }

        // The second MVBill link is resolved through the same cache as the first.
        MVBill notifyBillTypeShipObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) newObject).realmGet$notifyBillTypeShip();
        if (notifyBillTypeShipObj == null) {
            realmObjectCopy.realmSet$notifyBillTypeShip(null);
        } else {
            MVBill cachenotifyBillTypeShip = (MVBill) cache.get(notifyBillTypeShipObj);
            if (cachenotifyBillTypeShip != null) {
                realmObjectCopy.realmSet$notifyBillTypeShip(cachenotifyBillTypeShip);
            } else {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.MVBillColumnInfo mVBillColumnInfo = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.MVBillColumnInfo) realm.getSchema().getColumnInfo(MVBill.class);
                MVBill notifyBillTypeShip = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.copyOrUpdate(realm, mVBillColumnInfo, notifyBillTypeShipObj, update, cache, flags);
                realmObjectCopy.realmSet$notifyBillTypeShip(notifyBillTypeShip);
            }
        }

        // The returned proxy is managed, with all scalar fields and links set.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through the native table calls and returns its object key. An
     * object already managed by this Realm's file just returns its existing key. Null strings and
     * null links are left unwritten rather than cleared.
     */
    public static long insert(Realm realm, ShippingModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate, there is no thread check here; only the path is compared.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ShippingModel.class);
        // The native pointer is read once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        ShippingModelColumnInfo columnInfo = (ShippingModelColumnInfo) realm.getSchema().getColumnInfo(ShippingModel.class);
        // A new row is created every call; this method does no lookup by content.
        long objKey = OsObject.createRow(table);
        // The key is cached before links are followed, so a linked object that leads back here
        // resolves to this row instead of inserting again.
        cache.put(object, objKey);
        // shipType is written unconditionally, so 0 is stored as 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.shipTypeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipType(), false);
        String realmGet$detailAddShip = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$detailAddShip();
        // Null strings are skipped, so the cell keeps whatever value createRow gave it.
        if (realmGet$detailAddShip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailAddShipColKey, objKey, realmGet$detailAddShip, false);
        }
        String realmGet$shipFee = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipFee();
        if (realmGet$shipFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipFeeColKey, objKey, realmGet$shipFee, false);
        }

        // A linked object is inserted only if the cache has no key for it yet; otherwise the
        // cached key is reused, so an object reached twice gets one row.
        StoreModel storeModelObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$storeModel();
        if (storeModelObj != null) {
            Long cachestoreModel = cache.get(storeModelObj);
            if (cachestoreModel == null) {
                // insert on the linked type returns either a new row's key or an existing managed
                // object's key.
                cachestoreModel = com_sellania_myviettel_model_StoreModelRealmProxy.insert(realm, storeModelObj, cache);
            }
            // Only the key is stored in the link cell; the linked object itself was written by its
            // own insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.storeModelColKey, objKey, cachestoreModel, false);
        }

        // stationInfo: cached key or recursive insert, then link.
        StationInfo stationInfoObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$stationInfo();
        if (stationInfoObj != null) {
            Long cachestationInfo = cache.get(stationInfoObj);
            if (cachestationInfo == null) {
                cachestationInfo = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insert(realm, stationInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stationInfoColKey, objKey, cachestationInfo, false);
        }

        // calendarShop: same pattern as the other links.
        CalendarShop calendarShopObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$calendarShop();
        if (calendarShopObj != null) {
            Long cachecalendarShop = cache.get(calendarShopObj);
            if (cachecalendarShop == null) {
                cachecalendarShop = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insert(realm, calendarShopObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.calendarShopColKey, objKey, cachecalendarShop, false);
        }

        String realmGet$communesShipId = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$communesShipId();
        if (realmGet$communesShipId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesShipIdColKey, objKey, realmGet$communesShipId, false);
        }
        String realmGet$communesShipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$communesShipName();
        if (realmGet$communesShipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesShipNameColKey, objKey, realmGet$communesShipName, false);
        }
        String realmGet$districtShipId = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$districtShipId();
        if (realmGet$districtShipId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtShipIdColKey, objKey, realmGet$districtShipId, false);
        }
        String realmGet$provinceShipId = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$provinceShipId();
        if (realmGet$provinceShipId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceShipIdColKey, objKey, realmGet$provinceShipId, false);
        }
        String realmGet$provinceShipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$provinceShipName();
        if (realmGet$provinceShipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceShipNameColKey, objKey, realmGet$provinceShipName, false);
        }
        String realmGet$districtShipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$districtShipName();
        if (realmGet$districtShipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtShipNameColKey, objKey, realmGet$districtShipName, false);
        }
        String realmGet$hamletsShipId = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$hamletsShipId();
        if (realmGet$hamletsShipId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hamletsShipIdColKey, objKey, realmGet$hamletsShipId, false);
        }
        String realmGet$hamletsShipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$hamletsShipName();
        if (realmGet$hamletsShipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hamletsShipNameColKey, objKey, realmGet$hamletsShipName, false);
        }
        // The boolean is written unconditionally, like shipType.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHaveHamletColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$isHaveHamlet(), false);
        String realmGet$payType = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$payType();
        if (realmGet$payType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payTypeColKey, objKey, realmGet$payType, false);
        }
        String realmGet$notifyBillType = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$notifyBillType();
        if (realmGet$notifyBillType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notifyBillTypeColKey, objKey, realmGet$notifyBillType, false);
        }
        String realmGet$provinceCode = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$provinceCode();
        if (realmGet$provinceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceCodeColKey, objKey, realmGet$provinceCode, false);
        }
        String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        }
        String realmGet$districtCode = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$districtCode();
        if (realmGet$districtCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtCodeColKey, objKey, realmGet$districtCode, false);
        }
        String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
        }
        String realmGet$precinceCode = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$precinceCode();
        if (realmGet$precinceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinceCodeColKey, objKey, realmGet$precinceCode, false);
        }
        String realmGet$precinceName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$precinceName();
        if (realmGet$precinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinceNameColKey, objKey, realmGet$precinceName, false);
        }
        String realmGet$streetBlockCode = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$streetBlockCode();
        if (realmGet$streetBlockCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockCodeColKey, objKey, realmGet$streetBlockCode, false);
        }
        String realmGet$streetBlockName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$streetBlockName();
        if (realmGet$streetBlockName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, realmGet$streetBlockName, false);
        }
        String realmGet$address = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        }
        String realmGet$reasonIdOld = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$reasonIdOld();
        if (realmGet$reasonIdOld != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIdOldColKey, objKey, realmGet$reasonIdOld, false);
        }

        // payBillMethod: the MVBill key comes from the cache when the same instance was already
        // inserted.
        MVBill payBillMethodObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$payBillMethod();
        if (payBillMethodObj != null) {
            Long cachepayBillMethod = cache.get(payBillMethodObj);
            if (cachepayBillMethod == null) {
                cachepayBillMethod = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.insert(realm, payBillMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.payBillMethodColKey, objKey, cachepayBillMethod, false);
        }

        // notifyBillTypeShip shares the cache with payBillMethod, so one MVBill instance used for
        // both is inserted once.
        MVBill notifyBillTypeShipObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$notifyBillTypeShip();
        if (notifyBillTypeShipObj != null) {
            Long cachenotifyBillTypeShip = cache.get(notifyBillTypeShipObj);
            if (cachenotifyBillTypeShip == null) {
                cachenotifyBillTypeShip = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.insert(realm, notifyBillTypeShipObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notifyBillTypeShipColKey, objKey, cachenotifyBillTypeShip, false);
        }
        String realmGet$shipStation = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipStation();
        if (realmGet$shipStation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipStationColKey, objKey, realmGet$shipStation, false);
        }
        String realmGet$shipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipName();
        if (realmGet$shipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipNameColKey, objKey, realmGet$shipName, false);
        }
        String realmGet$shipPhone = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipPhone();
        if (realmGet$shipPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipPhoneColKey, objKey, realmGet$shipPhone, false);
        }
        // The key of the row just created.
        return objKey;
    }

    /**
     * Bulk form of insert. The table, pointer and column info are looked up once for the whole
     * batch, and each item is written with the same per-field rules as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ShippingModel.class);
        long tableNativePtr = table.getNativePtr();
        ShippingModelColumnInfo columnInfo = (ShippingModelColumnInfo) realm.getSchema().getColumnInfo(ShippingModel.class);
        ShippingModel object = null;
        // The iterator is drained completely; each element must be a ShippingModel, or the cast
        // below throws ClassCastException.
        while (objects.hasNext()) {
            object = (ShippingModel) objects.next();
            // An object already in the cache was written earlier in this batch, or reached as a
            // link, and is skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live object managed by this file is recorded by its existing key and not written,
            // so later links to it still find a key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every other object gets a new row and is cached before its links are followed.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // Same field writes as the single-object insert: primitives always, strings only when
            // non-null.
            Table.nativeSetLong(tableNativePtr, columnInfo.shipTypeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipType(), false);
            String realmGet$detailAddShip = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$detailAddShip();
            if (realmGet$detailAddShip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailAddShipColKey, objKey, realmGet$detailAddShip, false);
            }
            String realmGet$shipFee = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipFee();
            if (realmGet$shipFee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipFeeColKey, objKey, realmGet$shipFee, false);
            }

            // Links in a batch share the cache with the top-level objects, so a ShippingModel that
            // appears both in the iterator and as a link target is written once.
            StoreModel storeModelObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$storeModel();
            if (storeModelObj != null) {
                Long cachestoreModel = cache.get(storeModelObj);
                if (cachestoreModel == null) {
                    cachestoreModel = com_sellania_myviettel_model_StoreModelRealmProxy.insert(realm, storeModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.storeModelColKey, objKey, cachestoreModel, false);
            }

            StationInfo stationInfoObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$stationInfo();
            if (stationInfoObj != null) {
                Long cachestationInfo = cache.get(stationInfoObj);
                if (cachestationInfo == null) {
                    cachestationInfo = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insert(realm, stationInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.stationInfoColKey, objKey, cachestationInfo, false);
            }

            CalendarShop calendarShopObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$calendarShop();
            if (calendarShopObj != null) {
                Long cachecalendarShop = cache.get(calendarShopObj);
                if (cachecalendarShop == null) {
                    cachecalendarShop = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insert(realm, calendarShopObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.calendarShopColKey, objKey, cachecalendarShop, false);
            }

            String realmGet$communesShipId = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$communesShipId();
            if (realmGet$communesShipId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesShipIdColKey, objKey, realmGet$communesShipId, false);
            }
            String realmGet$communesShipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$communesShipName();
            if (realmGet$communesShipName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesShipNameColKey, objKey, realmGet$communesShipName, false);
            }
            String realmGet$districtShipId = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$districtShipId();
            if (realmGet$districtShipId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtShipIdColKey, objKey, realmGet$districtShipId, false);
            }
            String realmGet$provinceShipId = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$provinceShipId();
            if (realmGet$provinceShipId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceShipIdColKey, objKey, realmGet$provinceShipId, false);
            }
            String realmGet$provinceShipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$provinceShipName();
            if (realmGet$provinceShipName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceShipNameColKey, objKey, realmGet$provinceShipName, false);
            }
            String realmGet$districtShipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$districtShipName();
            if (realmGet$districtShipName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtShipNameColKey, objKey, realmGet$districtShipName, false);
            }
            String realmGet$hamletsShipId = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$hamletsShipId();
            if (realmGet$hamletsShipId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hamletsShipIdColKey, objKey, realmGet$hamletsShipId, false);
            }
            String realmGet$hamletsShipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$hamletsShipName();
            if (realmGet$hamletsShipName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hamletsShipNameColKey, objKey, realmGet$hamletsShipName, false);
            }
            // Boolean written unconditionally for every new row.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHaveHamletColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$isHaveHamlet(), false);
            String realmGet$payType = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$payType();
            if (realmGet$payType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payTypeColKey, objKey, realmGet$payType, false);
            }
            String realmGet$notifyBillType = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$notifyBillType();
            if (realmGet$notifyBillType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notifyBillTypeColKey, objKey, realmGet$notifyBillType, false);
            }
            String realmGet$provinceCode = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$provinceCode();
            if (realmGet$provinceCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceCodeColKey, objKey, realmGet$provinceCode, false);
            }
            String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$provinceName();
            if (realmGet$provinceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
            }
            String realmGet$districtCode = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$districtCode();
            if (realmGet$districtCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtCodeColKey, objKey, realmGet$districtCode, false);
            }
            String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$districtName();
            if (realmGet$districtName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
            }
            String realmGet$precinceCode = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$precinceCode();
            if (realmGet$precinceCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinceCodeColKey, objKey, realmGet$precinceCode, false);
            }
            String realmGet$precinceName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$precinceName();
            if (realmGet$precinceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinceNameColKey, objKey, realmGet$precinceName, false);
            }
            String realmGet$streetBlockCode = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$streetBlockCode();
            if (realmGet$streetBlockCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockCodeColKey, objKey, realmGet$streetBlockCode, false);
            }
            String realmGet$streetBlockName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$streetBlockName();
            if (realmGet$streetBlockName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, realmGet$streetBlockName, false);
            }
            String realmGet$address = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
            }
            String realmGet$reasonIdOld = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$reasonIdOld();
            if (realmGet$reasonIdOld != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonIdOldColKey, objKey, realmGet$reasonIdOld, false);
            }

            // MVBill links are inserted on demand and reused through the cache.
            MVBill payBillMethodObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$payBillMethod();
            if (payBillMethodObj != null) {
                Long cachepayBillMethod = cache.get(payBillMethodObj);
                if (cachepayBillMethod == null) {
                    cachepayBillMethod = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.insert(realm, payBillMethodObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.payBillMethodColKey, objKey, cachepayBillMethod, false);
            }

            MVBill notifyBillTypeShipObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$notifyBillTypeShip();
            if (notifyBillTypeShipObj != null) {
                Long cachenotifyBillTypeShip = cache.get(notifyBillTypeShipObj);
                if (cachenotifyBillTypeShip == null) {
                    cachenotifyBillTypeShip = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.insert(realm, notifyBillTypeShipObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.notifyBillTypeShipColKey, objKey, cachenotifyBillTypeShip, false);
            }
            String realmGet$shipStation = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipStation();
            if (realmGet$shipStation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipStationColKey, objKey, realmGet$shipStation, false);
            }
            String realmGet$shipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipName();
            if (realmGet$shipName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipNameColKey, objKey, realmGet$shipName, false);
            }
            String realmGet$shipPhone = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipPhone();
            if (realmGet$shipPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipPhoneColKey, objKey, realmGet$shipPhone, false);
            }
        }
    }

    /**
     * Like insert, but every nullable string is explicitly set to null and every absent link is
     * explicitly cleared. No existing row is looked up: OsObject.createRow runs on each call, so
     * the difference from insert shows only in these explicit null writes and in linked objects
     * going through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ShippingModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live object already managed by this file returns its key without any write.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ShippingModel.class);
        long tableNativePtr = table.getNativePtr();
        ShippingModelColumnInfo columnInfo = (ShippingModelColumnInfo) realm.getSchema().getColumnInfo(ShippingModel.class);
        long objKey = OsObject.createRow(table);
        // Cached before the links are followed, so a cycle ends at this row.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.shipTypeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipType(), false);
        String realmGet$detailAddShip = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$detailAddShip();
        if (realmGet$detailAddShip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailAddShipColKey, objKey, realmGet$detailAddShip, false);
        } else {
            // A null is written explicitly instead of being skipped, unlike insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.detailAddShipColKey, objKey, false);
        }
        String realmGet$shipFee = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipFee();
        if (realmGet$shipFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipFeeColKey, objKey, realmGet$shipFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipFeeColKey, objKey, false);
        }

        StoreModel storeModelObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$storeModel();
        if (storeModelObj != null) {
            Long cachestoreModel = cache.get(storeModelObj);
            if (cachestoreModel == null) {
                // Linked objects go through their type's insertOrUpdate, so the same null-writing
                // rule applies down the graph.
                cachestoreModel = com_sellania_myviettel_model_StoreModelRealmProxy.insertOrUpdate(realm, storeModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.storeModelColKey, objKey, cachestoreModel, false);
        } else {
            // A missing link is cleared explicitly on the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.storeModelColKey, objKey);
        }

        StationInfo stationInfoObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$stationInfo();
        if (stationInfoObj != null) {
            Long cachestationInfo = cache.get(stationInfoObj);
            if (cachestationInfo == null) {
                cachestationInfo = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insertOrUpdate(realm, stationInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stationInfoColKey, objKey, cachestationInfo, false);
        } else {
            // stationInfo is cleared when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.stationInfoColKey, objKey);
        }

        CalendarShop calendarShopObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$calendarShop();
        if (calendarShopObj != null) {
            Long cachecalendarShop = cache.get(calendarShopObj);
            if (cachecalendarShop == null) {
                cachecalendarShop = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insertOrUpdate(realm, calendarShopObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.calendarShopColKey, objKey, cachecalendarShop, false);
        } else {
            // calendarShop is cleared when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.calendarShopColKey, objKey);
        }

        String realmGet$communesShipId = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$communesShipId();
        if (realmGet$communesShipId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesShipIdColKey, objKey, realmGet$communesShipId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communesShipIdColKey, objKey, false);
        }
        String realmGet$communesShipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$communesShipName();
        if (realmGet$communesShipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesShipNameColKey, objKey, realmGet$communesShipName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communesShipNameColKey, objKey, false);
        }
        String realmGet$districtShipId = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$districtShipId();
        if (realmGet$districtShipId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtShipIdColKey, objKey, realmGet$districtShipId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtShipIdColKey, objKey, false);
        }
        String realmGet$provinceShipId = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$provinceShipId();
        if (realmGet$provinceShipId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceShipIdColKey, objKey, realmGet$provinceShipId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceShipIdColKey, objKey, false);
        }
        String realmGet$provinceShipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$provinceShipName();
        if (realmGet$provinceShipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceShipNameColKey, objKey, realmGet$provinceShipName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceShipNameColKey, objKey, false);
        }
        String realmGet$districtShipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$districtShipName();
        if (realmGet$districtShipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtShipNameColKey, objKey, realmGet$districtShipName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtShipNameColKey, objKey, false);
        }
        String realmGet$hamletsShipId = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$hamletsShipId();
        if (realmGet$hamletsShipId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hamletsShipIdColKey, objKey, realmGet$hamletsShipId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hamletsShipIdColKey, objKey, false);
        }
        String realmGet$hamletsShipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$hamletsShipName();
        if (realmGet$hamletsShipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hamletsShipNameColKey, objKey, realmGet$hamletsShipName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hamletsShipNameColKey, objKey, false);
        }
        // Primitives have no null case and are written as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHaveHamletColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$isHaveHamlet(), false);
        String realmGet$payType = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$payType();
        if (realmGet$payType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payTypeColKey, objKey, realmGet$payType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payTypeColKey, objKey, false);
        }
        String realmGet$notifyBillType = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$notifyBillType();
        if (realmGet$notifyBillType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notifyBillTypeColKey, objKey, realmGet$notifyBillType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notifyBillTypeColKey, objKey, false);
        }
        String realmGet$provinceCode = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$provinceCode();
        if (realmGet$provinceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceCodeColKey, objKey, realmGet$provinceCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceCodeColKey, objKey, false);
        }
        String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
        }
        String realmGet$districtCode = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$districtCode();
        if (realmGet$districtCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtCodeColKey, objKey, realmGet$districtCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtCodeColKey, objKey, false);
        }
        String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtNameColKey, objKey, false);
        }
        String realmGet$precinceCode = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$precinceCode();
        if (realmGet$precinceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinceCodeColKey, objKey, realmGet$precinceCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinceCodeColKey, objKey, false);
        }
        String realmGet$precinceName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$precinceName();
        if (realmGet$precinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinceNameColKey, objKey, realmGet$precinceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinceNameColKey, objKey, false);
        }
        String realmGet$streetBlockCode = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$streetBlockCode();
        if (realmGet$streetBlockCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockCodeColKey, objKey, realmGet$streetBlockCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockCodeColKey, objKey, false);
        }
        String realmGet$streetBlockName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$streetBlockName();
        if (realmGet$streetBlockName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, realmGet$streetBlockName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, false);
        }
        String realmGet$address = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
        }
        String realmGet$reasonIdOld = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$reasonIdOld();
        if (realmGet$reasonIdOld != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIdOldColKey, objKey, realmGet$reasonIdOld, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonIdOldColKey, objKey, false);
        }

        MVBill payBillMethodObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$payBillMethod();
        if (payBillMethodObj != null) {
            Long cachepayBillMethod = cache.get(payBillMethodObj);
            if (cachepayBillMethod == null) {
                cachepayBillMethod = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.insertOrUpdate(realm, payBillMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.payBillMethodColKey, objKey, cachepayBillMethod, false);
        } else {
            // payBillMethod is cleared when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.payBillMethodColKey, objKey);
        }

        MVBill notifyBillTypeShipObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$notifyBillTypeShip();
        if (notifyBillTypeShipObj != null) {
            Long cachenotifyBillTypeShip = cache.get(notifyBillTypeShipObj);
            if (cachenotifyBillTypeShip == null) {
                cachenotifyBillTypeShip = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.insertOrUpdate(realm, notifyBillTypeShipObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notifyBillTypeShipColKey, objKey, cachenotifyBillTypeShip, false);
        } else {
            // notifyBillTypeShip is cleared when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.notifyBillTypeShipColKey, objKey);
        }
        String realmGet$shipStation = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipStation();
        if (realmGet$shipStation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipStationColKey, objKey, realmGet$shipStation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipStationColKey, objKey, false);
        }
        String realmGet$shipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipName();
        if (realmGet$shipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipNameColKey, objKey, realmGet$shipName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipNameColKey, objKey, false);
        }
        String realmGet$shipPhone = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipPhone();
        if (realmGet$shipPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipPhoneColKey, objKey, realmGet$shipPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipPhoneColKey, objKey, false);
        }
        // The key of the new row.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It has the same skip rules as bulk insert (cached objects, and
     * live objects of this file), then writes each new row with explicit nulls and cleared links.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ShippingModel.class);
        long tableNativePtr = table.getNativePtr();
        ShippingModelColumnInfo columnInfo = (ShippingModelColumnInfo) realm.getSchema().getColumnInfo(ShippingModel.class);
        ShippingModel object = null;
        while (objects.hasNext()) {
            object = (ShippingModel) objects.next();
            // Objects handled earlier in this batch, or as links, are not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects already managed here just record their key.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // New row for every remaining object; the key is cached before links are followed.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.shipTypeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipType(), false);
            String realmGet$detailAddShip = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$detailAddShip();
            if (realmGet$detailAddShip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailAddShipColKey, objKey, realmGet$detailAddShip, false);
            } else {
                // Explicit null for an empty detailAddShip, matching the single-object
                // insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.detailAddShipColKey, objKey, false);
            }
            String realmGet$shipFee = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipFee();
            if (realmGet$shipFee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipFeeColKey, objKey, realmGet$shipFee, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipFeeColKey, objKey, false);
            }

            StoreModel storeModelObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$storeModel();
            if (storeModelObj != null) {
                Long cachestoreModel = cache.get(storeModelObj);
                if (cachestoreModel == null) {
                    // Linked StoreModel written through its insertOrUpdate unless already cached.
                    cachestoreModel = com_sellania_myviettel_model_StoreModelRealmProxy.insertOrUpdate(realm, storeModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.storeModelColKey, objKey, cachestoreModel, false);
            } else {
                // Missing storeModel cleared.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.storeModelColKey, objKey);
            }

            StationInfo stationInfoObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$stationInfo();
            if (stationInfoObj != null) {
                Long cachestationInfo = cache.get(stationInfoObj);
                if (cachestationInfo == null) {
                    cachestationInfo = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insertOrUpdate(realm, stationInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.stationInfoColKey, objKey, cachestationInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.stationInfoColKey, objKey);
            }

            CalendarShop calendarShopObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$calendarShop();
            if (calendarShopObj != null) {
                Long cachecalendarShop = cache.get(calendarShopObj);
                if (cachecalendarShop == null) {
                    cachecalendarShop = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insertOrUpdate(realm, calendarShopObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.calendarShopColKey, objKey, cachecalendarShop, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.calendarShopColKey, objKey);
            }

            String realmGet$communesShipId = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$communesShipId();
            if (realmGet$communesShipId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesShipIdColKey, objKey, realmGet$communesShipId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communesShipIdColKey, objKey, false);
            }
            String realmGet$communesShipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$communesShipName();
            if (realmGet$communesShipName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesShipNameColKey, objKey, realmGet$communesShipName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communesShipNameColKey, objKey, false);
            }
            String realmGet$districtShipId = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$districtShipId();
            if (realmGet$districtShipId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtShipIdColKey, objKey, realmGet$districtShipId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtShipIdColKey, objKey, false);
            }
            String realmGet$provinceShipId = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$provinceShipId();
            if (realmGet$provinceShipId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceShipIdColKey, objKey, realmGet$provinceShipId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceShipIdColKey, objKey, false);
            }
            String realmGet$provinceShipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$provinceShipName();
            if (realmGet$provinceShipName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceShipNameColKey, objKey, realmGet$provinceShipName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceShipNameColKey, objKey, false);
            }
            String realmGet$districtShipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$districtShipName();
            if (realmGet$districtShipName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtShipNameColKey, objKey, realmGet$districtShipName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtShipNameColKey, objKey, false);
            }
            String realmGet$hamletsShipId = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$hamletsShipId();
            if (realmGet$hamletsShipId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hamletsShipIdColKey, objKey, realmGet$hamletsShipId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hamletsShipIdColKey, objKey, false);
            }
            String realmGet$hamletsShipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$hamletsShipName();
            if (realmGet$hamletsShipName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hamletsShipNameColKey, objKey, realmGet$hamletsShipName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hamletsShipNameColKey, objKey, false);
            }
            // Boolean written unconditionally.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHaveHamletColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$isHaveHamlet(), false);
            String realmGet$payType = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$payType();
            if (realmGet$payType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payTypeColKey, objKey, realmGet$payType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.payTypeColKey, objKey, false);
            }
            String realmGet$notifyBillType = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$notifyBillType();
            if (realmGet$notifyBillType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notifyBillTypeColKey, objKey, realmGet$notifyBillType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notifyBillTypeColKey, objKey, false);
            }
            String realmGet$provinceCode = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$provinceCode();
            if (realmGet$provinceCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceCodeColKey, objKey, realmGet$provinceCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceCodeColKey, objKey, false);
            }
            String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$provinceName();
            if (realmGet$provinceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
            }
            String realmGet$districtCode = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$districtCode();
            if (realmGet$districtCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtCodeColKey, objKey, realmGet$districtCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtCodeColKey, objKey, false);
            }
            String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$districtName();
            if (realmGet$districtName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtNameColKey, objKey, false);
            }
            String realmGet$precinceCode = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$precinceCode();
            if (realmGet$precinceCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinceCodeColKey, objKey, realmGet$precinceCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.precinceCodeColKey, objKey, false);
            }
            String realmGet$precinceName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$precinceName();
            if (realmGet$precinceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinceNameColKey, objKey, realmGet$precinceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.precinceNameColKey, objKey, false);
            }
            String realmGet$streetBlockCode = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$streetBlockCode();
            if (realmGet$streetBlockCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockCodeColKey, objKey, realmGet$streetBlockCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockCodeColKey, objKey, false);
            }
            String realmGet$streetBlockName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$streetBlockName();
            if (realmGet$streetBlockName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, realmGet$streetBlockName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, false);
            }
            String realmGet$address = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
            }
            String realmGet$reasonIdOld = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$reasonIdOld();
            if (realmGet$reasonIdOld != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonIdOldColKey, objKey, realmGet$reasonIdOld, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reasonIdOldColKey, objKey, false);
            }

            MVBill payBillMethodObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$payBillMethod();
            if (payBillMethodObj != null) {
                Long cachepayBillMethod = cache.get(payBillMethodObj);
                if (cachepayBillMethod == null) {
                    // MVBill links reuse cached keys, so a shared instance is written once across
                    // the whole batch.
                    cachepayBillMethod = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.insertOrUpdate(realm, payBillMethodObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.payBillMethodColKey, objKey, cachepayBillMethod, false);
            } else {
                // Missing payBillMethod cleared.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.payBillMethodColKey, objKey);
            }

            MVBill notifyBillTypeShipObj = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$notifyBillTypeShip();
            if (notifyBillTypeShipObj != null) {
                Long cachenotifyBillTypeShip = cache.get(notifyBillTypeShipObj);
                if (cachenotifyBillTypeShip == null) {
                    cachenotifyBillTypeShip = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.insertOrUpdate(realm, notifyBillTypeShipObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.notifyBillTypeShipColKey, objKey, cachenotifyBillTypeShip, false);
            } else {
                // Missing notifyBillTypeShip cleared.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.notifyBillTypeShipColKey, objKey);
            }
            String realmGet$shipStation = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipStation();
            if (realmGet$shipStation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipStationColKey, objKey, realmGet$shipStation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipStationColKey, objKey, false);
            }
            String realmGet$shipName = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipName();
            if (realmGet$shipName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipNameColKey, objKey, realmGet$shipName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipNameColKey, objKey, false);
            }
            String realmGet$shipPhone = ((com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface)object).realmGet$shipPhone();
            if (realmGet$shipPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipPhoneColKey, objKey, realmGet$shipPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipPhoneColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed ShippingModel into a plain object, following links only down to maxDepth.
     * Depth starts at currentDepth for this object and grows by one for each link. For example,
     * with currentDepth 0 and maxDepth 1, the linked StoreModel, StationInfo, CalendarShop and
     * MVBills are copied at depth 1, but links inside them are called at depth 2 and come back as
     * null.
     */
    public static ShippingModel createDetachedCopy(ShippingModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null; this is how links beyond
        // maxDepth end up empty in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ShippingModel unmanagedObject;
        // The cache maps each managed source to its plain copy and the smallest depth it was
        // copied at.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        // First visit: a new plain object is registered before its fields are filled, so a cycle
        // back to this source returns the same instance.
        if (cachedObject == null) {
            unmanagedObject = new ShippingModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower: its links were followed at least as
            // deeply as this call would follow them, so the existing copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShippingModel)cachedObject.object;
            }
            // Reached again at a shallower depth than before: the same plain object is refilled
            // and its recorded depth lowered, so links cut off earlier can now be copied further.
            // Example: first seen at depth 2, now at 1, so its own links are redone at depth 2
            // instead of 3.
            unmanagedObject = (ShippingModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface) realmObject;
        // Scalar values are copied through the proxy getters, so each read goes to the source row.
        unmanagedCopy.realmSet$shipType(realmSource.realmGet$shipType());
        unmanagedCopy.realmSet$detailAddShip(realmSource.realmGet$detailAddShip());
        unmanagedCopy.realmSet$shipFee(realmSource.realmGet$shipFee());

        // Deep copy of storeModel
        unmanagedCopy.realmSet$storeModel(com_sellania_myviettel_model_StoreModelRealmProxy.createDetachedCopy(realmSource.realmGet$storeModel(), currentDepth + 1, maxDepth, cache));

        // Deep copy of stationInfo
        unmanagedCopy.realmSet$stationInfo(com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.createDetachedCopy(realmSource.realmGet$stationInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of calendarShop
        unmanagedCopy.realmSet$calendarShop(com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createDetachedCopy(realmSource.realmGet$calendarShop(), currentDepth + 1, maxDepth, cache));
        // The remaining strings, including null, are copied as is.
        unmanagedCopy.realmSet$communesShipId(realmSource.realmGet$communesShipId());
        unmanagedCopy.realmSet$communesShipName(realmSource.realmGet$communesShipName());
        unmanagedCopy.realmSet$districtShipId(realmSource.realmGet$districtShipId());
        unmanagedCopy.realmSet$provinceShipId(realmSource.realmGet$provinceShipId());
        unmanagedCopy.realmSet$provinceShipName(realmSource.realmGet$provinceShipName());
        unmanagedCopy.realmSet$districtShipName(realmSource.realmGet$districtShipName());
        unmanagedCopy.realmSet$hamletsShipId(realmSource.realmGet$hamletsShipId());
        unmanagedCopy.realmSet$hamletsShipName(realmSource.realmGet$hamletsShipName());
        // The boolean is copied like shipType; it has no null case.
        unmanagedCopy.realmSet$isHaveHamlet(realmSource.realmGet$isHaveHamlet());
        unmanagedCopy.realmSet$payType(realmSource.realmGet$payType());
        unmanagedCopy.realmSet$notifyBillType(realmSource.realmGet$notifyBillType());
        unmanagedCopy.realmSet$provinceCode(realmSource.realmGet$provinceCode());
        unmanagedCopy.realmSet$provinceName(realmSource.realmGet$provinceName());
        unmanagedCopy.realmSet$districtCode(realmSource.realmGet$districtCode());
        unmanagedCopy.realmSet$districtName(realmSource.realmGet$districtName());
        unmanagedCopy.realmSet$precinceCode(realmSource.realmGet$precinceCode());
        unmanagedCopy.realmSet$precinceName(realmSource.realmGet$precinceName());
        unmanagedCopy.realmSet$streetBlockCode(realmSource.realmGet$streetBlockCode());
        unmanagedCopy.realmSet$streetBlockName(realmSource.realmGet$streetBlockName());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$reasonIdOld(realmSource.realmGet$reasonIdOld());

        // Deep copy of payBillMethod
        unmanagedCopy.realmSet$payBillMethod(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.createDetachedCopy(realmSource.realmGet$payBillMethod(), currentDepth + 1, maxDepth, cache));

        // Deep copy of notifyBillTypeShip
        unmanagedCopy.realmSet$notifyBillTypeShip(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.createDetachedCopy(realmSource.realmGet$notifyBillTypeShip(), currentDepth + 1, maxDepth, cache));
        // The last three strings are copied after the two MVBill links; the order does not matter,
        // since each setter writes only its own field.
        unmanagedCopy.realmSet$shipStation(realmSource.realmGet$shipStation());
        unmanagedCopy.realmSet$shipName(realmSource.realmGet$shipName());
        unmanagedCopy.realmSet$shipPhone(realmSource.realmGet$shipPhone());

        // Returns the plain copy; changing it does not touch the database.
        return unmanagedObject;
    }

    /**
     * Builds a proxy over an existing row. The realm, row and this model's column info are put
     * into the thread-local context, the constructor picks them up through
     * realm$injectObjectContext, and the context is cleared afterwards.
     */
    public static com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag makes the setters drop any values assigned during construction, and the
        // empty list means no link field is singled out for exclusion.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ShippingModel.class), false, Collections.<String>emptyList());
        // The proxy reads the context during construction, so it must be built after set and
        // before clear.
        com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy();
        // Clearing stops a later proxy built on this thread from picking up this row by accident.
        objectContext.clear();
        return obj;
    }

    /**
     * Two proxies are equal when they come from the same Realm file, the same frozen state, the
     * same database version, the same table and the same object key. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match: a plain ShippingModel never equals a proxy, even with identical field
        // values.
        if (o == null || getClass() != o.getClass()) return false;
        com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy aShippingModel = (com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aShippingModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison of the file paths; two Realms opened on different files are never
        // equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies at different database versions are unequal, even for the same row; this stops a
        // frozen snapshot from equalling a later one.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShippingModel.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, like the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys must match; within one table and version the key identifies the
        // row.
        if (proxyState.getRow$realm().getObjectKey() != aShippingModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Mixes the file path, table name and object key with the usual 31-multiplier scheme. The
     * frozen state and version are left out, which still keeps equal objects' hashes equal,
     * because equals also requires all three of these to match.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Start value 17, then for each part: result = 31 * result + part hash, with 0 for a null
        // path or table name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high half into its low half. Example:
        // key 4294967298 (high half 1, low half 2) gives 2 ^ 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Builds a one-line dump of every field in schema order, in the form {name:value} separated by
     * commas and wrapped in "ShippingModel = proxy[...]". An invalid object short-circuits to a
     * fixed string.
     */
    @Override
    public String toString() {
        // Checked first, because every getter below would fail on a deleted or otherwise invalid
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null strings are printed as the text null; the int and boolean are printed through
        // StringBuilder's own conversions.
        StringBuilder stringBuilder = new StringBuilder("ShippingModel = proxy[");
        stringBuilder.append("{shipType:");
        stringBuilder.append(realmGet$shipType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailAddShip:");
        stringBuilder.append(realmGet$detailAddShip() != null ? realmGet$detailAddShip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipFee:");
        stringBuilder.append(realmGet$shipFee() != null ? realmGet$shipFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeModel:");
        // Links print only the target type name or null, never the linked object's contents, so
        // the output cannot recurse through cycles.
        stringBuilder.append(realmGet$storeModel() != null ? "StoreModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stationInfo:");
        stringBuilder.append(realmGet$stationInfo() != null ? "StationInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calendarShop:");
        stringBuilder.append(realmGet$calendarShop() != null ? "CalendarShop" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communesShipId:");
        stringBuilder.append(realmGet$communesShipId() != null ? realmGet$communesShipId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communesShipName:");
        stringBuilder.append(realmGet$communesShipName() != null ? realmGet$communesShipName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtShipId:");
        stringBuilder.append(realmGet$districtShipId() != null ? realmGet$districtShipId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceShipId:");
        stringBuilder.append(realmGet$provinceShipId() != null ? realmGet$provinceShipId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceShipName:");
        stringBuilder.append(realmGet$provinceShipName() != null ? realmGet$provinceShipName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtShipName:");
        stringBuilder.append(realmGet$districtShipName() != null ? realmGet$districtShipName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hamletsShipId:");
        stringBuilder.append(realmGet$hamletsShipId() != null ? realmGet$hamletsShipId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hamletsShipName:");
        stringBuilder.append(realmGet$hamletsShipName() != null ? realmGet$hamletsShipName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHaveHamlet:");
        stringBuilder.append(realmGet$isHaveHamlet());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payType:");
        stringBuilder.append(realmGet$payType() != null ? realmGet$payType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyBillType:");
        stringBuilder.append(realmGet$notifyBillType() != null ? realmGet$notifyBillType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceCode:");
        stringBuilder.append(realmGet$provinceCode() != null ? realmGet$provinceCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceName:");
        stringBuilder.append(realmGet$provinceName() != null ? realmGet$provinceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtCode:");
        stringBuilder.append(realmGet$districtCode() != null ? realmGet$districtCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtName:");
        stringBuilder.append(realmGet$districtName() != null ? realmGet$districtName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precinceCode:");
        stringBuilder.append(realmGet$precinceCode() != null ? realmGet$precinceCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precinceName:");
        stringBuilder.append(realmGet$precinceName() != null ? realmGet$precinceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetBlockCode:");
        stringBuilder.append(realmGet$streetBlockCode() != null ? realmGet$streetBlockCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetBlockName:");
        stringBuilder.append(realmGet$streetBlockName() != null ? realmGet$streetBlockName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonIdOld:");
        stringBuilder.append(realmGet$reasonIdOld() != null ? realmGet$reasonIdOld() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payBillMethod:");
        // Both MVBill links print the same type name, so the text cannot tell whether they point
        // at one row or at two.
        stringBuilder.append(realmGet$payBillMethod() != null ? "MVBill" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyBillTypeShip:");
        stringBuilder.append(realmGet$notifyBillTypeShip() != null ? "MVBill" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipStation:");
        stringBuilder.append(realmGet$shipStation() != null ? realmGet$shipStation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipName:");
        stringBuilder.append(realmGet$shipName() != null ? realmGet$shipName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipPhone:");
        stringBuilder.append(realmGet$shipPhone() != null ? realmGet$shipPhone() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened with the prefix; the result has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
