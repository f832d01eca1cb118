/*
 * Navigation safe-args holder for one required, non-null OrderFilter argument named "filter".
 * fromBundle reads and checks it, toBundle writes it back as a Parcelable or a Serializable
 * depending on the class, and Builder creates or copies instances with the same null check.
 * equals, hashCode and toString depend only on the filter.
 */
package com.alnenor.flight.ui.main.order.dialog.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.order.OrderFilter;

import java.io.Serializable;
import java.util.HashMap;

public class OrderFilterFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "filter" is its only key.
   */
  private final HashMap arguments = new HashMap();

  private OrderFilterFragmentArgs() {
  }

  private OrderFilterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderFilterFragmentArgs __result = new OrderFilterFragmentArgs();
    // Lets the bundle unparcel OrderFilter with the app's class loader rather than the
    // framework's.
    bundle.setClassLoader(OrderFilterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("filter")) {
      // Checked against the class at run time; a type that is neither Parcelable nor Serializable
      // fails here before any read.
      if (!Parcelable.class.isAssignableFrom(OrderFilter.class) && !Serializable.class.isAssignableFrom(OrderFilter.class)) {
        throw new UnsupportedOperationException(OrderFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      OrderFilter filter;
      filter = (OrderFilter) bundle.get("filter");
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter", filter);
    } else {
      // A missing key is an error, because the argument has no default value.
      throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public OrderFilter getFilter() {
    return (OrderFilter) arguments.get("filter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("filter")) {
      OrderFilter filter = (OrderFilter) arguments.get("filter");
      // Parcelable takes precedence. A null value also goes through putParcelable, since casting
      // null succeeds.
      if (Parcelable.class.isAssignableFrom(OrderFilter.class) || filter == null) {
        __result.putParcelable("filter", Parcelable.class.cast(filter));
      } else if (Serializable.class.isAssignableFrom(OrderFilter.class)) {
        __result.putSerializable("filter", Serializable.class.cast(filter));
      } else {
        throw new UnsupportedOperationException(OrderFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a filter hash of h gives 31 * 1 + h; a null filter gives 31.
    result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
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
    OrderFilterFragmentArgs that = (OrderFilterFragmentArgs) object;
    // Compares whether the key is present before comparing values, so an empty map and a map
    // holding null differ.
    if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
      return false;
    }
    if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "OrderFilterFragmentArgs{"
        + "filter=" + getFilter()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderFilterFragmentArgs original) {
      // Copies the map entries, but the OrderFilter object itself is shared with the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderFilter filter) {
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
    }

    @NonNull
    public OrderFilterFragmentArgs build() {
      // The new instance copies the builder's map, so later setFilter calls on the builder do not
      // change args already built.
      OrderFilterFragmentArgs result = new OrderFilterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OrderFilter getFilter() {
      return (OrderFilter) arguments.get("filter");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFilter(@NonNull OrderFilter filter) {
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
      return this;
    }
  }
}
