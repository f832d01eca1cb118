/*
 * Reads and writes the single required order argument of the change-scheduler screen. fromBundle
 * checks a Bundle and turns it into an instance, and toBundle writes it back. The nested Builder
 * assembles instances in code by handing its map to the private map constructor. Values sit in an
 * untyped HashMap, and equality and hashing depend only on the stored order.
 */
package com.alnenor.flight.ui.main.order.toolbar.scheduler;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

import strings.decoder;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class OrderChangeSchedulerFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle or by the Builder; the no-argument constructor leaves it empty until
   * fromBundle puts the order.
   */
  private final HashMap arguments = new HashMap();

  private OrderChangeSchedulerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrderChangeSchedulerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrderChangeSchedulerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderChangeSchedulerFragmentArgs __result = new OrderChangeSchedulerFragmentArgs();
    // The presence check goes through FlightScreenHelpers.containsKeyWithLoaderOf with this class
    // as an argument. A false result ends in the missing-argument exception in the else branch.
    if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, "orderInfo", OrderChangeSchedulerFragmentArgs.class)) {
      // Guards the untyped bundle.get read: the read is done only when OrderInfo is Parcelable or
      // Serializable, and otherwise UnsupportedOperationException is thrown.
      if (Parcelable.class.isAssignableFrom(OrderInfo.class) || Serializable.class.isAssignableFrom(OrderInfo.class)) {
        OrderInfo orderInfo = (OrderInfo) bundle.get("orderInfo");
        // A key that exists but holds null is rejected like a missing one, so every instance
        // fromBundle returns carries a non-null order.
        if (orderInfo == null) {
          throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("orderInfo", orderInfo);
      } else {
        throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OrderInfo getOrderInfo() {
    return (OrderInfo) arguments.get("orderInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the map lacks the key, nothing is written, and fromBundle would reject the resulting
    // empty Bundle.
    if (arguments.containsKey("orderInfo")) {
      OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderChangeSchedulerFragmentArgs that = (OrderChangeSchedulerFragmentArgs) object;
    if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
      return false;
    }
    // After the key-presence check, the orders are compared null-safely with OrderInfo.equals.
    if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderChangeSchedulerFragmentArgs{"
        + "orderInfo=" + getOrderInfo()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries so the builder can change values without touching the original instance.
     */
    public Builder(OrderChangeSchedulerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderInfo orderInfo) {
      // A null order is refused here and in setOrderInfo, as in fromBundle.
      if (orderInfo == null) {
        throw new IllegalArgumentException(decoder.decode(4222));
      }
      this.arguments.put(decoder.decode(4221), orderInfo);
    }

    @NonNull
    public OrderChangeSchedulerFragmentArgs build() {
      // The private constructor copies the map, so later builder calls do not alter instances that
      // were already built.
      OrderChangeSchedulerFragmentArgs result = new OrderChangeSchedulerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOrderInfo(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException(decoder.decode(4225));
      }
      this.arguments.put(decoder.decode(4224), orderInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderInfo getOrderInfo() {
      return (OrderInfo) arguments.get(decoder.decode(4223));
    }
  }
}
