/*
 * Holds the navigation arguments of the contact search screen: one required CustomerListener
 * stored under the key "listener". fromBundle parses a Bundle into an instance, toBundle writes it
 * back, and Builder creates or copies instances. Every path keeps the value in a private HashMap
 * keyed by argument name, and equals, hashCode and toString read only that entry.
 */
package com.alnenor.flight.ui.main.bookInfo.customer.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.ui.main.bookInfo.customer.CustomerListener;

import java.io.Serializable;
import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class ContactSearchFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private ContactSearchFragmentArgs() {
  }

  private ContactSearchFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's map so later Builder changes don't reach this built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactSearchFragmentArgs __result = new ContactSearchFragmentArgs();
    // A missing key is an error because the argument has no default value.
    if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, "listener", ContactSearchFragmentArgs.class)) {
      // Checked at run time: the listener type must be Parcelable or Serializable for a bundle to
      // carry it, otherwise parsing throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CustomerListener.class) || Serializable.class.isAssignableFrom(CustomerListener.class)) {
        CustomerListener listener = (CustomerListener) bundle.get("listener");
        // A key present with a null value is rejected as well, since the argument is non-null.
        if (listener == null) {
          throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("listener", listener);
      } else {
        throw new UnsupportedOperationException(CustomerListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CustomerListener getListener() {
    return (CustomerListener) arguments.get("listener");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the map holds no listener the result is an empty Bundle.
    if (arguments.containsKey("listener")) {
      CustomerListener listener = (CustomerListener) arguments.get("listener");
      // The Parcelable branch also takes a null value and puts null under the key; Serializable is
      // tried only for a non-null value of a non-Parcelable type.
      if (Parcelable.class.isAssignableFrom(CustomerListener.class) || listener == null) {
        __result.putParcelable("listener", Parcelable.class.cast(listener));
      } else if (Serializable.class.isAssignableFrom(CustomerListener.class)) {
        __result.putSerializable("listener", Serializable.class.cast(listener));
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
    ContactSearchFragmentArgs that = (ContactSearchFragmentArgs) object;
    // Presence of the key is compared first, then the values, with two nulls counting as equal.
    if (arguments.containsKey("listener") != that.arguments.containsKey("listener")) {
      return false;
    }
    return getListener() == null ? that.getListener() == null : getListener().equals(that.getListener());
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With listener hash h the result is 31 + h; with no listener it is 31.
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactSearchFragmentArgs{"
        + "listener=" + getListener()
        + "}";
  }

  public static class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ContactSearchFragmentArgs original) {
      // Copies the original's entries so edits through this builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull CustomerListener listener) {
      if (listener == null) {
        throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listener", listener);
    }

    @NonNull
    public ContactSearchFragmentArgs build() {
      ContactSearchFragmentArgs result = new ContactSearchFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setListener(@NonNull CustomerListener listener) {
      if (listener == null) {
        throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listener", listener);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomerListener getListener() {
      return (CustomerListener) arguments.get("listener");
    }
  }
}
