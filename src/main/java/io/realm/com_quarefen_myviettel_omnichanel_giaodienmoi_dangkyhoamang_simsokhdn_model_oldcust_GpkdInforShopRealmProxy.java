/*
 * Backs the GpkdInforShop model with a stored Realm object: a proxy subclass whose seven string
 * accessors read and write columns of a row instead of Java fields. GpkdInforShopColumnInfo
 * resolves each column key once against the schema. newProxyInstance puts the Realm, the row and
 * that column info into a thread-local context, which realm$injectObjectContext copies into
 * proxyState, and every accessor works through that state. The static helpers move data in both
 * directions: JSON parsing, copy, insert and insertOrUpdate write plain or foreign objects into
 * the table, while createDetachedCopy reads a managed row back into an unmanaged instance.
 * Identity for equals and hashCode comes from the Realm path, the table name and the object key,
 * not from field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a proxy can be used wherever a GpkdInforShop is expected. The proxy
 * interface gives the static helpers one type for calling realmGet$ and realmSet$ on both plain
 * and managed instances, which is why they cast model objects to it throughout.
 */
public class com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy extends GpkdInforShop
        implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface {

    /**
     * Holds the native column key for each of the seven persisted fields. Accessors and helpers
     * address row cells with these keys, so the keys must come from the schema of the Realm the
     * row belongs to.
     */
    public static final class GpkdInforShopColumnInfo extends ColumnInfo {
        /**
         * One key per property, in the same order as the schema declaration. Each key is filled
         * either by addColumnDetails or by copy from another instance.
         */
        long idNoColKey;
        long nameColKey;
        long id_tinColKey;
        long date_foundingColKey;
        long stationColKey;
        long detailColKey;
        long area_codeColKey;

        public GpkdInforShopColumnInfo(OsSchemaInfo schemaInfo) {
            // super(7) reserves room for seven column entries, one for each addColumnDetails call
            // below. Adding or removing a persisted field means changing this count as well.
            super(7);
            // The class name must match the one given to the schema builder in
            // createExpectedObjectSchemaInfo, or these lookups target a different schema entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GpkdInforShop");
            // The Java name and the stored name are passed separately. They coincide for every
            // field here, so the column names in the file equal the field names.
            this.idNoColKey = this.addColumnDetails("idNo", "idNo", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.id_tinColKey = this.addColumnDetails("id_tin", "id_tin", objectSchemaInfo);
            this.date_foundingColKey = this.addColumnDetails("date_founding", "date_founding", objectSchemaInfo);
            this.stationColKey = this.addColumnDetails("station", "station", objectSchemaInfo);
            this.detailColKey = this.addColumnDetails("detail", "detail", objectSchemaInfo);
            this.area_codeColKey = this.addColumnDetails("area_code", "area_code", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class takes over its shared details with the requested
         * mutability, then copy(src, this) transfers the seven typed keys, which live only in this
         * subclass.
         */
        public GpkdInforShopColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance rather than this, so a caller can hold a copy with
            // different mutability without touching the keys of the original.
            return new GpkdInforShopColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume GpkdInforShopColumnInfo arguments. Passing any other ColumnInfo
            // subtype throws ClassCastException before any key is copied.
            final GpkdInforShopColumnInfo src = (GpkdInforShopColumnInfo) rawSrc;
            final GpkdInforShopColumnInfo dst = (GpkdInforShopColumnInfo) rawDst;
            // Every key field must appear in this list. A field left out would keep its default
            // value in the copy and address the wrong column.
            dst.idNoColKey = src.idNoColKey;
            dst.nameColKey = src.nameColKey;
            dst.id_tinColKey = src.id_tinColKey;
            dst.date_foundingColKey = src.date_foundingColKey;
            dst.stationColKey = src.stationColKey;
            dst.detailColKey = src.detailColKey;
            dst.area_codeColKey = src.area_codeColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Must equal the literal used for the schema, the column lookup and getSimpleClassName.
         * All four spell it separately, so a rename has to touch each one.
         */
        public static final String INTERNAL_CLASS_NAME = "GpkdInforShop";
    }

    /**
     * Built once when the class loads. createExpectedObjectSchemaInfo can use NO_ALIAS even though
     * that field is declared further down, because a static final String initialized with a
     * literal is a compile-time constant and is inlined.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, taken from the object context in
     * realm$injectObjectContext. The field is null until that method runs.
     */
    private GpkdInforShopColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. Every getter and setter dereferences it without a
     * null check, so an instance whose context was never injected cannot be used.
     */
    private ProxyState<GpkdInforShop> proxyState;

    public com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy() {
        // proxyState is dereferenced without a check, so it must already be set when this body
        // runs. newProxyInstance makes that possible by filling the thread-local context before
        // construction. Marking construction finished moves the setters from their
        // construction-time branch to ordinary, validated row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // This guard makes repeated calls harmless and keeps the first injected realm, row and
        // column info.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance set on this thread. The column info is cast
        // without a check, so that context must have been prepared for this class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GpkdInforShopColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GpkdInforShop>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row.
        // newProxyInstance passes false, while createOrUpdateUsingJsonObject asks
        // createObjectInternal for true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$idNo() {
        // Each getter first checks that the owning Realm is still usable, then reads the string
        // cell through the stored column key. A null cell comes back as null, because every column
        // is nullable.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idNoColKey);
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read path as realmGet$idNo, applied to the name column. Every getter depends on
        // columnInfo having been injected for the table that the row belongs to.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @SuppressWarnings("cast")
    public String realmGet$id_tin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_tinColKey);
    }

    @SuppressWarnings("cast")
    public String realmGet$date_founding() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.date_foundingColKey);
    }

    @SuppressWarnings("cast")
    public String realmGet$station() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stationColKey);
    }

    @SuppressWarnings("cast")
    public String realmGet$detail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.detailColKey);
    }

    @SuppressWarnings("cast")
    public String realmGet$area_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.area_codeColKey);
    }

    public void realmSet$idNo(String value) {
        // During construction the write goes straight through the table and skips checkIfValid.
        // After setConstructionFinished has run, the code below validates the Realm and writes
        // through the row instead.
        if (proxyState.isUnderConstruction()) {
            // When acceptDefaultValue is false, as newProxyInstance sets it, any value assigned
            // while the object is being constructed is dropped. Creating a proxy for an existing
            // row therefore leaves its stored columns as they are.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true is the table's default-value flag. It is set here because the
                // write happens while the object is still being built.
                row.getTable().setNull(columnInfo.idNoColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.idNoColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        // Outside construction, every write first checks the Realm. Realm also requires an open
        // write transaction for row changes, and this method does not start one itself.
        proxyState.getRealm$realm().checkIfValid();
        // A null argument clears the column rather than storing a string. The schema allows this
        // because every property is declared not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idNoColKey, value);
    }

    public void realmSet$name(String value) {
        // Same two-phase write as realmSet$idNo, for the name column. Whether this write reaches
        // the row depends on the construction state and the acceptDefaultValue flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    public void realmSet$id_tin(String value) {
        // Construction-time writes to id_tin follow the same rule. They are ignored unless the
        // context allowed default values, and otherwise they go through the table with the default
        // flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.id_tinColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.id_tinColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        // After construction, id_tin is written only once the Realm has passed checkIfValid, with
        // null mapped to setNull.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.id_tinColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.id_tinColKey, value);
    }

    public void realmSet$date_founding(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.date_foundingColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.date_foundingColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        // date_founding is stored as a plain string column, so no date parsing or validation
        // happens on write. Any text, including an empty one, is kept as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.date_foundingColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.date_foundingColKey, value);
    }

    public void realmSet$station(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stationColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.stationColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        // The station write follows the same validated row path. A null argument clears the column
        // rather than keeping the earlier value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stationColKey, value);
    }

    public void realmSet$detail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.detailColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.detailColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        // The detail write uses the same validated row path, with null mapped to setNull.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.detailColKey, value);
    }

    public void realmSet$area_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.area_codeColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.area_codeColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        // area_code is the last of the seven columns and follows the same write rules as the
        // others.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.area_codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.area_codeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // An invalid object, for example one that has been deleted or whose Realm is closed, gets
        // a fixed string instead of having its row read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, GpkdInforShop = proxy[{idNo:12},{name:null},...] with all seven
        // fields in schema order, and null cells printed as the word null. Each getter runs twice
        // per field, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("GpkdInforShop = proxy[");
        stringBuilder.append("{idNo:");
        stringBuilder.append(realmGet$idNo() != null ? realmGet$idNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_tin:");
        stringBuilder.append(realmGet$id_tin() != null ? realmGet$id_tin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date_founding:");
        stringBuilder.append(realmGet$date_founding() != null ? realmGet$date_founding() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{station:");
        stringBuilder.append(realmGet$station() != null ? realmGet$station() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detail:");
        stringBuilder.append(realmGet$detail() != null ? realmGet$detail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{area_code:");
        stringBuilder.append(realmGet$area_code() != null ? realmGet$area_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the proxy state to Realm's static helpers. copyOrUpdate, insert and
        // createDetachedCopy use it to find the owning Realm and the row key of a managed object.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the identity of the row rather than its contents, so two proxies for the same row
        // hash alike even after a field changes. The formula starts at 17, then for each of path,
        // table name and key multiplies by 31 and adds that part.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 contributes 5, because 5 >>> 32 is 0. Key
        // 0x100000001 contributes 0, because its high half 1 and its low half 1 cancel under XOR.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a plain GpkdInforShop never equals a proxy, even when all seven
        // values are the same.
        if (o == null || getClass() != o.getClass()) return false;
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy aGpkdInforShop = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aGpkdInforShop.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen state and the shared Realm version are compared as well. A frozen and a live view
        // of one row, or frozen views at two versions, count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGpkdInforShop.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The final check is the object key, which together with the table name identifies the row
        // within the file.
        if (proxyState.getRow$realm().getObjectKey() !=
                aGpkdInforShop.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static final String NO_ALIAS = "";
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema built at class load, the same instance on every call.
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 and 0 size the builder for seven persisted properties and no computed ones. They
        // must change together with the property list below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "GpkdInforShop", false, 7, 0);
        // Every property is a nullable string column with no primary key and no index. As a
        // result, null and duplicate values are accepted in each column.
        builder.addPersistedProperty(NO_ALIAS, "idNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id_tin", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "date_founding", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "station", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "detail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "area_code", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static GpkdInforShopColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column keys against the given schema info, which must contain the
        // GpkdInforShop class for the lookups to succeed.
        return new GpkdInforShopColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Same literal as ClassNameHelper.INTERNAL_CLASS_NAME and the schema name.
        return "GpkdInforShop";
    }

    public static com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        List<String> excludeFields = Collections.<String> emptyList();
        // Creates the managed object before reading any JSON, with no excluded fields and the flag
        // that lets construction-time setter calls reach the row. Keys missing from json later
        // leave the new row as it was created.
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop obj = realm.createObjectInternal(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class, true, excludeFields);

        // has and isNull split three cases. A missing key leaves the column untouched, an explicit
        // JSON null sets the column to null, and any other value is stored through getString.
        if (json.has("idNo")) {
            if (json.isNull("idNo")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) obj).realmSet$idNo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) obj).realmSet$idNo((String) json.getString("idNo"));
            }
        }
        // name follows the same three-way rule. For input {"idNo":"7"}, only idNo is set, and name
        // and every other column keep their state at creation.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("id_tin")) {
            if (json.isNull("id_tin")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) obj).realmSet$id_tin(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) obj).realmSet$id_tin((String) json.getString("id_tin"));
            }
        }
        if (json.has("date_founding")) {
            if (json.isNull("date_founding")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) obj).realmSet$date_founding(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) obj).realmSet$date_founding((String) json.getString("date_founding"));
            }
        }
        if (json.has("station")) {
            if (json.isNull("station")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) obj).realmSet$station(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) obj).realmSet$station((String) json.getString("station"));
            }
        }
        if (json.has("detail")) {
            if (json.isNull("detail")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) obj).realmSet$detail(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) obj).realmSet$detail((String) json.getString("detail"));
            }
        }
        if (json.has("area_code")) {
            if (json.isNull("area_code")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) obj).realmSet$area_code(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) obj).realmSet$area_code((String) json.getString("area_code"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Parses into an unmanaged instance and copies it into the Realm only after the whole
        // object has been read. An IOException part way through therefore leaves nothing written
        // by this method.
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop obj = new com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop();
        final com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) obj;
        // Expects the reader to be positioned at the start of a JSON object, and reads up to the
        // matching end of that object.
        reader.beginObject();
        while (reader.hasNext()) {
            // A key repeated in the stream calls the setter again, so the last occurrence wins.
            // For {"name":"a","name":"b"}, the stored name is b.
            String name = reader.nextName();
            if (name.equals("idNo")) {
                // A JSON null must still be consumed with skipValue before the setter runs.
                // Otherwise the reader would stay on the null token and the next nextName would
                // fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idNo(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("id_tin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id_tin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id_tin(null);
                }
            } else if (name.equals("date_founding")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$date_founding((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$date_founding(null);
                }
            } else if (name.equals("station")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$station((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$station(null);
                }
            } else if (name.equals("detail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$detail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$detail(null);
                }
            } else if (name.equals("area_code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$area_code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$area_code(null);
                }
            } else {
                // Unknown keys are skipped together with any nested value, so extra fields in the
                // input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object into a managed one. The returned instance, not
        // obj, is tied to the Realm.
        return realm.copyToRealm(obj);
    }

    public static com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop copyOrUpdate(Realm realm, GpkdInforShopColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from this same Realm file is returned unchanged. Frozen objects, plain
        // instances and proxies of other files fall through to copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // This check runs before the path comparison, so a proxy from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made with the same map, so an object
        // reached twice is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop copy(Realm realm, GpkdInforShopColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy is public and can be called without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop) cachedRealmObject;
        }

        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class);
        // OsObjectBuilder collects all seven values and receives the import flags. The row is
        // created in a single step at createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idNoColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) newObject).realmGet$idNo());
        builder.addString(columnInfo.nameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.id_tinColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) newObject).realmGet$id_tin());
        builder.addString(columnInfo.date_foundingColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) newObject).realmGet$date_founding());
        builder.addString(columnInfo.stationColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) newObject).realmGet$station());
        builder.addString(columnInfo.detailColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) newObject).realmGet$detail());
        // A null from any getter is passed to the builder as it is, which the nullable columns
        // accept.
        builder.addString(columnInfo.area_codeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) newObject).realmGet$area_code());

        Row row = builder.createNewObject();
        // Wraps the new row through newProxyInstance, so the returned object reads the stored
        // values rather than the source's fields.
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded only once the row exists. A later lookup of newObject with the same map returns
        // this proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the object key of the row written. For a live proxy already in this Realm it returns
     * that proxy's key and writes nothing.
     */
    public static long insert(Realm realm, com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's schema, because a plain model instance carries none of
        // its own.
        GpkdInforShopColumnInfo columnInfo = (GpkdInforShopColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class);
        // The row is created before any field is set. Its key is cached right away, so later
        // references to the same object resolve to this row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$idNo();
        // Null values are skipped rather than written, which leaves the column as the new row
        // holds it. insertOrUpdate writes nulls explicitly instead.
        if (realmGet$idNo != null) {
            // The trailing false marks this as an ordinary write, not a default-value write.
            Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
        }
        String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$id_tin = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$id_tin();
        if (realmGet$id_tin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_tinColKey, objKey, realmGet$id_tin, false);
        }
        String realmGet$date_founding = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$date_founding();
        if (realmGet$date_founding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.date_foundingColKey, objKey, realmGet$date_founding, false);
        }
        String realmGet$station = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$station();
        if (realmGet$station != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stationColKey, objKey, realmGet$station, false);
        }
        String realmGet$detail = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$detail();
        if (realmGet$detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailColKey, objKey, realmGet$detail, false);
        }
        String realmGet$area_code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$area_code();
        if (realmGet$area_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.area_codeColKey, objKey, realmGet$area_code, false);
        }
        return objKey;
    }

    /**
     * Fetches the table, its native pointer and the column keys once for the whole batch. An empty
     * iterator leads to no writes.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class);
        long tableNativePtr = table.getNativePtr();
        GpkdInforShopColumnInfo columnInfo = (GpkdInforShopColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class);
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop) objects.next();
            // Objects already in the cache were handled earlier in this batch or in an earlier
            // call with the same map. The same instance listed twice therefore produces one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy in this Realm is recorded under its existing key and is not
                    // copied.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$idNo();
            if (realmGet$idNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
            }
            String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$id_tin = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$id_tin();
            if (realmGet$id_tin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_tinColKey, objKey, realmGet$id_tin, false);
            }
            String realmGet$date_founding = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$date_founding();
            if (realmGet$date_founding != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.date_foundingColKey, objKey, realmGet$date_founding, false);
            }
            String realmGet$station = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$station();
            if (realmGet$station != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stationColKey, objKey, realmGet$station, false);
            }
            String realmGet$detail = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$detail();
            if (realmGet$detail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailColKey, objKey, realmGet$detail, false);
            }
            String realmGet$area_code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$area_code();
            if (realmGet$area_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.area_codeColKey, objKey, realmGet$area_code, false);
            }
        }
    }

    /**
     * The schema has no primary key, so there is nothing to match an existing row against. Apart
     * from the live-proxy shortcut, this creates a new row each time, as insert does.
     */
    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class);
        long tableNativePtr = table.getNativePtr();
        GpkdInforShopColumnInfo columnInfo = (GpkdInforShopColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$idNo();
        if (realmGet$idNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
        } else {
            // Unlike insert, a null value here is written as an explicit null instead of being
            // skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.idNoColKey, objKey, false);
        }
        String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$id_tin = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$id_tin();
        if (realmGet$id_tin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_tinColKey, objKey, realmGet$id_tin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_tinColKey, objKey, false);
        }
        String realmGet$date_founding = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$date_founding();
        if (realmGet$date_founding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.date_foundingColKey, objKey, realmGet$date_founding, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.date_foundingColKey, objKey, false);
        }
        String realmGet$station = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$station();
        if (realmGet$station != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stationColKey, objKey, realmGet$station, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stationColKey, objKey, false);
        }
        String realmGet$detail = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$detail();
        if (realmGet$detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailColKey, objKey, realmGet$detail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailColKey, objKey, false);
        }
        String realmGet$area_code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$area_code();
        if (realmGet$area_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.area_codeColKey, objKey, realmGet$area_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.area_codeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Follows the same batch flow as the iterator form of insert, but writes nulls explicitly.
     * Each object that is neither cached nor already managed here gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class);
        long tableNativePtr = table.getNativePtr();
        GpkdInforShopColumnInfo columnInfo = (GpkdInforShopColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class);
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // The key is cached before the fields are written, matching the single-object path.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$idNo();
            if (realmGet$idNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idNoColKey, objKey, false);
            }
            String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$id_tin = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$id_tin();
            if (realmGet$id_tin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_tinColKey, objKey, realmGet$id_tin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_tinColKey, objKey, false);
            }
            String realmGet$date_founding = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$date_founding();
            if (realmGet$date_founding != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.date_foundingColKey, objKey, realmGet$date_founding, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.date_foundingColKey, objKey, false);
            }
            String realmGet$station = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$station();
            if (realmGet$station != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stationColKey, objKey, realmGet$station, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stationColKey, objKey, false);
            }
            String realmGet$detail = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$detail();
            if (realmGet$detail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailColKey, objKey, realmGet$detail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailColKey, objKey, false);
            }
            String realmGet$area_code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) object).realmGet$area_code();
            if (realmGet$area_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.area_codeColKey, objKey, realmGet$area_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.area_codeColKey, objKey, false);
            }
        }
    }

    public static com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop createDetachedCopy(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null source, or once currentDepth goes past maxDepth. With
        // currentDepth 2 and maxDepth 1, nothing is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // For each source, the cache holds the unmanaged copy and the shallowest depth at which
        // that source was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as it is. If this visit
            // is shallower, for example cached at depth 3 and now reached at depth 1, the same
            // copy is refilled and its minDepth is lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed row through its getter and set on the plain
        // instance. The copy therefore keeps its values after the Realm is closed.
        unmanagedCopy.realmSet$idNo(realmSource.realmGet$idNo());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$id_tin(realmSource.realmGet$id_tin());
        unmanagedCopy.realmSet$date_founding(realmSource.realmGet$date_founding());
        unmanagedCopy.realmSet$station(realmSource.realmGet$station());
        unmanagedCopy.realmSet$detail(realmSource.realmGet$detail());
        unmanagedCopy.realmSet$area_code(realmSource.realmGet$area_code());
        return unmanagedObject;
    }

    public static com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the thread-local context that realm$injectObjectContext reads during construction.
        // acceptDefaultValue is false, so construction-time assignments cannot overwrite the row,
        // and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class), false, Collections.<String> emptyList());
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy();
        // Cleared immediately after construction so that a later construction on this thread does
        // not pick up this realm and row.
        objectContext.clear();
        return obj;
    }
}
