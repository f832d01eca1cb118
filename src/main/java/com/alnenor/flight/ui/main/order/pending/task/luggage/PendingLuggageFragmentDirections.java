/*
 * Builds the navigation action from the pending-luggage screen to the order detail screen. The
 * static factory requires an order, and an optional isFromPayment flag can be added with chained
 * setters. getArguments turns the map into the Bundle that navigation delivers, and getActionId
 * names the action resource.
 */
package com.alnenor.flight.ui.main.order.pending.task.luggage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

public class PendingLuggageFragmentDirections {
  private PendingLuggageFragmentDirections() {
  }

  @NonNull
  public static OpenOrderDetailFragment openOrderDetailFragment(@NonNull OrderInfo orderInfo) {
    return new OpenOrderDetailFragment(orderInfo);
  }

  public static class OpenOrderDetailFragment implements NavDirections {
    /**
     * Holds "orderInfo" from construction on, and "isFromPayment" only after setIsFromPayment is
     * called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenOrderDetailFragment(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenOrderDetailFragment setIsFromPayment(boolean isFromPayment) {
      // Stored as a boxed Boolean; getArguments unboxes it.
      this.arguments.put("isFromPayment", isFromPayment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenOrderDetailFragment setOrderInfo(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The flag is written only when it was set, so an action built without it carries no
      // isFromPayment key.
      if (arguments.containsKey("isFromPayment")) {
        boolean isFromPayment = (boolean) arguments.get("isFromPayment");
        __result.putBoolean("isFromPayment", isFromPayment);
      }
      if (arguments.containsKey("orderInfo")) {
        OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
        // Parcelable is preferred; a null value also goes here, since casting null succeeds.
        if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
          __result.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
        } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
          __result.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
        } else {
          throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openOrderDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromPayment() {
      // Boolean.TRUE.equals returns false for a missing key, so an unset flag reads as false.
      return Boolean.TRUE.equals(arguments.get("isFromPayment"));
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
      OpenOrderDetailFragment that = (OpenOrderDetailFragment) object;
      if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
        return false;
      }
      if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
        return false;
      }
      // Equality also checks whether the flag was set, not just its value: an unset flag and an
      // explicit false compare unequal.
      if (arguments.containsKey("isFromPayment") != that.arguments.containsKey("isFromPayment")) {
        return false;
      }
      if (getIsFromPayment() != that.getIsFromPayment()) {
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
      result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
      result = 31 * result + (getIsFromPayment() ? 1 : 0);
      // Worked example: with order hash h and the flag true, the result is ((31 + h) * 31 + 1) *
      // 31 + actionId; a false or unset flag adds 0 in place of 1.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenOrderDetailFragment(actionId=" + getActionId() + "){"
          + "orderInfo=" + getOrderInfo()
          + ", isFromPayment=" + getIsFromPayment()
          + "}";
    }
  }
}
