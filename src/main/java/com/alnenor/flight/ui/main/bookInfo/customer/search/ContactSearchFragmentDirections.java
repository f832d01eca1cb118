/*
 * Supplies the navigation action from the contact search screen to the contact detail screen. The
 * static factory builds an ActionContactSearchFragmentToContactDetailFragment holding a
 * CustomerInfo under "customer" and a CustomerListener under "listener". The navigation controller
 * reads the target from getActionId and the payload from getArguments, which turns the map into a
 * Bundle. Both values are non-null and are checked whenever they are set.
 */
package com.alnenor.flight.ui.main.bookInfo.customer.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerListener;

import java.io.Serializable;
import java.util.HashMap;

public class ContactSearchFragmentDirections {
  /**
   * Private so the class serves only as a holder of the static factory.
   */
  private ContactSearchFragmentDirections() {
  }

  @NonNull
  public static ActionContactSearchFragmentToContactDetailFragment actionContactSearchFragmentToContactDetailFragment(
      @NonNull CustomerInfo customer, @NonNull CustomerListener listener) {
    return new ActionContactSearchFragmentToContactDetailFragment(customer, listener);
  }

  /**
   * A mutable action: the setters replace arguments in place, so equals and hashCode change after
   * a set call.
   */
  public static class ActionContactSearchFragmentToContactDetailFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionContactSearchFragmentToContactDetailFragment(@NonNull CustomerInfo customer,
        @NonNull CustomerListener listener) {
      // Customer is checked and stored before the listener; if the listener is null the
      // constructor throws and the partly filled instance is never returned.
      if (customer == null) {
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customer", customer);
      if (listener == null) {
        throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listener", listener);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionContactSearchFragmentToContactDetailFragment setCustomer(
        @NonNull CustomerInfo customer) {
      if (customer == null) {
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customer", customer);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionContactSearchFragmentToContactDetailFragment setListener(
        @NonNull CustomerListener listener) {
      if (listener == null) {
        throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listener", listener);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes made through the setters after one call
      // show up in the next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("customer")) {
        CustomerInfo customer = (CustomerInfo) arguments.get("customer");
        // The branch is chosen by the declared type, not the value: a Parcelable CustomerInfo goes
        // through putParcelable, else a Serializable one through putSerializable, and any other
        // type throws UnsupportedOperationException when the arguments are read.
        if (Parcelable.class.isAssignableFrom(CustomerInfo.class) || customer == null) {
          __result.putParcelable("customer", Parcelable.class.cast(customer));
        } else if (Serializable.class.isAssignableFrom(CustomerInfo.class)) {
          __result.putSerializable("customer", Serializable.class.cast(customer));
        } else {
          throw new UnsupportedOperationException(CustomerInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("listener")) {
        CustomerListener listener = (CustomerListener) arguments.get("listener");
        // Same selection for the listener; a null value would go in as a null Parcelable, though
        // the constructor and setter never store one.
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
    public int getActionId() {
      // Id of the navigation-graph action that leads to the detail destination.
      return R.id.action_contactSearchFragment_to_contactDetailFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionContactSearchFragmentToContactDetailFragment that = (ActionContactSearchFragmentToContactDetailFragment) object;
      if (arguments.containsKey("customer") != that.arguments.containsKey("customer")) {
        return false;
      }
      // Values are compared with equals, with two nulls counting as equal.
      if (getCustomer() != null ? !getCustomer().equals(that.getCustomer()) : that.getCustomer() != null) {
        return false;
      }
      if (arguments.containsKey("listener") != that.arguments.containsKey("listener")) {
        return false;
      }
      if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
        return false;
      }
      // Checked too, though every instance of this class returns the same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With customer hash c and listener hash l the result is 31*(31*(31 + c) + l) + actionId.
      result = 31 * result + (getCustomer() != null ? getCustomer().hashCode() : 0);
      result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactSearchFragmentToContactDetailFragment(actionId=" + getActionId() + "){"
          + "customer=" + getCustomer()
          + ", listener=" + getListener()
          + "}";
    }
  }
}
