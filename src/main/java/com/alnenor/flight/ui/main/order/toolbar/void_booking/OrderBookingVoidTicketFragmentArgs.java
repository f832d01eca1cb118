/*
 * Holds the void-ticket screen's two navigation arguments in a key/value map: a void ability that
 * may be null and a required order. fromBundle checks and reads them from a Bundle, and toBundle
 * writes them back, choosing putParcelable or putSerializable from each argument's class. equals,
 * hashCode and toString work on the stored values. Builder fills its own map, and build copies it
 * into a new instance. Keys and messages come from decoder.decode calls.
 */
package com.alnenor.flight.ui.main.order.toolbar.void_booking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.toolbar.void_ticket.BookingVoidAbility;

import java.io.Serializable;
import java.util.HashMap;

import strings.decoder;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class OrderBookingVoidTicketFragmentArgs implements NavArgs {
  /**
   * Maps each argument key to its value. A null value with its key present still counts as present
   * in toBundle and equals.
   */
  private final HashMap arguments = new HashMap();

  private OrderBookingVoidTicketFragmentArgs() {
  }

  private OrderBookingVoidTicketFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder changes do not reach a built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrderBookingVoidTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderBookingVoidTicketFragmentArgs __result = new OrderBookingVoidTicketFragmentArgs();
    String abilityKey = decoder.decode(5769);
    // A false result from FlightScreenHelpers.containsKeyWithLoaderOf for the ability key rejects the bundle.
    if (!FlightScreenHelpers.containsKeyWithLoaderOf(bundle, abilityKey, OrderBookingVoidTicketFragmentArgs.class)) {
      throw new IllegalArgumentException(decoder.decode(5774));
    }
    // The class check runs at runtime: only Parcelable or Serializable types are read, and any
    // other type throws UnsupportedOperationException with the class name and a suffix.
    boolean abilityParcelable = Parcelable.class.isAssignableFrom(BookingVoidAbility.class);
    String unsupportedSuffix = decoder.decode(5770);
    BookingVoidAbility bookingVoidAbility;
    if (abilityParcelable || Serializable.class.isAssignableFrom(BookingVoidAbility.class)) {
      // The ability is stored as read, even null, because it has no null check.
      bookingVoidAbility = (BookingVoidAbility) bundle.get(abilityKey);
    } else {
      throw new UnsupportedOperationException(BookingVoidAbility.class.getName().concat(unsupportedSuffix));
    }
    __result.arguments.put(abilityKey, bookingVoidAbility);
    String orderInfoKey = decoder.decode(5771);
    // The order must be present and non-null. Each failure throws IllegalArgumentException with
    // its own message.
    if (!bundle.containsKey(orderInfoKey)) {
      throw new IllegalArgumentException(decoder.decode(5773));
    }
    OrderInfo orderInfo;
    if (Parcelable.class.isAssignableFrom(OrderInfo.class) || Serializable.class.isAssignableFrom(OrderInfo.class)) {
      orderInfo = (OrderInfo) bundle.get(orderInfoKey);
    } else {
      throw new UnsupportedOperationException(OrderInfo.class.getName().concat(unsupportedSuffix));
    }
    if (orderInfo == null) {
      throw new IllegalArgumentException(decoder.decode(5772));
    }
    __result.arguments.put(orderInfoKey, orderInfo);
    return __result;
  }

  @Nullable
  public BookingVoidAbility getBookingVoidAbility() {
    // The key is decoded again on every call.
    return (BookingVoidAbility) arguments.get(decoder.decode(5777));
  }

  @NonNull
  public OrderInfo getOrderInfo() {
    return (OrderInfo) arguments.get(decoder.decode(5778));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    String abilityKey = decoder.decode(5779);
    // Each argument is written only if its key is in the map.
    boolean hasAbility = arguments.containsKey(abilityKey);
    String unsupportedSuffix = decoder.decode(5780);
    if (hasAbility) {
      BookingVoidAbility bookingVoidAbility = (BookingVoidAbility) arguments.get(abilityKey);
      // A null value takes the putParcelable branch, so the key is written with null even for a
      // Serializable-only class.
      if (Parcelable.class.isAssignableFrom(BookingVoidAbility.class) || bookingVoidAbility == null) {
        __result.putParcelable(abilityKey, (Parcelable) Parcelable.class.cast(bookingVoidAbility));
      } else if (Serializable.class.isAssignableFrom(BookingVoidAbility.class)) {
        __result.putSerializable(abilityKey, (Serializable) Serializable.class.cast(bookingVoidAbility));
      } else {
        throw new UnsupportedOperationException(BookingVoidAbility.class.getName().concat(unsupportedSuffix));
      }
    }
    String orderInfoKey = decoder.decode(5781);
    if (arguments.containsKey(orderInfoKey)) {
      OrderInfo orderInfo = (OrderInfo) arguments.get(orderInfoKey);
      if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
        __result.putParcelable(orderInfoKey, (Parcelable) Parcelable.class.cast(orderInfo));
      } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
        __result.putSerializable(orderInfoKey, (Serializable) Serializable.class.cast(orderInfo));
      } else {
        throw new UnsupportedOperationException(OrderInfo.class.getName().concat(unsupportedSuffix));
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
    OrderBookingVoidTicketFragmentArgs that = (OrderBookingVoidTicketFragmentArgs) object;
    String abilityKey = decoder.decode(5775);
    // Two instances are equal only if they hold the same keys and equal values. Null values
    // compare equal to each other.
    if (arguments.containsKey(abilityKey) != that.arguments.containsKey(abilityKey)) {
      return false;
    }
    if (getBookingVoidAbility() != null ? !getBookingVoidAbility().equals(that.getBookingVoidAbility()) : that.getBookingVoidAbility() != null) {
      return false;
    }
    String orderInfoKey = decoder.decode(5776);
    if (arguments.containsKey(orderInfoKey) != that.arguments.containsKey(orderInfoKey)) {
      return false;
    }
    if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines both values with multiplier 31. When both are null, the result is 31 * (31 * 1 + 0)
    // + 0 = 961.
    result = 31 * result + (getBookingVoidAbility() != null ? getBookingVoidAbility().hashCode() : 0);
    result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null value prints as "null" between the decoded pieces.
    return decoder.decode(5782) + getBookingVoidAbility()
        + decoder.decode(5783) + getOrderInfo()
        + decoder.decode(5784);
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies another instance's entries so it can be changed without affecting the original.
     */
    public Builder(OrderBookingVoidTicketFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@Nullable BookingVoidAbility bookingVoidAbility, @NonNull OrderInfo orderInfo) {
      this.arguments.put("bookingVoidAbility", bookingVoidAbility);
      // A null order throws IllegalArgumentException. The ability may be null.
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
    }

    @NonNull
    public OrderBookingVoidTicketFragmentArgs build() {
      // The constructor copies the map, so this Builder can keep changing and build again.
      OrderBookingVoidTicketFragmentArgs result = new OrderBookingVoidTicketFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBookingVoidAbility(@Nullable BookingVoidAbility bookingVoidAbility) {
      this.arguments.put("bookingVoidAbility", bookingVoidAbility);
      return this;
    }

    @NonNull
    public Builder setOrderInfo(@NonNull OrderInfo orderInfo) {
      // Same null rule as the constructor: the order cannot be null.
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
      return this;
    }

    @Nullable
    public BookingVoidAbility getBookingVoidAbility() {
      return (BookingVoidAbility) arguments.get("bookingVoidAbility");
    }

    @NonNull
    public OrderInfo getOrderInfo() {
      return (OrderInfo) arguments.get("orderInfo");
    }
  }
}
