/*
 * Carries the three navigation arguments of the promo detail screen: a promo code, a promo
 * preference and a request info, kept in a map keyed by string. fromBundle reads all three from a
 * Bundle and validates them, throwing when any is absent or null. toBundle writes back whichever
 * entries are present, as Parcelable or Serializable. Builder creates or copies an argument set
 * and checks each setter for null. equals, hashCode and toString all work through the three
 * getters.
 */
package com.alnenor.flight.ui.main.payment.promotion.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.data.model.api.payment.promo.PromoRequest;

import java.io.Serializable;
import java.util.HashMap;

import strings.decoder;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class PromoDetailFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; the getters cast entries back to their types.
   */
  private final HashMap arguments = new HashMap();

  private PromoDetailFragmentArgs() {
  }

  /**
   * Copies the map, so later changes to a Builder do not reach args that were already built.
   */
  private PromoDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PromoDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PromoDetailFragmentArgs __result = new PromoDetailFragmentArgs();
    // Presence of the promo code is tested with FlightScreenHelpers.containsKeyWithLoaderOf and
    // this class. The other two keys use plain Bundle.containsKey.
    if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, decoder.decode(6616), PromoDetailFragmentArgs.class)) {
      // The check depends only on the class: it passes when PromoCode implements Parcelable or
      // Serializable, and otherwise the read fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PromoCode.class) || Serializable.class.isAssignableFrom(PromoCode.class)) {
        PromoCode promoCode = (PromoCode) bundle.get(decoder.decode(6616));
        // A key that is present with a null value is rejected, just like a missing key, but with a
        // different message.
        if (promoCode == null) {
          throw new IllegalArgumentException(decoder.decode(6624));
        }
        __result.arguments.put(decoder.decode(6616), promoCode);
      } else {
        throw new UnsupportedOperationException(PromoCode.class.getName() + decoder.decode(6617));
      }
    } else {
      throw new IllegalArgumentException(decoder.decode(6625));
    }
    // The preference follows the same pattern: a missing key and a null value each throw
    // IllegalArgumentException.
    if (bundle.containsKey(decoder.decode(6618))) {
      PromoCode promoPreference;
      if (Parcelable.class.isAssignableFrom(PromoCode.class) || Serializable.class.isAssignableFrom(PromoCode.class)) {
        promoPreference = (PromoCode) bundle.get(decoder.decode(6618));
      } else {
        throw new UnsupportedOperationException(PromoCode.class.getName() + decoder.decode(6617));
      }
      if (promoPreference == null) {
        throw new IllegalArgumentException(decoder.decode(6622));
      }
      __result.arguments.put(decoder.decode(6618), promoPreference);
    } else {
      throw new IllegalArgumentException(decoder.decode(6623));
    }
    // This entry holds a PromoRequest.Info, not a whole PromoRequest.
    if (bundle.containsKey(decoder.decode(6619))) {
      PromoRequest.Info request;
      if (Parcelable.class.isAssignableFrom(PromoRequest.Info.class) || Serializable.class.isAssignableFrom(PromoRequest.Info.class)) {
        request = (PromoRequest.Info) bundle.get(decoder.decode(6619));
      } else {
        throw new UnsupportedOperationException(PromoRequest.Info.class.getName() + decoder.decode(6617));
      }
      if (request == null) {
        throw new IllegalArgumentException(decoder.decode(6620));
      }
      __result.arguments.put(decoder.decode(6619), request);
    } else {
      throw new IllegalArgumentException(decoder.decode(6621));
    }
    // Reaching this point means all three arguments were found and are non-null.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PromoCode getPromoCode() {
    // Each getter looks up its own key and returns null if the map has no entry under it.
    return (PromoCode) arguments.get(decoder.decode(6629));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PromoCode getPromoPreference() {
    return (PromoCode) arguments.get(decoder.decode(6630));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PromoRequest.Info getRequest() {
    return (PromoRequest.Info) arguments.get(decoder.decode(6631));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // Checks run in order: identity, then exact class, then for each argument its key presence
    // followed by value equality.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PromoDetailFragmentArgs that = (PromoDetailFragmentArgs) object;
    if (arguments.containsKey(decoder.decode(6626)) != that.arguments.containsKey(decoder.decode(6626))) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, while one null and one value do not.
    if (getPromoCode() != null ? !getPromoCode().equals(that.getPromoCode()) : that.getPromoCode() != null) {
      return false;
    }
    if (arguments.containsKey(decoder.decode(6627)) != that.arguments.containsKey(decoder.decode(6627))) {
      return false;
    }
    if (getPromoPreference() != null ? !getPromoPreference().equals(that.getPromoPreference()) : that.getPromoPreference() != null) {
      return false;
    }
    if (arguments.containsKey(decoder.decode(6628)) != that.arguments.containsKey(decoder.decode(6628))) {
      return false;
    }
    if (getRequest() != null ? !getRequest().equals(that.getRequest()) : that.getRequest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Accumulates with the usual multiplier of 31, counting a null value as 0. With all three
    // null: 31*1 = 31, 31*31 = 961, 31*961 = 29791.
    int result = 1;
    result = 31 * result + (getPromoCode() != null ? getPromoCode().hashCode() : 0);
    result = 31 * result + (getPromoPreference() != null ? getPromoPreference().hashCode() : 0);
    result = 31 * result + (getRequest() != null ? getRequest().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Puts fixed text pieces before, between and after the three values.
    return new StringBuilder(decoder.decode(6636))
        .append(getPromoCode())
        .append(decoder.decode(6637))
        .append(getPromoPreference())
        .append(decoder.decode(6638))
        .append(getRequest())
        .append(decoder.decode(6639))
      .toString();
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only entries present in the map are written, so a partly filled map gives a partial Bundle.
    if (arguments.containsKey(decoder.decode(6632))) {
      PromoCode promoCode = (PromoCode) arguments.get(decoder.decode(6632));
      // Parcelable is used when the type implements it. A null value also goes through
      // putParcelable, because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(PromoCode.class) || promoCode == null) {
        __result.putParcelable(decoder.decode(6632), (Parcelable) Parcelable.class.cast(promoCode));
      } else if (Serializable.class.isAssignableFrom(PromoCode.class)) {
        __result.putSerializable(decoder.decode(6632), (Serializable) Serializable.class.cast(promoCode));
      } else {
        throw new UnsupportedOperationException(PromoCode.class.getName() + decoder.decode(6633));
      }
    }
    if (arguments.containsKey(decoder.decode(6634))) {
      PromoCode promoPreference = (PromoCode) arguments.get(decoder.decode(6634));
      if (Parcelable.class.isAssignableFrom(PromoCode.class) || promoPreference == null) {
        __result.putParcelable(decoder.decode(6634), (Parcelable) Parcelable.class.cast(promoPreference));
      } else if (Serializable.class.isAssignableFrom(PromoCode.class)) {
        __result.putSerializable(decoder.decode(6634), (Serializable) Serializable.class.cast(promoPreference));
      } else {
        throw new UnsupportedOperationException(PromoCode.class.getName() + decoder.decode(6633));
      }
    }
    if (arguments.containsKey(decoder.decode(6635))) {
      PromoRequest.Info request = (PromoRequest.Info) arguments.get(decoder.decode(6635));
      if (Parcelable.class.isAssignableFrom(PromoRequest.Info.class) || request == null) {
        __result.putParcelable(decoder.decode(6635), (Parcelable) Parcelable.class.cast(request));
      } else if (Serializable.class.isAssignableFrom(PromoRequest.Info.class)) {
        __result.putSerializable(decoder.decode(6635), (Serializable) Serializable.class.cast(request));
      } else {
        throw new UnsupportedOperationException(PromoRequest.Info.class.getName() + decoder.decode(6633));
      }
    }
    return __result;
  }

  public static class Builder {
    /**
     * Holds values under the literal keys "promoCode", "promoPreference" and "request".
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PromoDetailFragmentArgs original) {
      // Copies every entry of an existing args object so that single values can then be replaced.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PromoCode promoCode, @NonNull PromoCode promoPreference,
        @NonNull PromoRequest.Info request) {
      // Each argument is checked and stored in turn, so a null argument throws before the Builder
      // is returned.
      if (promoCode == null) {
        throw new IllegalArgumentException("Argument \"promoCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promoCode", promoCode);
      if (promoPreference == null) {
        throw new IllegalArgumentException("Argument \"promoPreference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promoPreference", promoPreference);
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request", request);
    }

    @NonNull
    public PromoDetailFragmentArgs build() {
      // The private constructor copies this map, so the Builder can keep being changed and reused
      // after build.
      PromoDetailFragmentArgs result = new PromoDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPromoCode(@NonNull PromoCode promoCode) {
      if (promoCode == null) {
        throw new IllegalArgumentException("Argument \"promoCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promoCode", promoCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPromoPreference(@NonNull PromoCode promoPreference) {
      if (promoPreference == null) {
        throw new IllegalArgumentException("Argument \"promoPreference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promoPreference", promoPreference);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setRequest(@NonNull PromoRequest.Info request) {
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request", request);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PromoCode getPromoCode() {
      // Returns the current value. A Builder copied from existing args returns whatever those args
      // held under this key.
      return (PromoCode) arguments.get("promoCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PromoCode getPromoPreference() {
      return (PromoCode) arguments.get("promoPreference");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PromoRequest.Info getRequest() {
      return (PromoRequest.Info) arguments.get("request");
    }
  }
}
