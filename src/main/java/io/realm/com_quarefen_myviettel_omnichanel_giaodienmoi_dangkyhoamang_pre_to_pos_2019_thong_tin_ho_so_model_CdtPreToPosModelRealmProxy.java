/*
 * Binds a CdtPreToPosModel to one row of a Realm table with nine columns: seven nullable strings,
 * the required integer promotionMonth and the required boolean isChecked. The nested column-info
 * type turns property names into column keys for an opened schema, and each overridden accessor
 * reads or writes the proxy's row through those keys. Static helpers bring data in from a JSON
 * object, a JSON stream, an unmanaged instance or a batch of instances, and createDetachedCopy
 * copies a managed row back out into a plain object. A new proxy gets its realm and row through
 * the thread-local object context: newProxyInstance fills it, constructs the proxy and clears it
 * again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel;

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

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors are replaced so that reads and writes go to the database
 * row held in proxyState rather than to Java fields. The String accessors accept and return null.
 * The int and boolean accessors have no null case, which matches the required flags set in
 * createExpectedObjectSchemaInfo.
 */
public class com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy extends CdtPreToPosModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface {

    private static final String NO_ALIAS = null;

    static {
        // Static initializers run in textual order, so this call is made once, when the class is
        // initialized, and before expectedObjectSchemaInfo below is built.
        StringDecoder.initialize(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.class,26252, 26252);
    }

    /**
     * Holds the column key of each of the nine properties for one concrete schema. The keys are
     * read from the opened schema at runtime, so one instance must not be reused with the table of
     * a different file. The accessors, copy and the insert helpers all index the row through these
     * fields.
     */
    public static final class CdtPreToPosModelColumnInfo extends ColumnInfo {
        /**
         * Each key field is set once from addColumnDetails in the schema constructor, or copied
         * field by field from another instance by copy(src, dst).
         */
        long codeColKey;
        long descColKey;
        long priceColKey;
        long longDescColKey;
        long unitColKey;
        long monthColKey;
        long promotionMonthColKey;
        long shortDescColKey;
        long isCheckedColKey;

        public CdtPreToPosModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed to the base class matches the nine addColumnDetails calls below and the
            // nine persisted properties in createExpectedObjectSchemaInfo. Adding a property means
            // changing all three places together.
            super(9);
            // The lookup uses the internal class name, which is the same literal returned by
            // getSimpleClassName and held in ClassNameHelper. If these strings differed, the
            // lookup would not find this type's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CdtPreToPosModel");
            // The Java field name and the stored column name are identical for every property
            // here, so both arguments are the same string. The returned key is the handle later
            // passed to getString, setString and the native setters.
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.descColKey = addColumnDetails("desc", "desc", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.longDescColKey = addColumnDetails("longDesc", "longDesc", objectSchemaInfo);
            this.unitColKey = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.monthColKey = addColumnDetails("month", "month", objectSchemaInfo);
            this.promotionMonthColKey = addColumnDetails("promotionMonth", "promotionMonth", objectSchemaInfo);
            this.shortDescColKey = addColumnDetails("shortDesc", "shortDesc", objectSchemaInfo);
            this.isCheckedColKey = addColumnDetails("isChecked", "isChecked", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutability flag, and copy(src, this) then
         * transfers the nine keys.
         */
        public CdtPreToPosModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance holding the same keys, with the requested mutability.
            return new CdtPreToPosModelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            // Both arguments are cast to this type, so passing column info of another model throws
            // ClassCastException before any key is copied.
            final CdtPreToPosModelColumnInfo src = (CdtPreToPosModelColumnInfo) rawSrcColumnInfo;
            final CdtPreToPosModelColumnInfo dst = (CdtPreToPosModelColumnInfo) rawDstColumnInfo;
            dst.codeColKey = src.codeColKey;
            dst.descColKey = src.descColKey;
            dst.priceColKey = src.priceColKey;
            dst.longDescColKey = src.longDescColKey;
            dst.unitColKey = src.unitColKey;
            dst.monthColKey = src.monthColKey;
            dst.promotionMonthColKey = src.promotionMonthColKey;
            dst.shortDescColKey = src.shortDescColKey;
            dst.isCheckedColKey = src.isCheckedColKey;
        }
    }

