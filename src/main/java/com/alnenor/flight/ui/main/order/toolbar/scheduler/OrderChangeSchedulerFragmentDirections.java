/*
 * Creates the navigation action from the change-scheduler screen to the flight-time change screen,
 * carrying a required flight-way number and a required order. The static factory builds the
 * action, and setters can swap either value. The navigation component then reads getActionId and
 * the Bundle from getArguments. Both values are checked for null on every write, and equality,
 * hashing and toString are computed from the stored values plus the action id.
 */
package com.alnenor.flight.ui.main.order.toolbar.scheduler;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

public class OrderChangeSchedulerFragmentDirections {
  private OrderChangeSchedulerFragmentDirections() {
  }

  @NonNull
  public static OpenChangeFlightTimeFragment openChangeFlightTimeFragment(@NonNull Integer flightWay,
      @NonNull OrderInfo orderInfo) {
    // The fragment passes a primitive int, which is autoboxed to Integer, so the flightWay null
    // check cannot fire from that caller.
    return new OpenChangeFlightTimeFragment(flightWay, orderInfo);
  }

  public static class OpenChangeFlightTimeFragment implements NavDirections {
    /**
     * The constructor puts both "flightWay" and "orderInfo", so both keys are present on every
     * instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenChangeFlightTimeFragment(@NonNull Integer flightWay, @NonNull OrderInfo orderInfo) {
      // Rejecting null here and in the setters means getFlightWay and getOrderInfo never return
      // null.
      if (flightWay == null) {
        throw new IllegalArgumentException("Argument \"flightWay\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("flightWay", flightWay);
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
    }

    @NonNull
    public OpenChangeFlightTimeFragment setFlightWay(@NonNull Integer flightWay) {
      if (flightWay == null) {
        throw new IllegalArgumentException("Argument \"flightWay\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("flightWay", flightWay);
      return this;
    }

    @NonNull
    public OpenChangeFlightTimeFragment setOrderInfo(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built from the current map on each call, so setter changes made before
      // navigation are included.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("flightWay")) {
        Integer flightWay = (Integer) arguments.get("flightWay");
        // Integer is Serializable but not Parcelable, so a non-null way value, such as 2 from the
        // inbound button, goes through putSerializable.
        if (Parcelable.class.isAssignableFrom(Integer.class) || flightWay == null) {
          __outArguments.putParcelable("flightWay", (Parcelable) Parcelable.class.cast(flightWay));
        } else if (Serializable.class.isAssignableFrom(Integer.class)) {
          __outArguments.putSerializable("flightWay", (Serializable) Serializable.class.cast(flightWay));
        } else {
          throw new UnsupportedOperationException(Integer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("orderInfo")) {
        OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
        // The branch taken depends on whether OrderInfo implements Parcelable or Serializable; if
        // it implements neither, getArguments throws.
        if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
          __outArguments.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
        } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
          __outArguments.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
        } else {
          throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.openChangeFlightTimeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Integer getFlightWay() {
      return (Integer) arguments.get("flightWay");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderInfo getOrderInfo() {
      return (OrderInfo) arguments.get("orderInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenChangeFlightTimeFragment that = (OpenChangeFlightTimeFragment) object;
      if (arguments.containsKey("flightWay") != that.arguments.containsKey("flightWay")) {
        return false;
      }
      // Values are compared null-safely after the key-presence checks, then the action ids, so
      // separately built actions with equal values are equal.
      if (getFlightWay() != null ? !getFlightWay().equals(that.getFlightWay()) : that.getFlightWay() != null) {
        return false;
      }
      if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
        return false;
      }
      if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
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
      // For flightWay 1 and an order hashing to 0, the steps give 32, then 992, then 30752 plus
      // the action id.
      result = 31 * result + (getFlightWay() != null ? getFlightWay().hashCode() : 0);
      result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenChangeFlightTimeFragment(actionId=" + getActionId() + "){"
          + "flightWay=" + getFlightWay()
          + ", orderInfo=" + getOrderInfo()
          + "}";
    }
  }
}
