/*
 * Typed navigation arguments for the divide-ticket screen, held in a raw HashMap keyed by argument
 * name. fromBundle requires dividableData (non-null) and bookingId, and treats isFromPayment as
 * optional. toBundle writes back only the keys that are present, so a missing flag stays missing.
 * Builder starts from the two required values or from an existing instance and copies its map into
 * a new instance on build.
 */
package com.alnenor.flight.ui.main.order.toolbar.divide;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.order.toolbar.divide.CheckDividableResponse;

import java.io.Serializable;
import java.util.HashMap;

public class OrderDivideTicketFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private OrderDivideTicketFragmentArgs() {
  }

  private OrderDivideTicketFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderDivideTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderDivideTicketFragmentArgs __result = new OrderDivideTicketFragmentArgs();
    // The Bundle needs this class loader to unmarshal CheckDividableResponse when it is stored as
    // a Parcelable.
    bundle.setClassLoader(OrderDivideTicketFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dividableData")) {
      // Runtime check that the argument type can be carried in a Bundle. If it cannot, reading
      // fails with UnsupportedOperationException before any value is cast.
      if (Parcelable.class.isAssignableFrom(CheckDividableResponse.class) || Serializable.class.isAssignableFrom(CheckDividableResponse.class)) {
        CheckDividableResponse dividableData = (CheckDividableResponse) bundle.get("dividableData");
        if (dividableData == null) {
          throw new IllegalArgumentException("Argument \"dividableData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("dividableData", dividableData);
      } else {
        throw new UnsupportedOperationException(CheckDividableResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"dividableData\" is missing and does not have an android:defaultValue");
    }
    // Bundle.getLong would return 0 for a missing key, so the containsKey check is what makes
    // bookingId mandatory.
    if (bundle.containsKey("bookingId")) {
      long bookingId;
      bookingId = bundle.getLong("bookingId");
      __result.arguments.put("bookingId", bookingId);
    } else {
      throw new IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue");
    }
    // An absent isFromPayment leaves the map without the key instead of storing false.
    if (bundle.containsKey("isFromPayment")) {
      boolean isFromPayment;
      isFromPayment = bundle.getBoolean("isFromPayment");
      __result.arguments.put("isFromPayment", isFromPayment);
    }
    return __result;
  }

  public long getBookingId() {
    return (long) arguments.get("bookingId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public CheckDividableResponse getDividableData() {
    return (CheckDividableResponse) arguments.get("dividableData");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromPayment() {
    // Boolean.TRUE.equals maps both an absent key and false to false.
    return Boolean.TRUE.equals(arguments.get("isFromPayment"));
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderDivideTicketFragmentArgs that = (OrderDivideTicketFragmentArgs) object;
    // Equality compares which keys are present as well as their values. Args with no isFromPayment
    // key are therefore not equal to args holding false, although both getters return false.
    if (arguments.containsKey("dividableData") != that.arguments.containsKey("dividableData")) {
      return false;
    }
    if (getDividableData() != null ? !getDividableData().equals(that.getDividableData()) : that.getDividableData() != null) {
      return false;
    }
    if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
      return false;
    }
    if (getBookingId() != that.getBookingId()) {
      return false;
    }
    if (arguments.containsKey("isFromPayment") != that.arguments.containsKey("isFromPayment")) {
      return false;
    }
    if (getIsFromPayment() != that.getIsFromPayment()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getDividableData() != null ? getDividableData().hashCode() : 0);
    // Folds the 64-bit id into an int by XOR-ing its high and low halves. For example, id 5 gives
    // 5, and id 4294967296 (2^32) gives 1.
    result = 31 * result + (int) (getBookingId() ^ (getBookingId() >>> 32));
    result = 31 * result + (getIsFromPayment() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderDivideTicketFragmentArgs{"
        + "dividableData=" + getDividableData()
        + ", bookingId=" + getBookingId()
        + ", isFromPayment=" + getIsFromPayment()
        + "}";
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dividableData")) {
      CheckDividableResponse dividableData = (CheckDividableResponse) arguments.get("dividableData");
      // A null value also takes the Parcelable branch, where the cast of null succeeds. A non-null
      // value goes through putSerializable only when the class is Serializable and not Parcelable.
      if (Parcelable.class.isAssignableFrom(CheckDividableResponse.class) || dividableData == null) {
        __result.putParcelable("dividableData", (Parcelable) Parcelable.class.cast(dividableData));
      } else if (Serializable.class.isAssignableFrom(CheckDividableResponse.class)) {
        __result.putSerializable("dividableData", (Serializable) Serializable.class.cast(dividableData));
      } else {
        throw new UnsupportedOperationException(CheckDividableResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("bookingId")) {
      long bookingId = (long) arguments.get("bookingId");
      __result.putLong("bookingId", bookingId);
    }
    // Writes the flag only when it was set, so fromBundle on the result rebuilds the same key set.
    if (arguments.containsKey("isFromPayment")) {
      boolean isFromPayment = (boolean) arguments.get("isFromPayment");
      __result.putBoolean("isFromPayment", isFromPayment);
    }
    return __result;
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CheckDividableResponse dividableData, long bookingId) {
      if (dividableData == null) {
        throw new IllegalArgumentException("Argument \"dividableData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dividableData", dividableData);
      this.arguments.put("bookingId", bookingId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderDivideTicketFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public OrderDivideTicketFragmentArgs build() {
      OrderDivideTicketFragmentArgs result = new OrderDivideTicketFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBookingId(long bookingId) {
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @NonNull
    public Builder setDividableData(@NonNull CheckDividableResponse dividableData) {
      if (dividableData == null) {
        throw new IllegalArgumentException("Argument \"dividableData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dividableData", dividableData);
      return this;
    }

    @NonNull
    public Builder setIsFromPayment(boolean isFromPayment) {
      this.arguments.put("isFromPayment", isFromPayment);
      return this;
    }

    public long getBookingId() {
      return (long) arguments.get("bookingId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CheckDividableResponse getDividableData() {
      return (CheckDividableResponse) arguments.get("dividableData");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromPayment() {
      return (boolean) arguments.get("isFromPayment");
    }
  }
}
