/*
 * Navigation action from the promo list to the promo detail screen. It carries three values: the
 * tapped promo code, the current promo preference and the request info. openPromoDetail builds an
 * OpenPromoDetail, which rejects nulls and stores each value in a map under a fixed string key.
 * The navigation library reads getActionId and getArguments from it, and getArguments turns the
 * map into a Bundle under the same keys. equals and hashCode cover the three values plus the
 * action id, so two actions with equal arguments but different ids are not equal.
 */
package com.alnenor.flight.ui.main.payment.promotion;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.data.model.api.payment.promo.PromoRequest;

import java.io.Serializable;
import java.util.HashMap;

public class PromotionFragmentDirections {
  private PromotionFragmentDirections() {
  }

  @NonNull
  public static OpenPromoDetail openPromoDetail(@NonNull PromoCode promoCode,
      @NonNull PromoCode promoPreference, @NonNull PromoRequest.Info request) {
    // All three arguments must be non-null, otherwise the constructor throws
    // IllegalArgumentException.
    return new OpenPromoDetail(promoCode, promoPreference, request);
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  public static class OpenPromoDetail implements NavDirections {
    @SuppressLint("RestrictedApi")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    private OpenPromoDetail(@NonNull PromoCode promoCode, @NonNull PromoCode promoPreference,
        @NonNull PromoRequest.Info request) {
      // Each value is checked before it is stored, so a null anywhere makes construction fail and
      // no partially filled action is returned.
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

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    @NonNull
    public OpenPromoDetail setPromoCode(@NonNull PromoCode promoCode) {
      // Setters keep the non-null rule and return this so calls can be chained.
      if (promoCode == null) {
        throw new IllegalArgumentException("Argument \"promoCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promoCode", promoCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    @NonNull
    public OpenPromoDetail setPromoPreference(@NonNull PromoCode promoPreference) {
      if (promoPreference == null) {
        throw new IllegalArgumentException("Argument \"promoPreference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promoPreference", promoPreference);
      return this;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    @NonNull
    public OpenPromoDetail setRequest(@NonNull PromoRequest.Info request) {
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request", request);
      return this;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each map entry is written under the same key it is stored under, preferring putParcelable
      // and falling back to putSerializable. A type that is neither fails only when the Bundle is
      // built, not at construction.
      if (arguments.containsKey("promoCode")) {
        PromoCode promoCode = (PromoCode) arguments.get("promoCode");
        // A null value would take the Parcelable branch, since casting null succeeds; the
        // constructor and setters keep values from being null here.
        if ((Parcelable.class.isAssignableFrom(PromoCode.class) || promoCode == null)) {
          __result.putParcelable("promoCode", (Parcelable) Parcelable.class.cast(promoCode));
        } else if (Serializable.class.isAssignableFrom(PromoCode.class)) {
          __result.putSerializable("promoCode", (Serializable) Serializable.class.cast(promoCode));
        } else {
          throw new UnsupportedOperationException(PromoCode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("promoPreference")) {
        PromoCode promoPreference = (PromoCode) arguments.get("promoPreference");
        if ((Parcelable.class.isAssignableFrom(PromoCode.class) || promoPreference == null)) {
          __result.putParcelable("promoPreference", (Parcelable) Parcelable.class.cast(promoPreference));
        } else if (Serializable.class.isAssignableFrom(PromoCode.class)) {
          __result.putSerializable("promoPreference", (Serializable) Serializable.class.cast(promoPreference));
        } else {
          throw new UnsupportedOperationException(PromoCode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("request")) {
        PromoRequest.Info request = (PromoRequest.Info) arguments.get("request");
        // PromoRequest.Info goes through the same Parcelable-then-Serializable choice as the promo
        // codes.
        if ((Parcelable.class.isAssignableFrom(PromoRequest.Info.class) || request == null)) {
          __result.putParcelable("request", (Parcelable) Parcelable.class.cast(request));
        } else if (Serializable.class.isAssignableFrom(PromoRequest.Info.class)) {
          __result.putSerializable("request", (Serializable) Serializable.class.cast(request));
        } else {
          throw new UnsupportedOperationException(PromoRequest.Info.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The navigation graph resolves this id to the detail destination.
      return R.id.openPromoDetail;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @SuppressLint("RestrictedApi")
    @NonNull
    public PromoCode getPromoCode() {
      // Never null for instances built here, since the constructor and setters reject nulls.
      return (PromoCode) arguments.get("promoCode");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @SuppressLint("RestrictedApi")
    @NonNull
    public PromoCode getPromoPreference() {
      return (PromoCode) arguments.get("promoPreference");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @SuppressLint("RestrictedApi")
    @NonNull
    public PromoRequest.Info getRequest() {
      return (PromoRequest.Info) arguments.get("request");
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenPromoDetail that = (OpenPromoDetail) object;
      // Compares key presence and value for each argument in turn, then the action id; the first
      // mismatch returns false.
      if (arguments.containsKey("promoCode") != that.arguments.containsKey("promoCode")) {
        return false;
      }
      if (getPromoCode() != null ? !getPromoCode().equals(that.getPromoCode()) : that.getPromoCode() != null) {
        return false;
      }
      if (arguments.containsKey("promoPreference") != that.arguments.containsKey("promoPreference")) {
        return false;
      }
      if (getPromoPreference() != null ? !getPromoPreference().equals(that.getPromoPreference()) : that.getPromoPreference() != null) {
        return false;
      }
      if (arguments.containsKey("request") != that.arguments.containsKey("request")) {
        return false;
      }
      if (getRequest() != null ? !getRequest().equals(that.getRequest()) : that.getRequest() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int hashCode() {
      // With hashes h1, h2, h3 and action id A, result is 923521 + 29791·h1 + 961·h2 + 31·h3 + A,
      // wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getPromoCode() != null ? getPromoCode().hashCode() : 0);
      result = 31 * result + (getPromoPreference() != null ? getPromoPreference().hashCode() : 0);
      result = 31 * result + (getRequest() != null ? getRequest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public String toString() {
      // Prints the action id followed by the three argument values.
      return "OpenPromoDetail(actionId=" + getActionId() + "){"
          + "promoCode=" + getPromoCode()
          + ", promoPreference=" + getPromoPreference()
          + ", request=" + getRequest()
          + "}";
    }
  }
}