    /**
     * Built once when the class is initialized and then shared: getExpectedObjectSchemaInfo always
     * hands out this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so a proxy used before injection fails with NullPointerException.
     */
    private CdtPreToPosModelColumnInfo columnInfo;
    private ProxyState<CdtPreToPosModel> proxyState;

    public com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy() {
        // proxyState must already be set when this body runs, or this line throws
        // NullPointerException. Once marked finished, the setters stop treating writes as
        // construction-time defaults and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen at most once, so a second call cannot rebind the
        // proxy to a different row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance filled just before constructing this
        // proxy. The column info, realm, row, default-value flag and excluded fields all come from
        // that single snapshot.
        final BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (CdtPreToPosModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CdtPreToPosModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$code() {
        // The validity check runs before the row is touched, so a read through a realm that can no
        // longer be used here throws instead of returning data. A null cell comes back as Java
        // null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    @Override
    public void realmSet$code(String value) {
        // While the proxy is being constructed, a write is kept only when the context allowed
        // default values. In that case it goes through the Table with its last argument true,
        // which marks the value as a default. Otherwise the value is dropped and the row keeps
        // what it already holds. newProxyInstance passes false for that flag, so field
        // initializers run during its construction do not overwrite the row.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        // After construction every write first checks validity. A null value is stored through
        // setNull, since setString is only given non-null text.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
        }
    }

    @Override
    public String realmGet$desc() {
        // Same read path as code: a validity check, then the desc column by its key.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descColKey);
    }

    @Override
    public void realmSet$desc(String value) {
        // Construction-time and normal writes follow the same two branches as realmSet$code,
        // applied to the desc column.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.descColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.descColKey, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descColKey, value);
        }
    }

    @Override
    public String realmGet$price() {
        // The price column is a nullable string, so any text, including text that does not look
        // like a number, is stored and returned unchanged.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.priceColKey);
    }

    @Override
    public void realmSet$price(String value) {
        // Same two-phase write as the other string setters; a null price clears the cell rather
        // than storing empty text.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.priceColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.priceColKey, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.priceColKey, value);
        }
    }

    @Override
    public String realmGet$longDesc() {
        // Reads longDesc; a missing value is returned as null, not as an empty string.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longDescColKey);
    }

    @Override
    public void realmSet$longDesc(String value) {
        // longDesc writes follow the shared string-setter pattern: default-or-drop while
        // constructing, checked write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.longDescColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.longDescColKey, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longDescColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.longDescColKey, value);
        }
    }

    @Override
    public String realmGet$unit() {
        // Reads the unit column through the same validity check as the other getters.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unitColKey);
    }

