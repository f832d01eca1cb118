/*
 * Builds the navigation actions that leave the customer list screen: one to contact search
 * carrying only a listener, and two, to contact detail and to the customer editor, carrying a
 * customer and a listener. Each static factory returns an action object that keeps its arguments
 * in a private map keyed by argument name, and setters replace entries and return the same object
 * for chaining. At navigation time getActionId selects the graph action and getArguments copies
 * the map into a fresh Bundle, storing each value as Parcelable or Serializable by its declared
 * type. equals, hashCode and toString are built from the same stored values plus the action id.
 */
package com.alnenor.flight.ui.main.bookInfo.customer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.customer.CustomerInfo;

import java.io.Serializable;
import java.util.HashMap;

public class CustomerListFragmentDirections {
  /**
   * Private so the class serves only as a holder for the static factories and nested action types.
   */
  private CustomerListFragmentDirections() {
  }

  /**
   * A null listener makes the constructor throw IllegalArgumentException, so a returned action
   * always holds a listener.
   */
  @NonNull
  public static ActionOrderCustomerListFragmentToContactSearchFragment actionOrderCustomerListFragmentToContactSearchFragment(
      @NonNull CustomerListener listener) {
    return new ActionOrderCustomerListFragmentToContactSearchFragment(listener);
  }

  /**
   * The customer is checked before the listener, so when both are null the exception message names
   * customer.
   */
  @NonNull
  public static ActionOrderCustomerListFragmentToContactDetailFragment actionOrderCustomerListFragmentToContactDetailFragment(
      @NonNull com.alnenor.flight.data.model.api.customer.CustomerInfo customer,
      @NonNull CustomerListener listener) {
    return new ActionOrderCustomerListFragmentToContactDetailFragment(customer, listener);
  }

  /**
   * Takes the same arguments as the detail factory but yields a different class and action id, so
   * the two actions never compare equal.
   */
  @NonNull
  public static ActionOrderCustomerListFragmentToCustomerEditorFragment actionOrderCustomerListFragmentToCustomerEditorFragment(
      @NonNull com.alnenor.flight.data.model.api.customer.CustomerInfo customer,
      @NonNull CustomerListener listener) {
    return new ActionOrderCustomerListFragmentToCustomerEditorFragment(customer, listener);
  }

