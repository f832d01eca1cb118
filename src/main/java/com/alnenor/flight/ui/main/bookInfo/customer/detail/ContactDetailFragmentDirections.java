/*
 * Builds the navigation action from the contact detail screen to the customer editor, carrying the
 * customer and the listener. The static factory returns an action whose constructor rejects nulls,
 * and the setters replace either value under the same null check. NavController reads getActionId
 * for the destination and getArguments for the Bundle, which stores each value as Parcelable or
 * Serializable under the keys "customer" and "listener".
 */
package com.alnenor.flight.ui.main.bookInfo.customer.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerListener;

import java.io.Serializable;
import java.util.HashMap;

public class ContactDetailFragmentDirections {
  /**
   * The private constructor leaves the static factory as the only entry point.
   */
  private ContactDetailFragmentDirections() {
  }
  @NonNull
  public static ActionContactDetailFragmentToCustomerEditorFragment actionContactDetailFragmentToCustomerEditorFragment(
      @NonNull CustomerInfo customer, @NonNull CustomerListener listener) {
    return new ActionContactDetailFragmentToCustomerEditorFragment(customer, listener);
  }
  public static class ActionContactDetailFragmentToCustomerEditorFragment implements NavDirections {
    /**
     * Holds the action arguments by key; the constructor puts both values or throws, and nothing
     * removes them, so both keys are always present.
     */
    private final HashMap arguments = new HashMap();
    @SuppressWarnings("unchecked")
    private ActionContactDetailFragmentToCustomerEditorFragment(@NonNull CustomerInfo customer,
        @NonNull CustomerListener listener) {
      // A null customer throws before the listener is checked or stored.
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
    @SuppressWarnings("unchecked")
    public ActionContactDetailFragmentToCustomerEditorFragment setCustomer(
        @NonNull CustomerInfo customer) {
      if (customer == null) {
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customer", customer);
      return this;
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionContactDetailFragmentToCustomerEditorFragment setListener(
        @NonNull CustomerListener listener) {
      if (listener == null) {
        throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listener", listener);
      return this;
    }
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on every call, so changes made through the setters are reflected the
      // next time the arguments are read.
      Bundle __result = new Bundle();
      if (arguments.containsKey("customer")) {
        CustomerInfo customer = (CustomerInfo) arguments.get("customer");
        // Parcelable is used when CustomerInfo implements it, then Serializable; a type that is
        // neither throws UnsupportedOperationException naming the class.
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
        // The listener follows the same order of choices as the customer.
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
    public int getActionId() {
      // Constant destination id that NavController uses to resolve the editor route.
      return R.id.action_contactDetailFragment_to_customerEditorFragment;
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
      ActionContactDetailFragmentToCustomerEditorFragment that = (ActionContactDetailFragmentToCustomerEditorFragment) object;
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
      // The action id is compared as well; it is a constant here, so two instances of this class
      // always agree on it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCustomer() != null ? getCustomer().hashCode() : 0);
      result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
      // The action id is mixed into the hash after both arguments, keeping the hash consistent
      // with equals.
      result = 31 * result + getActionId();
      return result;
    }
    @Override
    public String toString() {
      // Produces e.g.
      // "ActionContactDetailFragmentToCustomerEditorFragment(actionId=<id>){customer=<customer>,
      // listener=<listener>}" using each value's toString.
      return "ActionContactDetailFragmentToCustomerEditorFragment(actionId=" + getActionId() + "){"
          + "customer=" + getCustomer()
          + ", listener=" + getListener()
          + "}";
    }
  }
}
