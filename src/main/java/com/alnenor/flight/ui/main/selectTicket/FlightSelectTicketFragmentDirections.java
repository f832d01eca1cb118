/*
 * Builds the navigation action that moves from ticket selection to the booking info screen. The
 * action carries the search request, the chosen depart ticket, an optional return ticket and an
 * optional booking request. The static factory creates an OpenBookingInfoFragment, and its fluent
 * setters can replace single values afterwards. Navigation reads getActionId and getArguments, and
 * getArguments turns the stored map into a Bundle under the same four keys the getters read.
 * equals, hashCode and toString all go through those getters plus the action id.
 */
package com.alnenor.flight.ui.main.selectTicket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;

import java.io.Serializable;
import java.util.HashMap;

public class FlightSelectTicketFragmentDirections {
  private FlightSelectTicketFragmentDirections() {
  }

  /**
   * request and departTicket must be non-null or the constructor throws IllegalArgumentException;
   * returnTicket and bookingRequest may be null.
   */
  @NonNull
  public static OpenBookingInfoFragment openBookingInfoFragment(
      @NonNull SearchTicketRequest request, @NonNull Ticket departTicket,
      @Nullable Ticket returnTicket, @Nullable BookingTicketRequest bookingRequest) {
    return new OpenBookingInfoFragment(request, departTicket, returnTicket, bookingRequest);
  }

  public static class OpenBookingInfoFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The same four string keys are used by the constructor,
     * setters, getters, getArguments and equals, so renaming a key means changing it in each of
     * them.
     */
    private final HashMap arguments = new HashMap();

    private OpenBookingInfoFragment(@NonNull SearchTicketRequest request,
        @NonNull Ticket departTicket, @Nullable Ticket returnTicket,
        @Nullable BookingTicketRequest bookingRequest) {
      // Checks run in order, so a null request throws before departTicket is looked at.
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request", request);
      if (departTicket == null) {
        throw new IllegalArgumentException("Argument \"departTicket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("departTicket", departTicket);
      // The nullable values are put even when null, so every key is in the map from construction
      // on and the containsKey checks below succeed for each instance.
      this.arguments.put("returnTicket", returnTicket);
      this.arguments.put("bookingRequest", bookingRequest);
    }

    @NonNull
    public OpenBookingInfoFragment setRequest(@NonNull SearchTicketRequest request) {
      // Same rule as the constructor, and setDepartTicket repeats it, so the map never holds null
      // for either required key.
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request", request);
      // Returning this lets calls chain, as in openBookingInfoFragment(r, d, null,
      // null).setReturnTicket(t).
      return this;
    }

    @NonNull
    public OpenBookingInfoFragment setDepartTicket(@NonNull Ticket departTicket) {
      if (departTicket == null) {
        throw new IllegalArgumentException("Argument \"departTicket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("departTicket", departTicket);
      return this;
    }

    @NonNull
    public OpenBookingInfoFragment setReturnTicket(@Nullable Ticket returnTicket) {
      // There is no null check: passing null clears the return ticket, but the key stays in the
      // map.
      this.arguments.put("returnTicket", returnTicket);
      return this;
    }

    @NonNull
    public OpenBookingInfoFragment setBookingRequest(@Nullable BookingTicketRequest bookingRequest) {
      this.arguments.put("bookingRequest", bookingRequest);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("request")) {
        SearchTicketRequest request = (SearchTicketRequest) arguments.get("request");
        // The type test uses the declared class, not the runtime value, so the branch is fixed per
        // type. A null value also takes the putParcelable branch, which stores null under the key
        // instead of leaving it out.
        if (Parcelable.class.isAssignableFrom(SearchTicketRequest.class) || request == null) {
          __result.putParcelable("request", (Parcelable) Parcelable.class.cast(request));
        } else if (Serializable.class.isAssignableFrom(SearchTicketRequest.class)) {
          __result.putSerializable("request", (Serializable) Serializable.class.cast(request));
        } else {
          // Reached only when the class is neither Parcelable nor Serializable, so navigation
          // fails at the moment the Bundle is built.
          throw new UnsupportedOperationException(SearchTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("departTicket")) {
        // The three blocks below repeat the same order of Parcelable or null, then Serializable,
        // then throw.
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
      if (arguments.containsKey("bookingRequest")) {
        BookingTicketRequest bookingRequest = (BookingTicketRequest) arguments.get("bookingRequest");
        if (Parcelable.class.isAssignableFrom(BookingTicketRequest.class) || bookingRequest == null) {
          __result.putParcelable("bookingRequest", (Parcelable) Parcelable.class.cast(bookingRequest));
        } else if (Serializable.class.isAssignableFrom(BookingTicketRequest.class)) {
          __result.putSerializable("bookingRequest", (Serializable) Serializable.class.cast(bookingRequest));
        } else {
          throw new UnsupportedOperationException(BookingTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation graph action that these arguments belong to.
      return R.id.openBookingInfoFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchTicketRequest getRequest() {
      // The cast is unchecked against the raw map, but only the constructor and setRequest write
      // this key, and both pass a SearchTicketRequest.
      return (SearchTicketRequest) arguments.get("request");
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
    public BookingTicketRequest getBookingRequest() {
      return (BookingTicketRequest) arguments.get("bookingRequest");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass is used instead of instanceof, so only exact OpenBookingInfoFragment instances
      // can be equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenBookingInfoFragment that = (OpenBookingInfoFragment) object;
      // Each field is compared in two steps: first whether the key is present, then a null-safe
      // equals on the value. A mismatch at either step returns false.
      if (arguments.containsKey("request") != that.arguments.containsKey("request")) {
        return false;
      }
      if (getRequest() != null ? !getRequest().equals(that.getRequest()) : that.getRequest() != null) {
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
      if (arguments.containsKey("bookingRequest") != that.arguments.containsKey("bookingRequest")) {
        return false;
      }
      if (getBookingRequest() != null ? !getBookingRequest().equals(that.getBookingRequest()) : that.getBookingRequest() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // This is the 31-multiplier combination over the same getters and action id that equals
      // uses, so equal instances hash alike. A null value adds 0.
      int result = 1;
      result = 31 * result + (getRequest() != null ? getRequest().hashCode() : 0);
      result = 31 * result + (getDepartTicket() != null ? getDepartTicket().hashCode() : 0);
      result = 31 * result + (getReturnTicket() != null ? getReturnTicket().hashCode() : 0);
      result = 31 * result + (getBookingRequest() != null ? getBookingRequest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Gives text such as OpenBookingInfoFragment(actionId=N){request=..., departTicket=...,
      // returnTicket=null, bookingRequest=null}, using each value's own toString.
      return "OpenBookingInfoFragment(actionId=" + getActionId() + "){"
          + "request=" + getRequest()
          + ", departTicket=" + getDepartTicket()
          + ", returnTicket=" + getReturnTicket()
          + ", bookingRequest=" + getBookingRequest()
          + "}";
    }
  }
}
