/*
 * Generated navigation directions for the single action from the filter screen to the customer
 * list. The action object carries a required, non-null CustomerListener and turns it into a Bundle
 * when navigation asks for its arguments. It reports R.id.openCustomerListFragment as its action
 * id, and equality covers both the listener and the action id.
 */
package com.alnenor.flight.ui.main.order.dialog.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerListener;

import java.io.Serializable;
import java.util.HashMap;

public class OrderFilterFragmentDirections {
  private OrderFilterFragmentDirections() {
  }

  /**
   * Factory for the action; the listener is checked for null in the constructor.
   */
  @NonNull
  public static OpenCustomerListFragment openCustomerListFragment(
      @NonNull CustomerListener listener) {
    return new OpenCustomerListFragment(listener);
  }

  public static class OpenCustomerListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenCustomerListFragment(@NonNull CustomerListener listener) {
      if (listener == null) {
        throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listener", listener);
    }

    @NonNull
    public OpenCustomerListFragment setListener(@NonNull CustomerListener listener) {
      if (listener == null) {
        throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
      }
      // Replaces the listener in place and returns the same object for chaining.
      this.arguments.put("listener", listener);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("listener")) {
        CustomerListener listener = (CustomerListener) arguments.get("listener");
        // Written as a Parcelable when CustomerListener is a Parcelable type or the value is null,
        // and as a Serializable otherwise. If the type is neither, this throws when navigation
        // requests the arguments.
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
      return R.id.openCustomerListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomerListener getListener() {
      return (CustomerListener) arguments.get("listener");
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: listener hash h gives (31 + h) * 31 + actionId.
      result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenCustomerListFragment that = (OpenCustomerListFragment) object;
      if (arguments.containsKey("listener") != that.arguments.containsKey("listener")) {
        return false;
      }
      if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
        return false;
      }
      // Every instance of this class returns the same action id, so this check only matters if
      // getActionId is overridden.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public String toString() {
      return "OpenCustomerListFragment(actionId=" + getActionId() + "){"
          + "listener=" + getListener()
          + "}";
    }
  }
}
