/*
 * Connects the NumberModel entity to a Realm database table of twelve columns: ten nullable string
 * and long columns, one required int and one required boolean. newProxyInstance fills a
 * thread-local context, and realm$injectObjectContext reads that context to bind a proxy to one
 * row and its column keys. From then on, every getter and setter reads or writes that row
 * directly. The static methods move data into the realm from JSON and from unmanaged objects,
 * through copy, insert and insertOrUpdate, and back out to unmanaged objects through
 * createDetachedCopy. equals and hashCode identify a proxy by its database path, table and object
 * key, not by its field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.model.NumberModel;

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
 * Subclasses the model so that code holding a NumberModel reference reads and writes the bound
 * database row. The columnInfo and proxyState fields stay null until realm$injectObjectContext
 * runs, and the accessors dereference them without checks, so a proxy is only usable after it has
 * been bound.
 */
public class com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy extends NumberModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface {

  /**
   * Caches the numeric key of every column, so the accessors look up no column names on each call.
   * The keys are resolved once from the schema passed to the constructor, and copies of this
   * object carry them over unchanged.
   */
  public static final class NumberModelColumnInfo extends ColumnInfo {
    /**
     * One key per persisted column. The schema constructor fills them, every getter and setter of
     * a bound proxy reads them, and copy(src, dst) transfers all of them.
     */
    long isdnColKey;
    long prePriceColKey;
    long posPriceColKey;
    long unitColKey;
    long descColKey;
    long ownerIdColKey;
    long prodOfferIdColKey;
    long mnpPriceColKey;
    long feePosPreColKey;
    long mnpFeeColKey;
    long mnpTypeColKey;
    long isSelectColKey;

    /**
     * super(12) sizes the base for twelve columns, which matches the twelve addColumnDetails calls
     * below, so the count has to stay in step with the list when a column is added. Each call
     * passes the same name twice, once as the Java field name and once as the stored column name,
     * so the two coincide.
     */
    public NumberModelColumnInfo(OsSchemaInfo schemaInfo) {
      super(12);
      // The object schema is found by class name first; each column key below is then resolved
      // against that one schema object.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(decoder.decode(14368));
      this.isdnColKey = addColumnDetails(decoder.decode(14369), decoder.decode(14369), objectSchemaInfo);
      this.prePriceColKey = addColumnDetails(decoder.decode(14370), decoder.decode(14370), objectSchemaInfo);
      this.posPriceColKey = addColumnDetails(decoder.decode(14371), decoder.decode(14371), objectSchemaInfo);
      this.unitColKey = addColumnDetails(decoder.decode(14372), decoder.decode(14372), objectSchemaInfo);
      this.descColKey = addColumnDetails(decoder.decode(14373), decoder.decode(14373), objectSchemaInfo);
      this.ownerIdColKey = addColumnDetails(decoder.decode(14374), decoder.decode(14374), objectSchemaInfo);
      this.prodOfferIdColKey = addColumnDetails(decoder.decode(14375), decoder.decode(14375), objectSchemaInfo);
      this.mnpPriceColKey = addColumnDetails(decoder.decode(14376), decoder.decode(14376), objectSchemaInfo);
      this.feePosPreColKey = addColumnDetails(decoder.decode(14377), decoder.decode(14377), objectSchemaInfo);
      this.mnpFeeColKey = addColumnDetails(decoder.decode(14378), decoder.decode(14378), objectSchemaInfo);
      this.mnpTypeColKey = addColumnDetails(decoder.decode(14379), decoder.decode(14379), objectSchemaInfo);
      this.isSelectColKey = addColumnDetails(decoder.decode(14380), decoder.decode(14380), objectSchemaInfo);
    }