    @Override
    public void realmSet$unit(String value) {
        // unit setter: null becomes setNull and text becomes setString, both during construction
        // and after.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.unitColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.unitColKey, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unitColKey, value);
        }
    }

    @Override
    public String realmGet$month() {
        // month is stored as a nullable string column, not as a number, so it is returned exactly
        // as it was written.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.monthColKey);
    }

    @Override
    public void realmSet$month(String value) {
        // month setter, same branches as the other string columns.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.monthColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.monthColKey, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.monthColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.monthColKey, value);
        }
    }

    @Override
    public int realmGet$promotionMonth() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and is narrowed to int. A stored value outside the int range
        // wraps: 4294967297, which is 2^32 + 1, reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.promotionMonthColKey);
    }

    @Override
    public void realmSet$promotionMonth(int value) {
        // There is no null branch because the int parameter cannot be null. During construction
        // the value is kept only as a default, and otherwise it is written with setLong after the
        // validity check.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.promotionMonthColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.promotionMonthColKey, value);
    }

    @Override
    public String realmGet$shortDesc() {
        // Reads shortDesc, null included, after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortDescColKey);
    }

    @Override
    public void realmSet$shortDesc(String value) {
        // shortDesc setter, same pattern as realmSet$code applied to the shortDesc key.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.shortDescColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.shortDescColKey, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortDescColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shortDescColKey, value);
        }
    }

    @Override
    public boolean realmGet$isChecked() {
        proxyState.getRealm$realm().checkIfValid();
        // isChecked is a required boolean column, so this read never yields null.
        return proxyState.getRow$realm().getBoolean(columnInfo.isCheckedColKey);
    }

    @Override
    public void realmSet$isChecked(boolean value) {
        // As with promotionMonth, the value cannot be null, so the only choice is between a
        // construction-time default and a checked write.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isCheckedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCheckedColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 is the number of persisted properties added below and the 0 is the number of
        // computed ones. The class name must match the one used by the column-info lookup and
        // getSimpleClassName.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CdtPreToPosModel", false, 9, 0);
        // The three trailing flags are primary key, indexed and required. Every string column has
        // all three set to false, so each one accepts null, and none of the nine properties is a
        // primary key.
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "price", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "longDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "month", RealmFieldType.STRING, false, false, false);
        // promotionMonth is the first of the two required columns, which is why both JSON readers
        // reject a null for it and why its setter has no null branch.
        builder.addPersistedProperty("", "promotionMonth", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shortDesc", RealmFieldType.STRING, false, false, false);
        // isChecked is required as well. The order of these nine calls matches the order of the
        // column-info fields and of the copy methods.
        builder.addPersistedProperty("", "isChecked", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class initialization; no new schema object is
        // created per call.
        return expectedObjectSchemaInfo;
    }

    public static CdtPreToPosModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column info by resolving the nine keys against the given opened schema.
        return new CdtPreToPosModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The internal name used to find this type's table and schema.
        return "CdtPreToPosModel";
    }

    public static final class ClassNameHelper {
        /**
         * Same literal as getSimpleClassName, exposed as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "CdtPreToPosModel";
    }

    /**
     * Creates the managed row first and then writes each JSON key that is present through the
     * proxy's setters. A key missing from the JSON leaves its column at the new row's starting
     * value. A JSON null clears a string column but throws for promotionMonth and isChecked. If an
     * exception is thrown partway, the row already exists and keeps the values written so far,
     * because nothing here removes it.
     */
    public static CdtPreToPosModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The object comes back already managed and past construction, so each realmSet call below
        // writes directly to its row.
        CdtPreToPosModel obj = realm.createObjectInternal(CdtPreToPosModel.class, true, Collections.<String> emptyList());
        // On Android, getString also accepts non-string JSON values and turns them into text, so a
        // number 12 under code is stored as "12".
        if (json.has("code")) {
            if (json.isNull("code")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$code(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$code((String) json.getString("code"));
            }
        }
        // desc follows the same present, null or value logic as code.
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$desc(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$desc((String) json.getString("desc"));
            }
        }
        // A numeric JSON price such as 9.5 is stored as the string "9.5", because the column holds
        // text.
        if (json.has("price")) {
            if (json.isNull("price")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$price(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$price((String) json.getString("price"));
            }
        }
        // longDesc: present and null clears the cell, present with a value stores it as text,
        // absent leaves the cell untouched.
        if (json.has("longDesc")) {
            if (json.isNull("longDesc")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$longDesc(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$longDesc((String) json.getString("longDesc"));
            }
        }
        // unit is handled exactly like the other nullable strings.
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$unit(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$unit((String) json.getString("unit"));
            }
        }
        // month is handled exactly like the other nullable strings.
        if (json.has("month")) {
            if (json.isNull("month")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$month(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$month((String) json.getString("month"));
            }
        }
        // Because promotionMonth is required, a JSON null is rejected with
        // IllegalArgumentException. A value that getInt cannot read as an int throws JSONException
        // instead.
        if (json.has("promotionMonth")) {
            if (json.isNull("promotionMonth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promotionMonth' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$promotionMonth((int) json.getInt("promotionMonth"));
            }
        }
        // shortDesc is handled like the other nullable strings.
        if (json.has("shortDesc")) {
            if (json.isNull("shortDesc")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$shortDesc(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$shortDesc((String) json.getString("shortDesc"));
            }
        }
        // isChecked is required, so a JSON null is rejected. A value that getBoolean cannot
        // interpret throws JSONException.
        if (json.has("isChecked")) {
            if (json.isNull("isChecked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isChecked' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$isChecked((boolean) json.getBoolean("isChecked"));
            }
        }
        // The returned object is the managed proxy created at the start, not a copy.
        return obj;
    }

    /**
     * Reads one JSON object into a plain in-memory instance and only at the end copies it into the
     * realm. An error while reading therefore leaves the realm untouched. Keys may come in any
     * order; when a key repeats, the later value wins because its setter runs last. The TargetApi
     * annotation matches JsonReader, which needs API level 11.
     */
    @TargetApi(11)
    public static CdtPreToPosModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model, not a proxy, so the setters below only fill Java fields until copyToRealm
        // runs.
        CdtPreToPosModel obj = new CdtPreToPosModel();
        // The stream must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                // peek looks at the next value without consuming it. On null, skipValue must
                // consume the null token, or the next nextName call would find a value where it
                // expects a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$code(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$code((String) reader.nextString());
                }
            } else if (name.equals("desc")) {
                // desc is read with the same null-aware branch as code.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$desc(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$desc((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                // nextString also returns a numeric token as text, so 100 is stored as "100".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$price(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$price((String) reader.nextString());
                }
            } else if (name.equals("longDesc")) {
                // longDesc is read the same way as the other string fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$longDesc(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$longDesc((String) reader.nextString());
                }
            } else if (name.equals("unit")) {
                // unit is read the same way as the other string fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$unit(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$unit((String) reader.nextString());
                }
            } else if (name.equals("month")) {
                // month is read the same way as the other string fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$month(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$month((String) reader.nextString());
                }
            } else if (name.equals("promotionMonth")) {
                // A null for the required promotionMonth ends the whole read with an exception,
                // and nothing is copied to the realm.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'promotionMonth' to null.");
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$promotionMonth((int) reader.nextInt());
                }
            } else if (name.equals("shortDesc")) {
                // shortDesc is read the same way as the other string fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$shortDesc(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$shortDesc((String) reader.nextString());
                }
            } else if (name.equals("isChecked")) {
                // A null for isChecked aborts the read just as it does for promotionMonth.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isChecked' to null.");
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) obj).realmSet$isChecked((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included, so extra server fields do not break the parse.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. The method expects the stream to hold exactly one object at
        // this level.
        reader.endObject();
        // The realm's copy goes through copyOrUpdate and copy below, producing a managed proxy.
        // The in-memory instance stays unmanaged.
        return realm.copyToRealm(obj);
    }

    public static com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Hand the realm and row to the new proxy through the shared object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The fourth argument is false, so setters that run during this proxy's construction leave
        // the new row's stored values alone. The empty list excludes no fields. The context must
        // be filled before the constructor runs, because injection reads it during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CdtPreToPosModel.class), false, Collections.<String>emptyList());
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy();
        // Clearing keeps a later construction on this thread from picking up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * An object that is a live, non-frozen proxy is checked first. If it belongs to a realm on
     * another thread the call throws, and if it already lives in a realm with the same file path
     * it is returned unchanged. Everything else, including frozen proxies and proxies from other
     * files, is copied. The cache maps source objects to copies already made in this operation, so
     * the same source object yields one row.
     */
    public static CdtPreToPosModel copyOrUpdate(Realm realm, CdtPreToPosModelColumnInfo columnInfo, CdtPreToPosModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CdtPreToPosModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all nine values through the source's getters, which works both for a plain instance
     * and for a proxy of another realm. It then creates one row holding them and wraps it in a new
     * proxy. A cache hit returns the earlier copy without creating a second row.
     */
    public static CdtPreToPosModel copy(Realm realm, CdtPreToPosModelColumnInfo columnInfo, CdtPreToPosModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CdtPreToPosModel) cachedRealmObject;
        }

        Table table = realm.getTable(CdtPreToPosModel.class);
        // The import flags are handed to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.codeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) newObject).realmGet$code());
        // The builder collects values by column key and writes nothing until createNewObject runs,
        // so a failure while reading the source leaves no partial row behind.
        builder.addString(columnInfo.descColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) newObject).realmGet$desc());
        builder.addString(columnInfo.priceColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) newObject).realmGet$price());
        builder.addString(columnInfo.longDescColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) newObject).realmGet$longDesc());
        builder.addString(columnInfo.unitColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) newObject).realmGet$unit());
        builder.addString(columnInfo.monthColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) newObject).realmGet$month());
        // promotionMonth widens from int to the integer column without loss.
        builder.addInteger(columnInfo.promotionMonthColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) newObject).realmGet$promotionMonth());
        builder.addString(columnInfo.shortDescColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) newObject).realmGet$shortDesc());
        // All nine columns are set in the builder before the row is created; this type has no
        // object-reference fields to handle afterwards.
        builder.addBoolean(columnInfo.isCheckedColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) newObject).realmGet$isChecked());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy wraps the row just created. Caching it under the source object lets later
        // calls in the same operation reuse it.
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Returns the managed proxy, not the source object passed in.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row with direct native calls and returns the row's object key. A
     * proxy already stored in a realm at the same path is not copied: its existing key is
     * returned. A null string is not written, so that cell keeps the value a new row starts with.
     * The last false on each native setter marks the write as an ordinary value rather than a
     * default.
     */
    public static long insert(Realm realm, CdtPreToPosModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(CdtPreToPosModel.class);
        // The native table pointer and the column info are fetched once and reused for every field
        // write below.
        long tableNativePtr = table.getNativePtr();
        CdtPreToPosModelColumnInfo columnInfo = (CdtPreToPosModelColumnInfo) realm.getSchema().getColumnInfo(CdtPreToPosModel.class);
        long rowIndex = OsObject.createRow(table);
        // The object is mapped to its new key before any field is written, so the cache already
        // holds it if a later write throws.
        cache.put(object, rowIndex);
        String realmGet$code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$code();
        // Null strings are skipped rather than written as null; the other string columns follow
        // the same rule.
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        }
        String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
        }
        String realmGet$price = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
        }
        String realmGet$longDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$longDesc();
        if (realmGet$longDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longDescColKey, rowIndex, realmGet$longDesc, false);
        }
        String realmGet$unit = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
        }
        String realmGet$month = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$month();
        if (realmGet$month != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monthColKey, rowIndex, realmGet$month, false);
        }
        // promotionMonth and isChecked are primitives, so they are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.promotionMonthColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$promotionMonth(), false);
        String realmGet$shortDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$shortDesc();
        if (realmGet$shortDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescColKey, rowIndex, realmGet$shortDesc, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$isChecked(), false);
        // The returned value is the key produced by OsObject.createRow for the new row.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once for the
     * whole batch. Objects already in the cache are skipped, so an object that appears twice
     * yields one row. For example, the sequence a, a, b of unmanaged objects creates two rows and
     * leaves a and b mapped to their keys. Every element must be a CdtPreToPosModel, or the cast
     * throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CdtPreToPosModel.class);
        long tableNativePtr = table.getNativePtr();
        CdtPreToPosModelColumnInfo columnInfo = (CdtPreToPosModelColumnInfo) realm.getSchema().getColumnInfo(CdtPreToPosModel.class);
        CdtPreToPosModel object = null;
        while (objects.hasNext()) {
            object = (CdtPreToPosModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A proxy from a realm at the same path gets no new row; its existing key is
                    // recorded so the rest of the batch can refer to it.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets its own new row, recorded in the cache before its
                // fields are written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$code();
                // As in single insert, a null string is left unwritten in the new row.
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
                }
                String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
                }
                String realmGet$price = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
                }
                String realmGet$longDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$longDesc();
                if (realmGet$longDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longDescColKey, rowIndex, realmGet$longDesc, false);
                }
                String realmGet$unit = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$unit();
                if (realmGet$unit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
                }
                String realmGet$month = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$month();
                if (realmGet$month != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.monthColKey, rowIndex, realmGet$month, false);
                }
                // The primitive columns are always written, since they cannot be null.
                Table.nativeSetLong(tableNativePtr, columnInfo.promotionMonthColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$promotionMonth(), false);
                String realmGet$shortDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$shortDesc();
                if (realmGet$shortDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortDescColKey, rowIndex, realmGet$shortDesc, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$isChecked(), false);
            }
        }
    }

    /**
     * Works like insert, except that a null string is written explicitly with nativeSetNull
     * instead of being skipped. The schema has no primary key, so there is no existing row to
     * find: an object that is not already managed always gets a new row. Returns the new row's
     * key, or the existing key for a proxy from a realm at the same path.
     */
    public static long insertOrUpdate(Realm realm, CdtPreToPosModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(CdtPreToPosModel.class);
        long tableNativePtr = table.getNativePtr();
        CdtPreToPosModelColumnInfo columnInfo = (CdtPreToPosModelColumnInfo) realm.getSchema().getColumnInfo(CdtPreToPosModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$code();
        // Both branches write the cell, so after this step code is exactly the source value, null
        // included.
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
        }
        // desc is written as text or as null, never skipped.
        String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
        }
        // price is written as text or as null, never skipped.
        String realmGet$price = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, rowIndex, false);
        }
        // longDesc is written as text or as null, never skipped.
        String realmGet$longDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$longDesc();
        if (realmGet$longDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longDescColKey, rowIndex, realmGet$longDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longDescColKey, rowIndex, false);
        }
        // unit is written as text or as null, never skipped.
        String realmGet$unit = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, rowIndex, false);
        }
        // month is written as text or as null, never skipped.
        String realmGet$month = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$month();
        if (realmGet$month != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monthColKey, rowIndex, realmGet$month, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.monthColKey, rowIndex, false);
        }
        // The required integer is written directly; no null branch is needed.
        Table.nativeSetLong(tableNativePtr, columnInfo.promotionMonthColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$promotionMonth(), false);
        // shortDesc is written as text or as null, never skipped.
        String realmGet$shortDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$shortDesc();
        if (realmGet$shortDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescColKey, rowIndex, realmGet$shortDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortDescColKey, rowIndex, false);
        }
        // The required boolean is written directly, completing the row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$isChecked(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-path rules as the batch insert.
     * Each new row gets every column written, with nulls stored explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CdtPreToPosModel.class);
        long tableNativePtr = table.getNativePtr();
        CdtPreToPosModelColumnInfo columnInfo = (CdtPreToPosModelColumnInfo) realm.getSchema().getColumnInfo(CdtPreToPosModel.class);
        CdtPreToPosModel object = null;
        while (objects.hasNext()) {
            object = (CdtPreToPosModel) objects.next();
            // Objects already in the cache are skipped, whether the entry came from earlier in
            // this batch or from the caller.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // A new row is created for each object that is neither cached nor already stored
                // in a realm at this path.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // String columns in the batch are written as text or as explicit nulls, exactly as
                // in the single-object form.
                String realmGet$code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
                }
                String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
                }
                String realmGet$price = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, rowIndex, false);
                }
                String realmGet$longDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$longDesc();
                if (realmGet$longDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longDescColKey, rowIndex, realmGet$longDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longDescColKey, rowIndex, false);
                }
                String realmGet$unit = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$unit();
                if (realmGet$unit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, rowIndex, false);
                }
                String realmGet$month = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$month();
                if (realmGet$month != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.monthColKey, rowIndex, realmGet$month, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.monthColKey, rowIndex, false);
                }
                // promotionMonth and isChecked are written unconditionally in the batch as well.
                Table.nativeSetLong(tableNativePtr, columnInfo.promotionMonthColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$promotionMonth(), false);
                String realmGet$shortDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$shortDesc();
                if (realmGet$shortDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortDescColKey, rowIndex, realmGet$shortDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shortDescColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) object).realmGet$isChecked(), false);
            }
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, or null when the object is null or lies
     * deeper than maxDepth. For example, with maxDepth 0 a call at depth 0 copies and a call at
     * depth 1 returns null. The cache records the shallowest depth at which each source has been
     * copied. Because this type holds no links, depth only decides whether the top-level copy is
     * made at all.
     */
    public static CdtPreToPosModel createDetachedCopy(CdtPreToPosModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth limit is checked before the cache, so an over-deep call returns null even if
        // the object was copied earlier.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CdtPreToPosModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CdtPreToPosModel();
            // The empty instance is cached before its fields are filled, so a repeat visit during
            // the same copy finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same depth or shallower: the existing copy is returned
                // without copying fields again.
                return (CdtPreToPosModel) cachedObject.object;
            }
            // Seen before only at a deeper depth: the same instance is kept, its recorded depth is
            // lowered, and its fields are filled again below.
            unmanagedObject = (CdtPreToPosModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) unmanagedObject;
        // realmObject must be a managed proxy; a plain instance fails the casts here and in the
        // next statement.
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of code
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());

        // Deep copy of desc
        unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());

        // Deep copy of price
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());

        // Deep copy of longDesc
        unmanagedCopy.realmSet$longDesc(realmSource.realmGet$longDesc());

        // Deep copy of unit
        unmanagedCopy.realmSet$unit(realmSource.realmGet$unit());

        // Deep copy of month
        unmanagedCopy.realmSet$month(realmSource.realmGet$month());

        // Deep copy of promotionMonth
        unmanagedCopy.realmSet$promotionMonth(realmSource.realmGet$promotionMonth());

        // Deep copy of shortDesc
        unmanagedCopy.realmSet$shortDesc(realmSource.realmGet$shortDesc());

        // Deep copy of isChecked
        unmanagedCopy.realmSet$isChecked(realmSource.realmGet$isChecked());

        // Returns the unmanaged instance; later changes to it do not reach the database.
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding to the realm and row that the static helpers use for their same-path
        // and thread checks.
        return this.proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy aCdtPreToPosModel = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aCdtPreToPosModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null-safe comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check separates snapshots of one file taken at different times, even when
        // every other part matches.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aCdtPreToPosModel.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitive longs, so the values must match exactly.
        if (proxyState.getRow$realm().getObjectKey() != aCdtPreToPosModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted row or a closed realm yields this fixed text instead of failing on the first
        // getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With code X, promotionMonth 3, isChecked true and every other string null, the result is
        // CdtPreToPosModel =
        // proxy[{code:X},{desc:null},{price:null},{longDesc:null},{unit:null},{month:null},{promotionMonth:3},{shortDesc:null},{isChecked:true}].
        StringBuilder stringBuilder = new StringBuilder("CdtPreToPosModel = proxy[");
        stringBuilder.append("{code:");
        // A null cell and a stored string "null" print the same. Each non-null string getter is
        // called twice, once for the check and once for the value.
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longDesc:");
        stringBuilder.append(realmGet$longDesc() != null ? realmGet$longDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit() != null ? realmGet$unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{month:");
        stringBuilder.append(realmGet$month() != null ? realmGet$month() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotionMonth:");
        // Primitive fields are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$promotionMonth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortDesc:");
        stringBuilder.append(realmGet$shortDesc() != null ? realmGet$shortDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChecked:");
        stringBuilder.append(realmGet$isChecked());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
