/*
 * Carries the two required navigation arguments of the customer editor, a CustomerInfo and a
 * CustomerListener, in a raw HashMap keyed by "customer" and "listener". fromBundle reads and
 * checks them from a Bundle, toBundle writes them back, and Builder assembles a new set or copies
 * an existing one. Both arguments are non-null: every entry point rejects a missing or null value
 * with IllegalArgumentException, and a class that is neither Parcelable nor Serializable with
 * UnsupportedOperationException. equals, hashCode and toString depend only on the two stored
 * values.
 */
package com.alnenor.flight.ui.main.bookInfo.customer.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerListener;

import java.io.Serializable;
import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class CustomerEditorFragmentArgs implements NavArgs {
  /**
   * Holds only the keys "customer" and "listener"; the getters cast on read and return null for a
   * key that was never stored.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CustomerEditorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CustomerEditorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CustomerEditorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Starts empty; both keys must be found and non-null or the method throws before returning.
    CustomerEditorFragmentArgs __result = new CustomerEditorFragmentArgs();
    // Presence of "customer" is tested through FlightScreenHelpers.containsKeyWithLoaderOf with
    // this class, while "listener" uses plain Bundle.containsKey; a false result here raises the
    // missing-argument error.
    if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, "customer", CustomerEditorFragmentArgs.class)) {
      // The check is made on the declared class, not on the value, so it fails for every value
      // once the class implements neither interface.
      if (!Parcelable.class.isAssignableFrom(CustomerInfo.class) && !Serializable.class.isAssignableFrom(CustomerInfo.class)) {
        throw new UnsupportedOperationException(CustomerInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CustomerInfo customer = (CustomerInfo) bundle.get("customer");
      if (customer == null) {
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("customer", customer);
    } else {
      throw new IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue");
    }
    // Same validation as for customer, applied to the listener entry.
    if (bundle.containsKey("listener")) {
      if (!Parcelable.class.isAssignableFrom(CustomerListener.class) && !Serializable.class.isAssignableFrom(CustomerListener.class)) {
        throw new UnsupportedOperationException(CustomerListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CustomerListener listener = (CustomerListener) bundle.get("listener");
      if (listener == null) {
        throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listener", listener);
    } else {
      throw new IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CustomerInfo getCustomer() {
    return (CustomerInfo) arguments.get("customer");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CustomerListener getListener() {
    return (CustomerListener) arguments.get("listener");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Keys absent from the map are left out of the Bundle rather than written as null.
    Bundle __result = new Bundle();
    if (arguments.containsKey("customer")) {
      CustomerInfo customer = (CustomerInfo) arguments.get("customer");
      // Parcelable is preferred; a null value also takes this branch because casting null always
      // succeeds, so it is stored as a null Parcelable. Serializable is the fallback.
      if (Parcelable.class.isAssignableFrom(CustomerInfo.class) || customer == null) {
        __result.putParcelable("customer", (Parcelable) Parcelable.class.cast(customer));
      } else if (Serializable.class.isAssignableFrom(CustomerInfo.class)) {
        __result.putSerializable("customer", (Serializable) Serializable.class.cast(customer));
      } else {
        throw new UnsupportedOperationException(CustomerInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("listener")) {
      CustomerListener listener = (CustomerListener) arguments.get("listener");
      if (Parcelable.class.isAssignableFrom(CustomerListener.class) || listener == null) {
        __result.putParcelable("listener", (Parcelable) Parcelable.class.cast(listener));
      } else if (Serializable.class.isAssignableFrom(CustomerListener.class)) {
        __result.putSerializable("listener", (Serializable) Serializable.class.cast(listener));
      } else {
        throw new UnsupportedOperationException(CustomerListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CustomerEditorFragmentArgs that = (CustomerEditorFragmentArgs) object;
    // Key presence is compared before the values so that an absent key and a key mapped to null
    // are still told apart.
    if (arguments.containsKey("customer") != that.arguments.containsKey("customer")) {
      return false;
    }
    if (getCustomer() != null ? !getCustomer().equals(that.getCustomer()) : that.getCustomer() != null) {
      return false;
    }
    if (arguments.containsKey("listener") != that.arguments.containsKey("listener")) {
      return false;
    }
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier combination; with both values null the result is 31 * (31 * 1 +
    // 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getCustomer() != null ? getCustomer().hashCode() : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CustomerEditorFragmentArgs{"
        + "customer=" + getCustomer()
        + ", listener=" + getListener()
        + "}";
  }

  /**
   * Mutable helper for assembling arguments; it owns its own map, so changes made after build do
   * not reach an instance already built.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CustomerEditorFragmentArgs original) {
      // Copies the entries into this builder's map, so editing the builder leaves original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CustomerInfo customer, @NonNull CustomerListener listener) {
      // customer is stored before listener is checked, but a null listener throws out of the
      // constructor, so the half-filled builder is never returned.
      if (customer == null) {
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customer", customer);
      if (listener == null) {
        throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listener", listener);
    }

    @NonNull
    public CustomerEditorFragmentArgs build() {
      // The private constructor copies the map, so one builder can produce several independent
      // instances.
      CustomerEditorFragmentArgs result = new CustomerEditorFragmentArgs(arguments);
      return result;
    }

    /**
     * Setters apply the same null check as the constructor and return this so calls can be
     * chained.
     */
    @NonNull
    public Builder setCustomer(@NonNull CustomerInfo customer) {
      if (customer == null) {
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customer", customer);
      return this;
    }

    @NonNull
    public Builder setListener(@NonNull CustomerListener listener) {
      if (listener == null) {
        throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listener", listener);
      return this;
    }

    /**
     * Both keys are set by either constructor when the source was itself built through a checked
     * path.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public CustomerInfo getCustomer() {
      return (CustomerInfo) arguments.get("customer");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomerListener getListener() {
      return (CustomerListener) arguments.get("listener");
    }
  }
}