    /**
     * Copy constructor behind copy(boolean). It hands the key copying to copy(src, dst), so both
     * ways of duplicating column info transfer the same fields.
     */
    public NumberModelColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new NumberModelColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments are cast to this class, so passing column info that belongs to a different
      // model throws ClassCastException before any key is copied.
      final NumberModelColumnInfo src = (NumberModelColumnInfo) rawSrc;
      final NumberModelColumnInfo dst = (NumberModelColumnInfo) rawDst;
      dst.isdnColKey = src.isdnColKey;
      dst.prePriceColKey = src.prePriceColKey;
      dst.posPriceColKey = src.posPriceColKey;
      dst.unitColKey = src.unitColKey;
      dst.descColKey = src.descColKey;
      dst.ownerIdColKey = src.ownerIdColKey;
      dst.prodOfferIdColKey = src.prodOfferIdColKey;
      dst.mnpPriceColKey = src.mnpPriceColKey;
      dst.feePosPreColKey = src.feePosPreColKey;
      dst.mnpFeeColKey = src.mnpFeeColKey;
      dst.mnpTypeColKey = src.mnpTypeColKey;
      dst.isSelectColKey = src.isSelectColKey;
    }
  }

  /**
   * Exposes the internal class name as a compile-time constant string.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "NumberModel";
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once during class initialisation and shared afterwards; getExpectedObjectSchemaInfo
   * hands out this same instance on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  private NumberModelColumnInfo columnInfo;
  private ProxyState<NumberModel> proxyState;

  /**
   * proxyState must already be set when this body runs, or the call throws NullPointerException.
   * Marking construction finished switches every setter from the default-value path to the
   * validated write path.
   */
  public com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds the proxy to the realm, row, column info, default-value flag and excluded fields that
   * newProxyInstance placed in the thread-local context. The early return makes repeated calls
   * harmless: the first binding stays in place.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (NumberModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<NumberModel>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$isdn() {
    // checkIfValid runs before every read, so using the proxy after its realm can no longer be
    // used fails before the native row is touched. String columns need no null branch because
    // getString returns the stored null directly.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isdnColKey);
  }

  @Override
  public void realmSet$isdn(String value) {
    // While the proxy is under construction, a setter writes only if the context accepted default
    // values, and it writes through the table with the default flag set to true. newProxyInstance
    // passes false, so during its construction every setter returns without writing and the row
    // keeps its stored values.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isdnColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.isdnColKey, row.getObjectKey(), value, true);
      return;
    }
    // After construction, each write validates the realm first. A null argument clears the column
    // with setNull, so the stored value becomes null rather than an empty string.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isdnColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.isdnColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Long realmGet$prePrice() {
    proxyState.getRealm$realm().checkIfValid();
    // Long columns need this explicit null check because getLong yields a primitive long, which
    // cannot represent a missing value. Without the check, a null cell could not come back as
    // null.
    if (proxyState.getRow$realm().isNull(columnInfo.prePriceColKey)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.prePriceColKey);
  }

  @Override
  public void realmSet$prePrice(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.prePriceColKey, row.getObjectKey(), true);
        return;
      }
      // value.longValue() unboxes only after the null branch above has returned, so this line
      // never sees a null Long.
      row.getTable().setLong(columnInfo.prePriceColKey, row.getObjectKey(), value.longValue(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.prePriceColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.prePriceColKey, value.longValue());
  }

  @Override
  @SuppressWarnings("cast")
  public Long realmGet$posPrice() {
    proxyState.getRealm$realm().checkIfValid();
    // Same null-aware read as prePrice: a null cell returns null, and any other value is boxed
    // from the primitive long.
    if (proxyState.getRow$realm().isNull(columnInfo.posPriceColKey)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.posPriceColKey);
  }

  @Override
  public void realmSet$posPrice(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.posPriceColKey, row.getObjectKey(), true);
        return;
      }
      // Writes during construction carry the default flag true, while the write path further down
      // carries no such flag.
      row.getTable().setLong(columnInfo.posPriceColKey, row.getObjectKey(), value.longValue(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.posPriceColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.posPriceColKey, value.longValue());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$unit() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitColKey);
  }

  @Override
  public void realmSet$unit(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.unitColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.unitColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.unitColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.unitColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$desc() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descColKey);
  }

  @Override
  public void realmSet$desc(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.descColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.descColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$ownerId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerIdColKey);
  }

  @Override
  public void realmSet$ownerId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ownerIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.ownerIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.ownerIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.ownerIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$prodOfferId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prodOfferIdColKey);
  }

  @Override
  public void realmSet$prodOfferId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.prodOfferIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.prodOfferIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.prodOfferIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.prodOfferIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Long realmGet$mnpPrice() {
    proxyState.getRealm$realm().checkIfValid();
    // Nullable long column read with the same null guard as the other price fields.
    if (proxyState.getRow$realm().isNull(columnInfo.mnpPriceColKey)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.mnpPriceColKey);
  }

  @Override
  public void realmSet$mnpPrice(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mnpPriceColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.mnpPriceColKey, row.getObjectKey(), value.longValue(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mnpPriceColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.mnpPriceColKey, value.longValue());
  }

  @Override
  @SuppressWarnings("cast")
  public Long realmGet$feePosPre() {
    proxyState.getRealm$realm().checkIfValid();
    // Without the isNull check, a null stored here could not be told apart from a real number on
    // the way out.
    if (proxyState.getRow$realm().isNull(columnInfo.feePosPreColKey)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.feePosPreColKey);
  }

  @Override
  public void realmSet$feePosPre(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.feePosPreColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.feePosPreColKey, row.getObjectKey(), value.longValue(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.feePosPreColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.feePosPreColKey, value.longValue());
  }

  @Override
  @SuppressWarnings("cast")
  public Long realmGet$mnpFee() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns null for a cleared cell; otherwise the primitive from getLong is boxed into a Long.
    if (proxyState.getRow$realm().isNull(columnInfo.mnpFeeColKey)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.mnpFeeColKey);
  }

  @Override
  public void realmSet$mnpFee(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mnpFeeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.mnpFeeColKey, row.getObjectKey(), value.longValue(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mnpFeeColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.mnpFeeColKey, value.longValue());
  }

  @Override
  public int realmGet$mnpType() {
    proxyState.getRealm$realm().checkIfValid();
    // The column is stored as a 64-bit integer and narrowed here with an int cast that keeps only
    // the low 32 bits. For example, a stored 4294967297 would read back as 1. Values written
    // through realmSet$mnpType fit, since they start as an int.
    return (int) proxyState.getRow$realm().getLong(columnInfo.mnpTypeColKey);
  }

  @Override
  public void realmSet$mnpType(int value) {
    // This column is required, so unlike the Long setters there is no null branch. The int widens
    // to long before it is stored.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.mnpTypeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.mnpTypeColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isSelect() {
    proxyState.getRealm$realm().checkIfValid();
    // Required boolean column: getBoolean returns a primitive, and no null check is made.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelectColKey);
  }

  @Override
  public void realmSet$isSelect(boolean value) {
    // Same construction rule as the other setters: the write only happens when the context accepts
    // default values.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isSelectColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isSelectColKey, value);
  }

  @SuppressWarnings("all")
  public static String getSimpleClassName() {
    return decoder.decode(5304);
  }

  @SuppressWarnings("all")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the shape the stored table is expected to have: not embedded, twelve persisted
    // properties and no computed ones. Each addPersistedProperty call takes primary-key, indexed
    // and required flags in that order. No column is a primary key or indexed. The calls follow
    // the same column order as NumberModelColumnInfo.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, decoder.decode(5263), false, 12, 0);
    builder.addPersistedProperty(NO_ALIAS, decoder.decode(5264), RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, decoder.decode(5265), RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, decoder.decode(5266), RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, decoder.decode(5267), RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, decoder.decode(5268), RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, decoder.decode(5269), RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, decoder.decode(5270), RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, decoder.decode(5271), RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, decoder.decode(5272), RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, decoder.decode(5273), RealmFieldType.INTEGER, false, false, false);
    // The required flag is true only for this int column and the boolean below, so these two
    // cannot hold null. Both JSON readers reject null for them for this reason.
    builder.addPersistedProperty(NO_ALIAS, decoder.decode(5274), RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, decoder.decode(5275), RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static NumberModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NumberModelColumnInfo(schemaInfo);
  }

  @SuppressWarnings("cast")
  public static NumberModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Always creates a new managed object: the update flag is never read, and the schema declares
    // no primary key to match an existing row on. The true argument accepts default values, and no
    // fields are excluded.
    NumberModel obj = realm.createObjectInternal(NumberModel.class, true, Collections.<String>emptyList());
    // Each key is handled only if present. An absent key leaves the new object's default value, an
    // explicit JSON null stores null, and any other value is converted by the org.json getter,
    // which throws JSONException when the conversion is impossible.
    if (json.has(decoder.decode(5276))) {
      if (json.isNull(decoder.decode(5276))) {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$isdn(null);
      } else {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$isdn((String) json.getString(decoder.decode(5276)));
      }
    }
    // org.json getLong converts numbers and numeric strings. A fractional number such as 12.7
    // becomes 12 because its long value is taken.
    if (json.has(decoder.decode(5277))) {
      if (json.isNull(decoder.decode(5277))) {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$prePrice(null);
      } else {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$prePrice((long) json.getLong(decoder.decode(5277)));
      }
    }
    if (json.has(decoder.decode(5278))) {
      if (json.isNull(decoder.decode(5278))) {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$posPrice(null);
      } else {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$posPrice((long) json.getLong(decoder.decode(5278)));
      }
    }
    if (json.has(decoder.decode(5279))) {
      if (json.isNull(decoder.decode(5279))) {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$unit(null);
      } else {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$unit((String) json.getString(decoder.decode(5279)));
      }
    }
    if (json.has(decoder.decode(5280))) {
      if (json.isNull(decoder.decode(5280))) {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$desc(null);
      } else {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$desc((String) json.getString(decoder.decode(5280)));
      }
    }
    if (json.has(decoder.decode(5281))) {
      if (json.isNull(decoder.decode(5281))) {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$ownerId(null);
      } else {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$ownerId((String) json.getString(decoder.decode(5281)));
      }
    }
    if (json.has(decoder.decode(5282))) {
      if (json.isNull(decoder.decode(5282))) {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$prodOfferId(null);
      } else {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$prodOfferId((String) json.getString(decoder.decode(5282)));
      }
    }
    if (json.has(decoder.decode(5283))) {
      if (json.isNull(decoder.decode(5283))) {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$mnpPrice(null);
      } else {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$mnpPrice((long) json.getLong(decoder.decode(5283)));
      }
    }
    if (json.has(decoder.decode(5284))) {
      if (json.isNull(decoder.decode(5284))) {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$feePosPre(null);
      } else {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$feePosPre((long) json.getLong(decoder.decode(5284)));
      }
    }
    if (json.has(decoder.decode(5285))) {
      if (json.isNull(decoder.decode(5285))) {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$mnpFee(null);
      } else {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$mnpFee((long) json.getLong(decoder.decode(5285)));
      }
    }
    if (json.has(decoder.decode(5286))) {
      if (json.isNull(decoder.decode(5286))) {
        // Unlike the nullable keys, a JSON null for this required int column throws
        // IllegalArgumentException instead of being stored.
        throw new IllegalArgumentException(decoder.decode(5287));
      } else {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$mnpType((int) json.getInt(decoder.decode(5286)));
      }
    }
    // org.json getBoolean accepts a JSON boolean or the strings true and false in any letter case;
    // any other value throws JSONException.
    if (json.has(decoder.decode(5288))) {
      if (json.isNull(decoder.decode(5288))) {
        throw new IllegalArgumentException(decoder.decode(5289));
      } else {
        ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$isSelect((boolean) json.getBoolean(decoder.decode(5288)));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static NumberModel createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Parses into an unmanaged NumberModel and copies it into the realm only after the whole JSON
    // object has been read. A parse error before endObject therefore stores nothing.
    NumberModel obj = new NumberModel();
    reader.beginObject();
    // Names may come in any order. A name that appears twice is applied twice, so the later value
    // wins.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals(decoder.decode(5290))) {
        if (reader.peek() == JsonToken.NULL) {
          // A JSON null must be consumed with skipValue before the loop moves on; otherwise the
          // next nextName call would meet the pending null token instead of a name.
          reader.skipValue();
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$isdn(null);
        } else {
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$isdn((String) reader.nextString());
        }
      } else if (name.equals(decoder.decode(5291))) {
        if (reader.peek() == JsonToken.NULL) {
          // JsonReader nextLong accepts numbers and numeric strings but throws
          // NumberFormatException when the value cannot be represented exactly as a long, for
          // example 1.5.
          reader.skipValue();
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$prePrice(null);
        } else {
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$prePrice((long) reader.nextLong());
        }
      } else if (name.equals(decoder.decode(5292))) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$posPrice(null);
        } else {
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$posPrice((long) reader.nextLong());
        }
      } else if (name.equals(decoder.decode(5293))) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$unit(null);
        } else {
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$unit((String) reader.nextString());
        }
      } else if (name.equals(decoder.decode(5294))) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$desc(null);
        } else {
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$desc((String) reader.nextString());
        }
      } else if (name.equals(decoder.decode(5295))) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$ownerId(null);
        } else {
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$ownerId((String) reader.nextString());
        }
      } else if (name.equals(decoder.decode(5296))) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$prodOfferId(null);
        } else {
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$prodOfferId((String) reader.nextString());
        }
      } else if (name.equals(decoder.decode(5297))) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$mnpPrice(null);
        } else {
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$mnpPrice((long) reader.nextLong());
        }
      } else if (name.equals(decoder.decode(5298))) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$feePosPre(null);
        } else {
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$feePosPre((long) reader.nextLong());
        }
      } else if (name.equals(decoder.decode(5299))) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$mnpFee(null);
        } else {
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$mnpFee((long) reader.nextLong());
        }
      } else if (name.equals(decoder.decode(5300))) {
        if (reader.peek() == JsonToken.NULL) {
          // For the required int column, the helper consumes the null and returns an exception,
          // which is thrown here. The read stops before copyToRealm, so nothing is stored.
          throw RealmFacadeAdapter.skipAndCreateException(reader, decoder.decode(5301));
        } else {
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$mnpType((int) reader.nextInt());
        }
      } else if (name.equals(decoder.decode(5302))) {
        if (reader.peek() == JsonToken.NULL) {
          // A null for the required boolean is rejected the same way and also aborts the whole
          // read.
          throw RealmFacadeAdapter.skipAndCreateException(reader, decoder.decode(5303));
        } else {
          ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) obj).realmSet$isSelect((boolean) reader.nextBoolean());
        }
      } else {
        // An unknown name is skipped together with its whole value, including nested objects or
        // arrays, so extra JSON keys are ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm turns the unmanaged object into a stored one and returns the managed instance,
    // which callers should use instead of obj.
    return realm.copyToRealm(obj);
  }

  @SuppressWarnings("cast")
  public static NumberModel copyOrUpdate(Realm realm, NumberModelColumnInfo columnInfo,
      NumberModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Managed, non-frozen objects are handled first. One owned by a realm on another thread
    // throws. One already in this same realm file is returned unchanged. One managed by a
    // different file falls through and is copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException(decoder.decode(5262));
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Within one copy operation, the cache maps source objects to their copies, so an object
    // reached twice yields one copy and one row instead of two.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NumberModel) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static NumberModel copy(Realm realm, NumberModelColumnInfo columnInfo, NumberModel newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The cache is checked again here because copy can also be called directly, without going
    // through copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (NumberModel) cachedRealmObject;
    }

    Table table = realm.getTable(NumberModel.class);
    // OsObjectBuilder gathers all twelve column values and creates the row in one step, applying
    // the import flags.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.isdnColKey, newObject.realmGet$isdn());
    builder.addInteger(columnInfo.prePriceColKey, newObject.realmGet$prePrice());
    builder.addInteger(columnInfo.posPriceColKey, newObject.realmGet$posPrice());
    builder.addString(columnInfo.unitColKey, newObject.realmGet$unit());
    builder.addString(columnInfo.descColKey, newObject.realmGet$desc());
    builder.addString(columnInfo.ownerIdColKey, newObject.realmGet$ownerId());
    builder.addString(columnInfo.prodOfferIdColKey, newObject.realmGet$prodOfferId());
    builder.addInteger(columnInfo.mnpPriceColKey, newObject.realmGet$mnpPrice());
    builder.addInteger(columnInfo.feePosPreColKey, newObject.realmGet$feePosPre());
    builder.addInteger(columnInfo.mnpFeeColKey, newObject.realmGet$mnpFee());
    // The required columns are read as primitives. The nullable ones pass boxed values, which may
    // be null and are handed to the builder unchanged.
    builder.addInteger(columnInfo.mnpTypeColKey, newObject.realmGet$mnpType());
    builder.addBoolean(columnInfo.isSelectColKey, newObject.realmGet$isSelect());

    // Create the underlying object and cache it
    Row row = builder.createNewObject();
    // newProxyInstance binds the new proxy to the created row. Caching it before returning lets
    // later references to the same source reuse this copy.
    com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  public static long insert(Realm realm, NumberModel object, Map<RealmModel,Long> cache) {
    // Returns the existing object key without inserting anything when the object is already
    // managed by this same realm file. Frozen objects skip this check and are inserted as new
    // rows.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return RealmFacadeAdapter.getObjectKeyOf(proxy);
      }
    }
    Table table = realm.getTable(NumberModel.class);
    long tableNativePtr = table.getNativePtr();
    NumberModelColumnInfo columnInfo = (NumberModelColumnInfo) realm.getSchema().getColumnInfo(NumberModel.class);
    long rowIndex = OsObject.createRow(table);
    // The row is created and recorded in the cache before its values are written; the cache maps
    // each source object to its row key.
    cache.put(object, rowIndex);
    String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$isdn();
    // A null value is not written, so that column keeps whatever value the newly created row
    // started with. insertOrUpdate writes an explicit null instead.
    if (realmGet$isdn != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, rowIndex, realmGet$isdn, false);
    }
    Long realmGet$prePrice = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$prePrice();
    if (realmGet$prePrice != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.prePriceColKey, rowIndex, realmGet$prePrice, false);
    }
    Long realmGet$posPrice = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$posPrice();
    if (realmGet$posPrice != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.posPriceColKey, rowIndex, realmGet$posPrice, false);
    }
    String realmGet$unit = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$unit();
    if (realmGet$unit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
    }
    String realmGet$desc = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$desc();
    if (realmGet$desc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
    }
    String realmGet$ownerId = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$ownerId();
    if (realmGet$ownerId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ownerIdColKey, rowIndex, realmGet$ownerId, false);
    }
    String realmGet$prodOfferId = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$prodOfferId();
    if (realmGet$prodOfferId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.prodOfferIdColKey, rowIndex, realmGet$prodOfferId, false);
    }
    Long realmGet$mnpPrice = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$mnpPrice();
    if (realmGet$mnpPrice != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.mnpPriceColKey, rowIndex, realmGet$mnpPrice, false);
    }
    Long realmGet$feePosPre = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$feePosPre();
    if (realmGet$feePosPre != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.feePosPreColKey, rowIndex, realmGet$feePosPre, false);
    }
    Long realmGet$mnpFee = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$mnpFee();
    if (realmGet$mnpFee != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.mnpFeeColKey, rowIndex, realmGet$mnpFee, false);
    }
    // The required columns are written unconditionally, since their getters return primitives that
    // cannot be null.
    Table.nativeSetLong(tableNativePtr, columnInfo.mnpTypeColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$mnpType(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$isSelect(), false);
    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    // The table, its native pointer and the column info are fetched once for the whole batch
    // instead of once per object.
    Table table = realm.getTable(NumberModel.class);
    long tableNativePtr = table.getNativePtr();
    NumberModelColumnInfo columnInfo = (NumberModelColumnInfo) realm.getSchema().getColumnInfo(NumberModel.class);
    NumberModel object = null;
    while (objects.hasNext()) {
      object = (NumberModel) objects.next();
      // Objects already in the cache, such as duplicates earlier in the same iterator, are
      // skipped, so each source object yields at most one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object of this realm records its existing key in the cache and is not copied
          // again.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$isdn();
      if (realmGet$isdn != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, rowIndex, realmGet$isdn, false);
      }
      Long realmGet$prePrice = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$prePrice();
      if (realmGet$prePrice != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.prePriceColKey, rowIndex, realmGet$prePrice, false);
      }
      Long realmGet$posPrice = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$posPrice();
      if (realmGet$posPrice != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.posPriceColKey, rowIndex, realmGet$posPrice, false);
      }
      String realmGet$unit = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$unit();
      if (realmGet$unit != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
      }
      String realmGet$desc = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$desc();
      if (realmGet$desc != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
      }
      String realmGet$ownerId = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$ownerId();
      if (realmGet$ownerId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ownerIdColKey, rowIndex, realmGet$ownerId, false);
      }
      String realmGet$prodOfferId = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$prodOfferId();
      if (realmGet$prodOfferId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.prodOfferIdColKey, rowIndex, realmGet$prodOfferId, false);
      }
      Long realmGet$mnpPrice = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$mnpPrice();
      if (realmGet$mnpPrice != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.mnpPriceColKey, rowIndex, realmGet$mnpPrice, false);
      }
      Long realmGet$feePosPre = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$feePosPre();
      if (realmGet$feePosPre != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.feePosPreColKey, rowIndex, realmGet$feePosPre, false);
      }
      Long realmGet$mnpFee = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$mnpFee();
      if (realmGet$mnpFee != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.mnpFeeColKey, rowIndex, realmGet$mnpFee, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.mnpTypeColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$mnpType(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$isSelect(), false);
    }
  }

  /**
   * Takes the same early return and creates a row the same way as insert, so an unmanaged object
   * gets a fresh row here too. The difference is below: null values are written as explicit nulls.
   */
  public static long insertOrUpdate(Realm realm, NumberModel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return RealmFacadeAdapter.getObjectKeyOf(proxy);
      }
    }
    Table table = realm.getTable(NumberModel.class);
    long tableNativePtr = table.getNativePtr();
    NumberModelColumnInfo columnInfo = (NumberModelColumnInfo) realm.getSchema().getColumnInfo(NumberModel.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$isdn();
    if (realmGet$isdn != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, rowIndex, realmGet$isdn, false);
    } else {
      // Writing null explicitly, instead of leaving the column untouched, makes every nullable
      // column mirror the source object, null included.
      Table.nativeSetNull(tableNativePtr, columnInfo.isdnColKey, rowIndex, false);
    }
    Long realmGet$prePrice = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$prePrice();
    if (realmGet$prePrice != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.prePriceColKey, rowIndex, realmGet$prePrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.prePriceColKey, rowIndex, false);
    }
    Long realmGet$posPrice = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$posPrice();
    if (realmGet$posPrice != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.posPriceColKey, rowIndex, realmGet$posPrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.posPriceColKey, rowIndex, false);
    }
    String realmGet$unit = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$unit();
    if (realmGet$unit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, rowIndex, false);
    }
    String realmGet$desc = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$desc();
    if (realmGet$desc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
    }
    String realmGet$ownerId = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$ownerId();
    if (realmGet$ownerId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ownerIdColKey, rowIndex, realmGet$ownerId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ownerIdColKey, rowIndex, false);
    }
    String realmGet$prodOfferId = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$prodOfferId();
    if (realmGet$prodOfferId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.prodOfferIdColKey, rowIndex, realmGet$prodOfferId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.prodOfferIdColKey, rowIndex, false);
    }
    Long realmGet$mnpPrice = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$mnpPrice();
    if (realmGet$mnpPrice != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.mnpPriceColKey, rowIndex, realmGet$mnpPrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mnpPriceColKey, rowIndex, false);
    }
    Long realmGet$feePosPre = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$feePosPre();
    if (realmGet$feePosPre != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.feePosPreColKey, rowIndex, realmGet$feePosPre, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.feePosPreColKey, rowIndex, false);
    }
    Long realmGet$mnpFee = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$mnpFee();
    if (realmGet$mnpFee != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.mnpFeeColKey, rowIndex, realmGet$mnpFee, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mnpFeeColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.mnpTypeColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$mnpType(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$isSelect(), false);
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    // Batch form: it follows the same per-object steps as the single insertOrUpdate but shares one
    // table lookup across all objects.
    Table table = realm.getTable(NumberModel.class);
    long tableNativePtr = table.getNativePtr();
    NumberModelColumnInfo columnInfo = (NumberModelColumnInfo) realm.getSchema().getColumnInfo(NumberModel.class);
    NumberModel object = null;
    while (objects.hasNext()) {
      object = (NumberModel) objects.next();
      // Cached objects are skipped so that repeated entries in the iterator do not create extra
      // rows.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object in this realm only has its existing key recorded.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$isdn();
      if (realmGet$isdn != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, rowIndex, realmGet$isdn, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isdnColKey, rowIndex, false);
      }
      Long realmGet$prePrice = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$prePrice();
      if (realmGet$prePrice != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.prePriceColKey, rowIndex, realmGet$prePrice, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.prePriceColKey, rowIndex, false);
      }
      Long realmGet$posPrice = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$posPrice();
      if (realmGet$posPrice != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.posPriceColKey, rowIndex, realmGet$posPrice, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.posPriceColKey, rowIndex, false);
      }
      String realmGet$unit = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$unit();
      if (realmGet$unit != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, rowIndex, false);
      }
      String realmGet$desc = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$desc();
      if (realmGet$desc != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
      }
      String realmGet$ownerId = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$ownerId();
      if (realmGet$ownerId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ownerIdColKey, rowIndex, realmGet$ownerId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ownerIdColKey, rowIndex, false);
      }
      String realmGet$prodOfferId = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$prodOfferId();
      if (realmGet$prodOfferId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.prodOfferIdColKey, rowIndex, realmGet$prodOfferId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.prodOfferIdColKey, rowIndex, false);
      }
      Long realmGet$mnpPrice = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$mnpPrice();
      if (realmGet$mnpPrice != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.mnpPriceColKey, rowIndex, realmGet$mnpPrice, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.mnpPriceColKey, rowIndex, false);
      }
      Long realmGet$feePosPre = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$feePosPre();
      if (realmGet$feePosPre != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.feePosPreColKey, rowIndex, realmGet$feePosPre, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.feePosPreColKey, rowIndex, false);
      }
      Long realmGet$mnpFee = ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$mnpFee();
      if (realmGet$mnpFee != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.mnpFeeColKey, rowIndex, realmGet$mnpFee, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.mnpFeeColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.mnpTypeColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$mnpType(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectColKey, rowIndex, ((com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) object).realmGet$isSelect(), false);
    }
  }

  public static NumberModel createDetachedCopy(NumberModel realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null when the depth is past maxDepth or the source is null. With maxDepth 0, for
    // example, the top-level call at depth 0 copies, while anything reached at depth 1 would come
    // back null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    NumberModel unmanagedObject;
    // On the first visit, an unmanaged copy is created and recorded together with the depth at
    // which it was first reached.
    if (cachedObject == null) {
      unmanagedObject = new NumberModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (NumberModel)cachedObject.object;
      }
      unmanagedObject = (NumberModel)cachedObject.object;
      // Example: a copy cached at minDepth 2 and reached again at depth 3 is returned as is.
      // Reached again at depth 1, it falls through, minDepth drops to 1, and its fields are filled
      // again.
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) unmanagedObject;
    com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface) realmObject;
    // Values are read from the managed source through its getters and written to the unmanaged
    // copy through the shared accessor interface, in column order.
    unmanagedCopy.realmSet$isdn((String) realmSource.realmGet$isdn());
    unmanagedCopy.realmSet$prePrice((Long) realmSource.realmGet$prePrice());
    unmanagedCopy.realmSet$posPrice((Long) realmSource.realmGet$posPrice());
    unmanagedCopy.realmSet$unit((String) realmSource.realmGet$unit());
    unmanagedCopy.realmSet$desc((String) realmSource.realmGet$desc());
    unmanagedCopy.realmSet$ownerId((String) realmSource.realmGet$ownerId());
    unmanagedCopy.realmSet$prodOfferId((String) realmSource.realmGet$prodOfferId());
    unmanagedCopy.realmSet$mnpPrice((Long) realmSource.realmGet$mnpPrice());
    unmanagedCopy.realmSet$feePosPre((Long) realmSource.realmGet$feePosPre());
    unmanagedCopy.realmSet$mnpFee((Long) realmSource.realmGet$mnpFee());
    unmanagedCopy.realmSet$mnpType((int) realmSource.realmGet$mnpType());
    unmanagedCopy.realmSet$isSelect((boolean) realmSource.realmGet$isSelect());

    return unmanagedObject;
  }

  public static com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The thread-local context has to be set before the constructor runs so
    // realm$injectObjectContext can bind the new proxy to this row. It is cleared afterwards so no
    // later construction on this thread picks up this row. Default values are refused, and no
    // fields are excluded.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(NumberModel.class), false, Collections.<String>emptyList());
    com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy();
    objectContext.clear();
    return obj;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An object that is no longer valid gets a fixed marker string, because reading its columns
    // would fail in checkIfValid.
    if (!RealmObject.isValid(this)) {
      return decoder.decode(5305);
    }
    // Otherwise the fixed strings from decoder are interleaved with the twelve values in column
    // order, and null values appear as the text null.
    StringBuilder stringBuilder = new StringBuilder(decoder.decode(5306));
    stringBuilder.append(realmGet$isdn() != null ? realmGet$isdn() : "null");
    stringBuilder.append(decoder.decode(5307));
    stringBuilder.append(realmGet$prePrice() != null ? realmGet$prePrice() : "null");
    stringBuilder.append(decoder.decode(5308));
    stringBuilder.append(realmGet$posPrice() != null ? realmGet$posPrice() : "null");
    stringBuilder.append(decoder.decode(5309));
    stringBuilder.append(realmGet$unit() != null ? realmGet$unit() : "null");
    stringBuilder.append(decoder.decode(5310));
    stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
    stringBuilder.append(decoder.decode(5311));
    stringBuilder.append(realmGet$ownerId() != null ? realmGet$ownerId() : "null");
    stringBuilder.append(decoder.decode(5312));
    stringBuilder.append(realmGet$prodOfferId() != null ? realmGet$prodOfferId() : "null");
    stringBuilder.append(decoder.decode(5313));
    stringBuilder.append(realmGet$mnpPrice() != null ? realmGet$mnpPrice() : "null");
    stringBuilder.append(decoder.decode(5314));
    stringBuilder.append(realmGet$feePosPre() != null ? realmGet$feePosPre() : "null");
    stringBuilder.append(decoder.decode(5315));
    stringBuilder.append(realmGet$mnpFee() != null ? realmGet$mnpFee() : "null");
    stringBuilder.append(decoder.decode(5316));
    stringBuilder.append(realmGet$mnpType());
    stringBuilder.append(decoder.decode(5317));
    stringBuilder.append(realmGet$isSelect());
    stringBuilder.append(decoder.decode(5318));
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The proxy must be bound, since these calls dereference proxyState and its realm and row.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
    long objectKey = proxyState.getRow$realm().getObjectKey();

    // Combines the path, table name and object key with the usual 17/31 scheme. Field values are
    // left out, so editing a field does not change the hash. The key is folded to an int by xoring
    // its halves: 5 stays 5, while 4294967297, with high half 1 and low half 1, folds to 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of exactly this class can be equal, so an unmanaged NumberModel never equals a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy aNumberModel = (com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aNumberModel.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Two proxies are equal only if they share realm path, frozen state, snapshot version, table
    // and object key, so the same row seen at two versions compares unequal.
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
    String otherTableName = RealmFacadeAdapter.getTableNameOf(aNumberModel.proxyState);
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Path, table name and object key, every input to hashCode, are all compared here, so proxies
    // that are equal also have equal hashes.
    return proxyState.getRow$realm().getObjectKey() == aNumberModel.proxyState.getRow$realm().getObjectKey();
  }
}