  /**
   * Action to contact search whose only argument is the listener.
   */
  public static class ActionOrderCustomerListFragmentToContactSearchFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; entries are only added or replaced, never removed, so every
     * key put by the constructor stays present.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrderCustomerListFragmentToContactSearchFragment(
        @NonNull CustomerListener listener) {
      // The @NonNull annotation is not enforced at run time, so this check is what rejects null.
      if (listener == null) {
        throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listener", listener);
    }

    /**
     * Overwrites the stored listener and returns this action so calls can be chained.
     */
    @NonNull
    public ActionOrderCustomerListFragmentToContactSearchFragment setListener(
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
      // A new Bundle is built on each call, so changes made through the setters appear in later
      // calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("listener")) {
        CustomerListener listener = (CustomerListener) arguments.get("listener");
        // CustomerListener implements Parcelable, so this test is true and the listener is always
        // stored with putParcelable; the Serializable and exception branches apply only to types
        // that are not Parcelable.
        if (Parcelable.class.isAssignableFrom(CustomerListener.class) || listener == null) {
          __result.putParcelable("listener", Parcelable.class.cast(listener));
        } else if (Serializable.class.isAssignableFrom(CustomerListener.class)) {
          __result.putSerializable("listener", Serializable.class.cast(listener));
        } else {
          // Fails when the Bundle is built at navigation time, not when the action is created.
          throw new UnsupportedOperationException(CustomerListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation-graph action that leads to contact search.
      return R.id.action_orderCustomerListFragment_to_contactSearchFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomerListener getListener() {
      // Returns whatever the constructor or setListener last stored.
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
      ActionOrderCustomerListFragmentToContactSearchFragment that = (ActionOrderCustomerListFragmentToContactSearchFragment) object;
      // Given the constructor, both sides always hold the key; the check keeps a missing key from
      // matching a stored null.
      if (arguments.containsKey("listener") != that.arguments.containsKey("listener")) {
        return false;
      }
      // Null-aware comparison using the listener's own equals; CustomerListener does not override
      // equals, so distinct listener instances are unequal unless a subclass defines equals.
      if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
        return false;
      }
      // Reached only for the same class, so the ids match here; the check keeps equals in step
      // with hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With listener hash h and action id a the result is 31 * (31 * 1 + h) + a, that is 961 +
      // 31h + a, wrapping on int overflow.
      result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text holds the action id and the listener's own toString output.
      return "ActionOrderCustomerListFragmentToContactSearchFragment(actionId=" + getActionId() + "){"
          + "listener=" + getListener()
          + "}";
    }
  }

  /**
   * Action to contact detail carrying the customer to show and the listener to pass on.
   */
  public static class ActionOrderCustomerListFragmentToContactDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOrderCustomerListFragmentToContactDetailFragment(
        @NonNull com.alnenor.flight.data.model.api.customer.CustomerInfo customer,
        @NonNull CustomerListener listener) {
      // The customer is validated and stored before the listener is checked; a null listener still
      // throws, so no half-built action is returned.
      if (customer == null) {
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customer", customer);
      if (listener == null) {
        throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listener", listener);
    }

    /**
     * Replaces the customer and returns this for chaining; null is rejected like in the
     * constructor.
     */
    @NonNull
    public ActionOrderCustomerListFragmentToContactDetailFragment setCustomer(
        @NonNull com.alnenor.flight.data.model.api.customer.CustomerInfo customer) {
      if (customer == null) {
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customer", customer);
      return this;
    }

    /**
     * Replaces the listener and returns this; null throws IllegalArgumentException.
     */
    @NonNull
    public ActionOrderCustomerListFragmentToContactDetailFragment setListener(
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
      Bundle __result = new Bundle();
      // The customer goes first: if CustomerInfo implements Parcelable it is stored that way, else
      // as Serializable if it implements that, else building the Bundle throws
      // UnsupportedOperationException.
      if (arguments.containsKey("customer")) {
        CustomerInfo customer = (CustomerInfo) arguments.get("customer");
        // A null value would take the Parcelable path, since casting null never fails; the
        // constructor and setter keep the value non-null.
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
        // Always the Parcelable path, because CustomerListener implements Parcelable.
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
      // Graph action id for the detail destination.
      return R.id.action_orderCustomerListFragment_to_contactDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public com.alnenor.flight.data.model.api.customer.CustomerInfo getCustomer() {
      // Returns the customer last stored by the constructor or setCustomer.
      return (com.alnenor.flight.data.model.api.customer.CustomerInfo) arguments.get("customer");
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
      ActionOrderCustomerListFragmentToContactDetailFragment that = (ActionOrderCustomerListFragmentToContactDetailFragment) object;
      // Customer presence and value are compared before the listener, then the action id.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With customer hash c, listener hash l and action id a this yields 31 * (31 * (31 + c) + l)
      // + a = 29791 + 961c + 31l + a.
      result = 31 * result + (getCustomer() != null ? getCustomer().hashCode() : 0);
      result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists both arguments after the action id.
      return "ActionOrderCustomerListFragmentToContactDetailFragment(actionId=" + getActionId() + "){"
          + "customer=" + getCustomer()
          + ", listener=" + getListener()
          + "}";
    }
  }

  /**
   * Action to the customer editor carrying the customer to edit and the listener.
   */
  public static class ActionOrderCustomerListFragmentToCustomerEditorFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same checks and storage order as the detail action: customer first, then listener.
     */
    private ActionOrderCustomerListFragmentToCustomerEditorFragment(
        @NonNull com.alnenor.flight.data.model.api.customer.CustomerInfo customer,
        @NonNull CustomerListener listener) {
      if (customer == null) {
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customer", customer);
      if (listener == null) {
        throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listener", listener);
    }

    /**
     * Replaces the customer and returns this; null throws.
     */
    @NonNull
    public ActionOrderCustomerListFragmentToCustomerEditorFragment setCustomer(
        @NonNull com.alnenor.flight.data.model.api.customer.CustomerInfo customer) {
      if (customer == null) {
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customer", customer);
      return this;
    }

    /**
     * Replaces the listener and returns this; null throws.
     */
    @NonNull
    public ActionOrderCustomerListFragmentToCustomerEditorFragment setListener(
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
      Bundle __result = new Bundle();
      // Same Bundle rules as the detail action, with the customer written before the listener.
      if (arguments.containsKey("customer")) {
        CustomerInfo customer = (CustomerInfo) arguments.get("customer");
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
      // Graph action id for the editor destination.
      return R.id.action_orderCustomerListFragment_to_customerEditorFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public com.alnenor.flight.data.model.api.customer.CustomerInfo getCustomer() {
      return (com.alnenor.flight.data.model.api.customer.CustomerInfo) arguments.get("customer");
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
      ActionOrderCustomerListFragmentToCustomerEditorFragment that = (ActionOrderCustomerListFragmentToCustomerEditorFragment) object;
      if (arguments.containsKey("customer") != that.arguments.containsKey("customer")) {
        return false;
      }
      // Null-aware customer comparison using CustomerInfo's equals.
      if (getCustomer() != null ? !getCustomer().equals(that.getCustomer()) : that.getCustomer() != null) {
        return false;
      }
      if (arguments.containsKey("listener") != that.arguments.containsKey("listener")) {
        return false;
      }
      if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same formula as the detail action, so for equal arguments the two hashes differ only by
      // their action-id term.
      result = 31 * result + (getCustomer() != null ? getCustomer().hashCode() : 0);
      result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The class name in the text tells this action apart from the detail action.
      return "ActionOrderCustomerListFragmentToCustomerEditorFragment(actionId=" + getActionId() + "){"
          + "customer=" + getCustomer()
          + ", listener=" + getListener()
          + "}";
    }
  }
}
