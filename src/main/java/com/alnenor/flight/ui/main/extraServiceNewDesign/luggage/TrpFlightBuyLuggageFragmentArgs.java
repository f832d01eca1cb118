/*
 * Holds the four Navigation arguments bookingRequest, departTicket, returnTicket and orderInfo in
 * one map keyed by those names, and implements NavArgs. fromBundle reads them out of an incoming
 * Bundle and toBundle writes them back under the same keys, so a round trip gives an equal object.
 * The nested Builder is the other way to make an instance, and build copies the builder's map into
 * the result. equals, hashCode and toString all read through the typed getters.
 */
package com.alnenor.flight.ui.main.extraServiceNewDesign.luggage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

public class TrpFlightBuyLuggageFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value. Every getter casts on read, so only the typed setters,
   * constructors and fromBundle should write here, keeping each value of its declared type.
   * Lookups go by key presence, so a key mapped to null differs from an absent key in equals and
   * toBundle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which then fills the map key by key.
   */
  private TrpFlightBuyLuggageFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries, so later changes to the builder's map do not
   * reach this instance, though the value objects themselves are shared.
   */
  private TrpFlightBuyLuggageFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TrpFlightBuyLuggageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TrpFlightBuyLuggageFragmentArgs __result = new TrpFlightBuyLuggageFragmentArgs();
    // Setting the class loader before any get lets the Bundle unmarshal the app's own Parcelable
    // and Serializable classes, which it may otherwise fail to find.
    bundle.setClassLoader(TrpFlightBuyLuggageFragmentArgs.class.getClassLoader());
    // Each of the four keys is required, and a missing key throws IllegalArgumentException. A key
    // that is present with a null value is accepted and stored as null. Keys are read in the order
    // bookingRequest, departTicket, returnTicket, orderInfo, so the first missing one is the one
    // reported.
    if (bundle.containsKey("bookingRequest")) {
      // The check tests the declared class, not the stored value, so the same branch runs on every
      // call; it throws only when BookingTicketRequest implements neither interface.
      if (Parcelable.class.isAssignableFrom(BookingTicketRequest.class) || Serializable.class.isAssignableFrom(BookingTicketRequest.class)) {
        BookingTicketRequest bookingRequest = (BookingTicketRequest) bundle.get("bookingRequest");
        __result.arguments.put("bookingRequest", bookingRequest);
      } else {
        throw new UnsupportedOperationException(BookingTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"bookingRequest\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("departTicket")) {
      if (Parcelable.class.isAssignableFrom(Ticket.class) || Serializable.class.isAssignableFrom(Ticket.class)) {
        Ticket departTicket = (Ticket) bundle.get("departTicket");
        __result.arguments.put("departTicket", departTicket);
      } else {
        throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"departTicket\" is missing and does not have an android:defaultValue");
    }
    // A key present with a null value passes this check, so a caller with no second ticket must
    // still put the key; toBundle does this for a null value.
    if (bundle.containsKey("returnTicket")) {
      if (Parcelable.class.isAssignableFrom(Ticket.class) || Serializable.class.isAssignableFrom(Ticket.class)) {
        Ticket returnTicket = (Ticket) bundle.get("returnTicket");
        __result.arguments.put("returnTicket", returnTicket);
      } else {
        throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"returnTicket\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderInfo")) {
      if (Parcelable.class.isAssignableFrom(OrderInfo.class) || Serializable.class.isAssignableFrom(OrderInfo.class)) {
        OrderInfo orderInfo = (OrderInfo) bundle.get("orderInfo");
        __result.arguments.put("orderInfo", orderInfo);
      } else {
        throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue");
    }
    // Reaching here means all four keys were present, so every instance this method returns holds
    // all four keys.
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
    TrpFlightBuyLuggageFragmentArgs that = (TrpFlightBuyLuggageFragmentArgs) object;
    if (arguments.containsKey("bookingRequest") != that.arguments.containsKey("bookingRequest")) {
      return false;
    }
    if (getBookingRequest() != null ? !getBookingRequest().equals(that.getBookingRequest()) : that.getBookingRequest() != null) {
      return false;
    }
    if (arguments.containsKey("departTicket") != that.arguments.containsKey("departTicket")) {
      return false;
    }
    if (getDepartTicket() != null ? !getDepartTicket().equals(that.getDepartTicket()) : that.getDepartTicket() != null) {
      return false;
    }
    if (arguments.containsKey("returnTicket") != that.arguments.containsKey("returnTicket")) {
      return false;
    }
    if (getReturnTicket() != null ? !getReturnTicket().equals(that.getReturnTicket()) : that.getReturnTicket() != null) {
      return false;
    }
    if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
      return false;
    }
    if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
      return false;
    }
    return true;
  }

  /**
   * Returns null both when the key maps to null and when it is absent. The cast holds as long as
   * only typed writes fill the map.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public BookingTicketRequest getBookingRequest() {
    return (BookingTicketRequest) arguments.get("bookingRequest");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Ticket getDepartTicket() {
    return (Ticket) arguments.get("departTicket");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Ticket getReturnTicket() {
    return (Ticket) arguments.get("returnTicket");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public OrderInfo getOrderInfo() {
    return (OrderInfo) arguments.get("orderInfo");
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getBookingRequest() != null ? getBookingRequest().hashCode() : 0);
    result = 31 * result + (getDepartTicket() != null ? getDepartTicket().hashCode() : 0);
    result = 31 * result + (getReturnTicket() != null ? getReturnTicket().hashCode() : 0);
    result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
    return result;
  }

  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written, so the Bundle mirrors this object's key set and
    // fromBundle can read it back.
    Bundle __result = new Bundle();
    if (arguments.containsKey("bookingRequest")) {
      BookingTicketRequest bookingRequest = (BookingTicketRequest) arguments.get("bookingRequest");
      // A null value takes the putParcelable path whatever its class, and that still stores the
      // key with a null value. fromBundle then finds the key and restores null, so the round trip
      // holds. A non-null value uses putParcelable when the class is Parcelable, otherwise
      // putSerializable when it is Serializable.
      if (Parcelable.class.isAssignableFrom(BookingTicketRequest.class) || bookingRequest == null) {
        __result.putParcelable("bookingRequest", (Parcelable) Parcelable.class.cast(bookingRequest));
      } else if (Serializable.class.isAssignableFrom(BookingTicketRequest.class)) {
        __result.putSerializable("bookingRequest", (Serializable) Serializable.class.cast(bookingRequest));
      } else {
        throw new UnsupportedOperationException(BookingTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("departTicket")) {
      Ticket departTicket = (Ticket) arguments.get("departTicket");
      if (Parcelable.class.isAssignableFrom(Ticket.class) || departTicket == null) {
        __result.putParcelable("departTicket", (Parcelable) Parcelable.class.cast(departTicket));
      } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
        __result.putSerializable("departTicket", (Serializable) Serializable.class.cast(departTicket));
      } else {
        throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("returnTicket")) {
      Ticket returnTicket = (Ticket) arguments.get("returnTicket");
      if (Parcelable.class.isAssignableFrom(Ticket.class) || returnTicket == null) {
        __result.putParcelable("returnTicket", (Parcelable) Parcelable.class.cast(returnTicket));
      } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
        __result.putSerializable("returnTicket", (Serializable) Serializable.class.cast(returnTicket));
      } else {
        throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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
  public String toString() {
    // Prints each value through its own toString, so a null value and an absent key both print as
    // null.
    return "TrpFlightBuyLuggageFragmentArgs{"
        + "bookingRequest=" + getBookingRequest()
        + ", departTicket=" + getDepartTicket()
        + ", returnTicket=" + getReturnTicket()
        + ", orderInfo=" + getOrderInfo()
        + "}";
  }

  /**
   * Mutable counterpart for creating or changing an argument set. Setters return this for
   * chaining, and build snapshots the current map.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of another instance's entries, so setters here leave that original
     * unchanged.
     */
    public Builder(TrpFlightBuyLuggageFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts all four keys even when the values are null, so a built instance always has the full
     * key set that fromBundle needs after toBundle.
     */
    public Builder(@Nullable BookingTicketRequest bookingRequest, @Nullable Ticket departTicket,
        @Nullable Ticket returnTicket, @Nullable OrderInfo orderInfo) {
      this.arguments.put("bookingRequest", bookingRequest);
      this.arguments.put("departTicket", departTicket);
      this.arguments.put("returnTicket", returnTicket);
      this.arguments.put("orderInfo", orderInfo);
    }

    @NonNull
    public TrpFlightBuyLuggageFragmentArgs build() {
      // The constructor copies the map, so this builder can keep being changed and reused after
      // build without affecting results already built.
      TrpFlightBuyLuggageFragmentArgs result = new TrpFlightBuyLuggageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBookingRequest(@Nullable BookingTicketRequest bookingRequest) {
      this.arguments.put("bookingRequest", bookingRequest);
      return this;
    }

    @NonNull
    public Builder setDepartTicket(@Nullable Ticket departTicket) {
      this.arguments.put("departTicket", departTicket);
      return this;
    }

    @NonNull
    public Builder setReturnTicket(@Nullable Ticket returnTicket) {
      this.arguments.put("returnTicket", returnTicket);
      return this;
    }

    @NonNull
    public Builder setOrderInfo(@Nullable OrderInfo orderInfo) {
      this.arguments.put("orderInfo", orderInfo);
      return this;
    }

    /**
     * Reads the builder's pending value, which may differ from that of any instance already built
     * from it.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public BookingTicketRequest getBookingRequest() {
      return (BookingTicketRequest) arguments.get("bookingRequest");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Ticket getDepartTicket() {
      return (Ticket) arguments.get("departTicket");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Ticket getReturnTicket() {
      return (Ticket) arguments.get("returnTicket");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public OrderInfo getOrderInfo() {
      return (OrderInfo) arguments.get("orderInfo");
    }
  }
}
