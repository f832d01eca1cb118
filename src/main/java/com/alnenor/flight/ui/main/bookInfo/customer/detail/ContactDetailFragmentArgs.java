/*
 * Carries the customer and listener arguments of the contact detail screen between a Bundle and
 * typed getters. fromBundle reads both values into a key-to-value map and throws
 * IllegalArgumentException when either is absent or null. toBundle writes them back as Parcelable
 * or Serializable, and the getters, equals, hashCode and toString all read the same map. Keys here
 * come from StringDecoder lookups, while Builder uses the literal keys "customer" and "listener"
 * and produces a new instance from its own copy of the map.
 */
package com.alnenor.flight.ui.main.bookInfo.customer.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerListener;

import java.io.Serializable;
import java.util.HashMap;

import strings.StringDecoder;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class ContactDetailFragmentArgs implements NavArgs {
  /**
   * Untyped map from argument key to value; the getters cast on read, so a value of the wrong type
   * fails there with ClassCastException.
   */
  private final HashMap arguments = new HashMap();
  private ContactDetailFragmentArgs() {
  }
  private ContactDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later builder changes don't affect it.
    this.arguments.putAll(argumentsMap);
  }
  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactDetailFragmentArgs __result = new ContactDetailFragmentArgs();
    String customerKey = StringDecoder.decode(6805);
    // The customer must be present; otherwise the outer else throws before the listener is looked
    // at.
    if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, customerKey, ContactDetailFragmentArgs.class)) {
      String notSupported = StringDecoder.decode(6806);
      // This type check guards the cast below and throws UnsupportedOperationException with the
      // class name followed by the notSupported text.
      if (!Parcelable.class.isAssignableFrom(CustomerInfo.class) && !Serializable.class.isAssignableFrom(CustomerInfo.class)) {
        throw new UnsupportedOperationException(CustomerInfo.class.getName().concat(notSupported));
      }
      CustomerInfo customer = (CustomerInfo) bundle.get(customerKey);
      // A key that is present but holds null is rejected as well.
      if (customer == null) {
        throw new IllegalArgumentException(StringDecoder.decode(6810));
      }
      __result.arguments.put(customerKey, customer);
      String listenerKey = StringDecoder.decode(6807);
      // The listener is read only after the customer has passed its checks, and it is likewise
      // required and non-null.
      if (bundle.containsKey(listenerKey)) {
        if (!Parcelable.class.isAssignableFrom(CustomerListener.class) && !Serializable.class.isAssignableFrom(CustomerListener.class)) {
          throw new UnsupportedOperationException(CustomerListener.class.getName().concat(notSupported));
        }
        CustomerListener listener = (CustomerListener) bundle.get(listenerKey);
        if (listener == null) {
          throw new IllegalArgumentException(StringDecoder.decode(6808));
        }
        __result.arguments.put(listenerKey, listener);
      } else {
        throw new IllegalArgumentException(StringDecoder.decode(6809));
      }
    } else {
      throw new IllegalArgumentException(StringDecoder.decode(6811));
    }
    return __result;
  }
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ContactDetailFragmentArgs that = (ContactDetailFragmentArgs) object;
    String customerKey = StringDecoder.decode(6812);
    // Both the presence of each key and the equality of each value must match; a null value equals
    // only another null.
    if (arguments.containsKey(customerKey) != that.arguments.containsKey(customerKey)) {
      return false;
    }
    if (getCustomer() != null ? !getCustomer().equals(that.getCustomer()) : that.getCustomer() != null) {
      return false;
    }
    String listenerKey = StringDecoder.decode(6813);
    if (arguments.containsKey(listenerKey) != that.arguments.containsKey(listenerKey)) {
      return false;
    }
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }
  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier combination; e.g. a null customer and a null listener give 31 *
    // (31 * 1 + 0) + 0 = 961, and equal instances hash equally because the same getters are read.
    result = 31 * result + (getCustomer() != null ? getCustomer().hashCode() : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    String customerKey = StringDecoder.decode(6816);
    boolean hasCustomer = arguments.containsKey(customerKey);
    String notSupported = StringDecoder.decode(6817);
    if (hasCustomer) {
      CustomerInfo customer = (CustomerInfo) arguments.get(customerKey);
      // A null value goes through putParcelable, so the key still appears in the Bundle, holding
      // null.
      if (Parcelable.class.isAssignableFrom(CustomerInfo.class) || customer == null) {
        __result.putParcelable(customerKey, (Parcelable) Parcelable.class.cast(customer));
      } else if (Serializable.class.isAssignableFrom(CustomerInfo.class)) {
        __result.putSerializable(customerKey, (Serializable) Serializable.class.cast(customer));
      } else {
        throw new UnsupportedOperationException(CustomerInfo.class.getName().concat(notSupported));
      }
    }
    String listenerKey = StringDecoder.decode(6818);
    // The listener follows the same order of choices: Parcelable first, then Serializable,
    // otherwise an exception.
    if (arguments.containsKey(listenerKey)) {
      CustomerListener listener = (CustomerListener) arguments.get(listenerKey);
      if (Parcelable.class.isAssignableFrom(CustomerListener.class) || listener == null) {
        __result.putParcelable(listenerKey, (Parcelable) Parcelable.class.cast(listener));
      } else if (Serializable.class.isAssignableFrom(CustomerListener.class)) {
        __result.putSerializable(listenerKey, (Serializable) Serializable.class.cast(listener));
      } else {
        throw new UnsupportedOperationException(CustomerListener.class.getName().concat(notSupported));
      }
    }
    return __result;
  }
  @NonNull
  @SuppressWarnings("unchecked")
  public CustomerInfo getCustomer() {
    // Returns null when the key is absent from the map.
    return (CustomerInfo) arguments.get(StringDecoder.decode(6814));
  }
  @NonNull
  @SuppressWarnings("unchecked")
  public CustomerListener getListener() {
    return (CustomerListener) arguments.get(StringDecoder.decode(6815));
  }
  @Override
  public String toString() {
    return StringDecoder.decode(6819)
        + getCustomer()
        + StringDecoder.decode(6820) + getListener()
        + StringDecoder.decode(6821);
  }
  /**
   * Assembles the arguments before building an instance; each setter rejects null and returns the
   * builder for chaining.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();
    public Builder(ContactDetailFragmentArgs original) {
      // Copies the original's entries, so the setters never change the original instance.
      this.arguments.putAll(original.arguments);
    }
    public Builder(@NonNull CustomerInfo customer, @NonNull CustomerListener listener) {
      // The checks run in order, so a null customer throws before the listener is checked.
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
    public ContactDetailFragmentArgs build() {
      // Each build hands the current map to a new instance, which copies it, so one builder can
      // produce several independent instances.
      ContactDetailFragmentArgs result = new ContactDetailFragmentArgs(arguments);
      return result;
    }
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
    @NonNull
    @SuppressWarnings("unchecked")
    public CustomerInfo getCustomer() {
      return (CustomerInfo) arguments.get("customer");
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public CustomerListener getListener() {
      return (CustomerListener) arguments.get("listener");
    }
  }
}
