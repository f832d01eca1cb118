/*
 * Holds the arguments for PromotionFragment, a required PromoRequest and an optional PromoCode, in
 * a map keyed by strings from decoder.decode. fromBundle validates a Bundle and fills the map, and
 * toBundle writes the map back out. The nested Builder creates or copies an instance through a
 * private constructor. equals, hashCode and toString are built from the two getters.
 */
package com.alnenor.flight.ui.main.payment.promotion;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.data.model.api.payment.promo.PromoRequest;

import java.io.Serializable;
import java.util.HashMap;

import strings.decoder;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class PromotionFragmentArgs implements NavArgs {
  @SuppressLint("RestrictedApi")
  private final HashMap arguments = new HashMap();

  @SuppressLint("RestrictedApi")
  private PromotionFragmentArgs() {
  }

  @SuppressLint("RestrictedApi")
  private PromotionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  public static PromotionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PromotionFragmentArgs __args = new PromotionFragmentArgs();
    // A bundle for which the helper check fails is rejected with IllegalArgumentException before
    // any value is read.
    if (!FlightScreenHelpers.containsKeyWithLoaderOf(bundle, decoder.decode(10154), PromotionFragmentArgs.class)) {
      throw new IllegalArgumentException(decoder.decode(10159));
    }
    // The test depends only on the PromoRequest class, so for a given build the same branch is
    // always taken.
    if (Parcelable.class.isAssignableFrom(PromoRequest.class) || Serializable.class.isAssignableFrom(PromoRequest.class)) {
      PromoRequest request = (PromoRequest) bundle.get(decoder.decode(10154));
      // The key being present is not enough: a null request value is also rejected.
      if (request == null) {
        throw new IllegalArgumentException(decoder.decode(10158));
      }
      __args.arguments.put(decoder.decode(10154), request);
    } else  {
      throw new UnsupportedOperationException(PromoRequest.class.getName().concat(decoder.decode(10155)));
    }
    // The promo code key must be present, but unlike the request its value may be null and is
    // stored as such.
    if (!bundle.containsKey(decoder.decode(10156))) {
      throw new IllegalArgumentException(decoder.decode(10157));
    }
    if (Parcelable.class.isAssignableFrom(PromoCode.class) || Serializable.class.isAssignableFrom(PromoCode.class)) {
      PromoCode promoCode = (PromoCode) bundle.get(decoder.decode(10156));
      __args.arguments.put(decoder.decode(10156), promoCode);
    } else  {
      throw new UnsupportedOperationException(PromoCode.class.getName().concat(decoder.decode(10155)));
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PromotionFragmentArgs that = (PromotionFragmentArgs) object;
    // Equal only when key presence and values match; the request is compared first, then the promo
    // code, and null values on both sides count as equal.
    if (arguments.containsKey(decoder.decode(10160)) != that.arguments.containsKey(decoder.decode(10160))) {
      return false;
    }
    if (getRequest() != null ? !getRequest().equals(that.getRequest()) : that.getRequest() != null) {
      return false;
    }
    if (arguments.containsKey(decoder.decode(10161)) != that.arguments.containsKey(decoder.decode(10161))) {
      return false;
    }
    if (getPromoCode() != null ? !getPromoCode().equals(that.getPromoCode()) : that.getPromoCode() != null) {
      return false;
    }
    return true;
  }

  @SuppressLint("RestrictedApi")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: with both values null, result goes 1, then 31, then 961.
    result = 31 * result + (getRequest() != null ? getRequest().hashCode() : 0);
    result = 31 * result + (getPromoCode() != null ? getPromoCode().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @Nullable
  public PromoCode getPromoCode() {
    return (PromoCode) arguments.get(decoder.decode(10162));
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public PromoRequest getRequest() {
    return (PromoRequest) arguments.get(decoder.decode(10163));
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only entries present in the map are written, so a missing entry stays absent from the Bundle
    // rather than becoming null.
    if (arguments.containsKey(decoder.decode(10164))) {
      PromoRequest request = (PromoRequest) arguments.get(decoder.decode(10164));
      // A null value takes the Parcelable branch, because casting null succeeds and a null entry
      // can be stored.
      if ((Parcelable.class.isAssignableFrom(PromoRequest.class) || request == null)) {
        __result.putParcelable(decoder.decode(10164), (Parcelable) Parcelable.class.cast(request));
      } else if (Serializable.class.isAssignableFrom(PromoRequest.class)) {
        __result.putSerializable(decoder.decode(10164), (Serializable) Serializable.class.cast(request));
      } else {
        throw new UnsupportedOperationException(PromoRequest.class.getName() + decoder.decode(10165));
      }
    }
    if (arguments.containsKey(decoder.decode(10166))) {
      PromoCode promoCode = (PromoCode) arguments.get(decoder.decode(10166));
      if ((Parcelable.class.isAssignableFrom(PromoCode.class) || promoCode == null)) {
        __result.putParcelable(decoder.decode(10166), (Parcelable) Parcelable.class.cast(promoCode));
      } else if (Serializable.class.isAssignableFrom(PromoCode.class)) {
        __result.putSerializable(decoder.decode(10166), (Serializable) Serializable.class.cast(promoCode));
      } else {
        throw new UnsupportedOperationException(PromoCode.class.getName() + decoder.decode(10165));
      }
    }
    return __result;
  }

  @SuppressLint("RestrictedApi")
  @Override
  public String toString() {
    // Wraps the request and promo code values in decoded text for logging.
    return decoder.decode(10167) + getRequest()
        + decoder.decode(10168) + getPromoCode()
        + decoder.decode(10169);
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  public static class Builder {
    @SuppressLint("RestrictedApi")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance, so the builder can change values without
     * touching the original.
     */
    public Builder(PromotionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull PromoRequest request, @Nullable PromoCode promoCode) {
      // The request is required, and a null one throws at once; the promo code may be null.
      if (request == null) {
        throw new IllegalArgumentException(decoder.decode(15849));
      }
      this.arguments.put(decoder.decode(15847), request);
      this.arguments.put(decoder.decode(15848), promoCode);
    }

    @NonNull
    public PromotionFragmentArgs build() {
      // The constructor copies the map with putAll, so later builder calls do not change an
      // instance already built.
      com.alnenor.flight.ui.main.payment.promotion.PromotionFragmentArgs result = new com.alnenor.flight.ui.main.payment.promotion.PromotionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRequest(@NonNull PromoRequest request) {
      if (request == null) {
        throw new IllegalArgumentException(decoder.decode(15854));
      }
      this.arguments.put(decoder.decode(15853), request);
      return this;
    }

    @NonNull
    public Builder setPromoCode(@Nullable PromoCode promoCode) {
      // Null is accepted and stored, matching the nullable promo code argument.
      this.arguments.put(decoder.decode(15852), promoCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PromoRequest getRequest() {
      return (PromoRequest) arguments.get(decoder.decode(15851));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PromoCode getPromoCode() {
      return (PromoCode) arguments.get(decoder.decode(15850));
    }
  }
}
