/*
 * Builds the navigation actions that lead from the extra-service screen either to the luggage
 * purchase screen or to payment booking, each carrying its own arguments. A static factory creates
 * an action, and optional setters on it overwrite single arguments and return the same object so
 * calls can be chained. Each action keeps its arguments in a private map keyed by argument name.
 * When navigation runs, it copies them into a Bundle under the same keys as Parcelable or
 * Serializable values and reports the destination action id. Equality and hashing cover the stored
 * arguments plus the action id, so two actions holding equal values are interchangeable.
 */
package com.alnenor.flight.ui.main.extraServiceNewDesign;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.InsurancePackageResponse;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serves only as a holder for the two factories; the private constructor below keeps it from being
 * instantiated.
 */
public class TrpFlightExtraServiceFragmentDirections {
  private TrpFlightExtraServiceFragmentDirections() {
  }

  /**
   * All four arguments may be null, and a null is stored under its key rather than left out, so
   * getArguments still writes that key to the Bundle.
   */
  @NonNull
  public static ActionOpenBuyLuggageFragment actionOpenBuyLuggageFragment(
      @Nullable BookingTicketRequest bookingRequest, @Nullable Ticket departTicket,
      @Nullable Ticket returnTicket, @Nullable OrderInfo orderInfo) {
    return new ActionOpenBuyLuggageFragment(bookingRequest, departTicket, returnTicket, orderInfo);
  }

  /**
   * departTicket, bookingRequest and searchRequest must be non-null, and the constructor throws
   * IllegalArgumentException before anything is returned if one is null; returnTicket and
   * insurrance may be null.
   */
  @NonNull
  public static ActionOpenPaymentBooking actionOpenPaymentBooking(@NonNull Ticket departTicket,
      @Nullable Ticket returnTicket, @NonNull BookingTicketRequest bookingRequest,
      @NonNull SearchTicketRequest searchRequest, @Nullable InsurancePackageResponse insurrance) {
    return new ActionOpenPaymentBooking(departTicket, returnTicket, bookingRequest, searchRequest, insurrance);
  }

  /**
   * Action to the luggage purchase destination; every argument is optional, so the constructor and
   * every setter accept null.
   */
  public static class ActionOpenBuyLuggageFragment implements NavDirections {
    /**
     * Raw map from argument name to value; its keys are the exact strings used as Bundle keys, and
     * all four are present from construction on because the constructor puts each one even when it
     * is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionOpenBuyLuggageFragment(@Nullable BookingTicketRequest bookingRequest,
        @Nullable Ticket departTicket, @Nullable Ticket returnTicket,
        @Nullable OrderInfo orderInfo) {
      // Putting every key, null or not, keeps containsKey true, so equals and getArguments treat a
      // null argument as present rather than missing.
      this.arguments.put("bookingRequest", bookingRequest);
      this.arguments.put("departTicket", departTicket);
      this.arguments.put("returnTicket", returnTicket);
      this.arguments.put("orderInfo", orderInfo);
    }

    @NonNull
    public ActionOpenBuyLuggageFragment setBookingRequest(
        @Nullable BookingTicketRequest bookingRequest) {
      // Replaces the stored value and returns this, so several setters can be chained before the
      // action is passed to navigation.
      this.arguments.put("bookingRequest", bookingRequest);
      return this;
    }

    @NonNull
    public ActionOpenBuyLuggageFragment setDepartTicket(@Nullable Ticket departTicket) {
      this.arguments.put("departTicket", departTicket);
      return this;
    }

    @NonNull
    public ActionOpenBuyLuggageFragment setReturnTicket(@Nullable Ticket returnTicket) {
      this.arguments.put("returnTicket", returnTicket);
      return this;
    }

    @NonNull
    public ActionOpenBuyLuggageFragment setOrderInfo(@Nullable OrderInfo orderInfo) {
      this.arguments.put("orderInfo", orderInfo);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so setter calls made afterwards show up in the next
      // result without changing Bundles returned earlier.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("bookingRequest")) {
        BookingTicketRequest bookingRequest = (BookingTicketRequest) arguments.get("bookingRequest");
        // The Parcelable test checks the declared class, not the instance, and a null value also
        // takes this branch, so putParcelable stores null under the key. If BookingTicketRequest
        // implements Parcelable the object goes in as a Parcelable; if it only implements
        // Serializable, putSerializable is used; if it implements neither, this call throws
        // UnsupportedOperationException when navigation asks for the arguments.
        if (Parcelable.class.isAssignableFrom(BookingTicketRequest.class) || bookingRequest == null) {
          __outBundle.putParcelable("bookingRequest", Parcelable.class.cast(bookingRequest));
        } else if (Serializable.class.isAssignableFrom(BookingTicketRequest.class)) {
          __outBundle.putSerializable("bookingRequest", Serializable.class.cast(bookingRequest));
        } else {
          throw new UnsupportedOperationException(BookingTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Both ticket arguments share the Ticket class, so non-null depart and return tickets always
      // take the same branch.
      if (arguments.containsKey("departTicket")) {
        Ticket departTicket = (Ticket) arguments.get("departTicket");
        if (Parcelable.class.isAssignableFrom(Ticket.class) || departTicket == null) {
          __outBundle.putParcelable("departTicket", Parcelable.class.cast(departTicket));
        } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
          __outBundle.putSerializable("departTicket", Serializable.class.cast(departTicket));
        } else {
          throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("returnTicket")) {
        Ticket returnTicket = (Ticket) arguments.get("returnTicket");
        if (Parcelable.class.isAssignableFrom(Ticket.class) || returnTicket == null) {
          __outBundle.putParcelable("returnTicket", Parcelable.class.cast(returnTicket));
        } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
          __outBundle.putSerializable("returnTicket", Serializable.class.cast(returnTicket));
        } else {
          throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // OrderInfo follows the same rule; a null order info is still written as a null Parcelable
      // entry.
      if (arguments.containsKey("orderInfo")) {
        OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
        if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
          __outBundle.putParcelable("orderInfo", Parcelable.class.cast(orderInfo));
        } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
          __outBundle.putSerializable("orderInfo", Serializable.class.cast(orderInfo));
        } else {
          throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The destination id comes from the app's navigation resources; equals and hashCode include
      // it even though every instance of this class returns the same constant.
      return R.id.actionOpenBuyLuggageFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public BookingTicketRequest getBookingRequest() {
      // Casts the raw map value back to its type; null here means the argument was set to null,
      // since the constructor always puts the key.
      return (BookingTicketRequest) arguments.get("bookingRequest");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Ticket getDepartTicket() {
      return (Ticket) arguments.get("departTicket");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Ticket getReturnTicket() {
      return (Ticket) arguments.get("returnTicket");
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      ActionOpenBuyLuggageFragment that = (ActionOpenBuyLuggageFragment) object;
      // For each argument, key presence is compared first and then the value with a null-safe
      // equals, in the same order the constructor stores them; the first mismatch returns false.
      if (arguments.containsKey("bookingRequest") != that.arguments.containsKey("bookingRequest")) {
        return false;
      }
      // Two nulls count as equal and a null against a non-null does not; otherwise the value's own
      // equals decides.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Uses the usual 31-multiplier combine with null counting as 0, over the same values equals
      // compares. With all four arguments null the running value goes 31, 961, 29791, 923521, and
      // the result is 28629151 plus the action id.
      __result = 31 * __result + (getBookingRequest() != null ? getBookingRequest().hashCode() : 0);
      __result = 31 * __result + (getDepartTicket() != null ? getDepartTicket().hashCode() : 0);
      __result = 31 * __result + (getReturnTicket() != null ? getReturnTicket().hashCode() : 0);
      __result = 31 * __result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Logging text that prints the action id and then each argument through its own toString,
      // with null shown as "null".
      return "ActionOpenBuyLuggageFragment(actionId=" + getActionId() + "){"
          + "bookingRequest=" + getBookingRequest()
          + ", departTicket=" + getDepartTicket()
          + ", returnTicket=" + getReturnTicket()
          + ", orderInfo=" + getOrderInfo()
          + "}";
    }
  }

  /**
   * Action to the payment booking destination; three arguments are required and are checked for
   * null in both the constructor and their setters, so an instance never holds null for
   * departTicket, bookingRequest or searchRequest.
   */
  public static class ActionOpenPaymentBooking implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOpenPaymentBooking(@NonNull Ticket departTicket, @Nullable Ticket returnTicket,
        @NonNull BookingTicketRequest bookingRequest, @NonNull SearchTicketRequest searchRequest,
        @Nullable InsurancePackageResponse insurrance) {
      // Each required argument is checked just before it is stored, so a null aborts construction
      // with an IllegalArgumentException naming that argument, and no partly filled action
      // escapes.
      if (departTicket == null) {
        throw new IllegalArgumentException("Argument \"departTicket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("departTicket", departTicket);
      this.arguments.put("returnTicket", returnTicket);
      if (bookingRequest == null) {
        throw new IllegalArgumentException("Argument \"bookingRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingRequest", bookingRequest);
      if (searchRequest == null) {
        throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchRequest", searchRequest);
      // The optional insurance package is stored even when null, like returnTicket, so its key is
      // always present.
      this.arguments.put("insurrance", insurrance);
    }

    @NonNull
    public ActionOpenPaymentBooking setDepartTicket(@NonNull Ticket departTicket) {
      // Keeps the non-null guarantee after construction: a null throws and leaves the previous
      // ticket in the map.
      if (departTicket == null) {
        throw new IllegalArgumentException("Argument \"departTicket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("departTicket", departTicket);
      return this;
    }

    @NonNull
    public ActionOpenPaymentBooking setReturnTicket(@Nullable Ticket returnTicket) {
      // Optional, so a null is stored and later written to the Bundle as a null Parcelable.
      this.arguments.put("returnTicket", returnTicket);
      return this;
    }

    @NonNull
    public ActionOpenPaymentBooking setBookingRequest(@NonNull BookingTicketRequest bookingRequest) {
      // Rejects null for the same reason as setDepartTicket; the earlier value stays if this
      // throws.
      if (bookingRequest == null) {
        throw new IllegalArgumentException("Argument \"bookingRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingRequest", bookingRequest);
      return this;
    }

    @NonNull
    public ActionOpenPaymentBooking setSearchRequest(@NonNull SearchTicketRequest searchRequest) {
      // Same non-null guard; the getter's NonNull marking relies on this check together with the
      // constructor's.
      if (searchRequest == null) {
        throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchRequest", searchRequest);
      return this;
    }

    @NonNull
    public ActionOpenPaymentBooking setInsurrance(@Nullable InsurancePackageResponse insurrance) {
      // Optional, so no check is made; the Bundle key is spelled exactly "insurrance", and
      // whatever reads the Bundle must use that spelling.
      this.arguments.put("insurrance", insurrance);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Makes the same per-key choice between Parcelable and Serializable as the luggage action,
      // in the order departTicket, returnTicket, bookingRequest, searchRequest, insurrance.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("departTicket")) {
        Ticket departTicket = (Ticket) arguments.get("departTicket");
        if (Parcelable.class.isAssignableFrom(Ticket.class) || departTicket == null) {
          __outBundle.putParcelable("departTicket", Parcelable.class.cast(departTicket));
        } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
          __outBundle.putSerializable("departTicket", Serializable.class.cast(departTicket));
        } else {
          throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("returnTicket")) {
        Ticket returnTicket = (Ticket) arguments.get("returnTicket");
        if (Parcelable.class.isAssignableFrom(Ticket.class) || returnTicket == null) {
          __outBundle.putParcelable("returnTicket", Parcelable.class.cast(returnTicket));
        } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
          __outBundle.putSerializable("returnTicket", Serializable.class.cast(returnTicket));
        } else {
          throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("bookingRequest")) {
        BookingTicketRequest bookingRequest = (BookingTicketRequest) arguments.get("bookingRequest");
        if (Parcelable.class.isAssignableFrom(BookingTicketRequest.class) || bookingRequest == null) {
          __outBundle.putParcelable("bookingRequest", Parcelable.class.cast(bookingRequest));
        } else if (Serializable.class.isAssignableFrom(BookingTicketRequest.class)) {
          __outBundle.putSerializable("bookingRequest", Serializable.class.cast(bookingRequest));
        } else {
          throw new UnsupportedOperationException(BookingTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("searchRequest")) {
        SearchTicketRequest searchRequest = (SearchTicketRequest) arguments.get("searchRequest");
        if (Parcelable.class.isAssignableFrom(SearchTicketRequest.class) || searchRequest == null) {
          __outBundle.putParcelable("searchRequest", Parcelable.class.cast(searchRequest));
        } else if (Serializable.class.isAssignableFrom(SearchTicketRequest.class)) {
          __outBundle.putSerializable("searchRequest", Serializable.class.cast(searchRequest));
        } else {
          throw new UnsupportedOperationException(SearchTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Besides returnTicket, this is the only key that can hold null; a null insurance package is
      // written as a null Parcelable whatever its class implements.
      if (arguments.containsKey("insurrance")) {
        InsurancePackageResponse insurrance = (InsurancePackageResponse) arguments.get("insurrance");
        if (Parcelable.class.isAssignableFrom(InsurancePackageResponse.class) || insurrance == null) {
          __outBundle.putParcelable("insurrance", Parcelable.class.cast(insurrance));
        } else if (Serializable.class.isAssignableFrom(InsurancePackageResponse.class)) {
          __outBundle.putSerializable("insurrance", Serializable.class.cast(insurrance));
        } else {
          throw new UnsupportedOperationException(InsurancePackageResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Fixed destination id for this action, also compared in equals and mixed into hashCode.
      return R.id.actionOpenPaymentBooking;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Ticket getDepartTicket() {
      // Marked non-null because the constructor and setter both reject null for this key.
      return (Ticket) arguments.get("departTicket");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Ticket getReturnTicket() {
      return (Ticket) arguments.get("returnTicket");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BookingTicketRequest getBookingRequest() {
      return (BookingTicketRequest) arguments.get("bookingRequest");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SearchTicketRequest getSearchRequest() {
      return (SearchTicketRequest) arguments.get("searchRequest");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public InsurancePackageResponse getInsurrance() {
      return (InsurancePackageResponse) arguments.get("insurrance");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOpenPaymentBooking that = (ActionOpenPaymentBooking) object;
      // Compares key presence and then value for all five arguments, and finally the action id, in
      // the same way as the luggage action.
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
      if (arguments.containsKey("searchRequest") != that.arguments.containsKey("searchRequest")) {
        return false;
      }
      if (getSearchRequest() != null ? !getSearchRequest().equals(that.getSearchRequest()) : that.getSearchRequest() != null) {
        return false;
      }
      if (arguments.containsKey("insurrance") != that.arguments.containsKey("insurrance")) {
        return false;
      }
      if (getInsurrance() != null ? !getInsurrance().equals(that.getInsurrance()) : that.getInsurrance() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Terms come in the same order as equals; when returnTicket and insurrance are null they add
      // 0 but still multiply the running value by 31.
      __result = 31 * __result + (getDepartTicket() != null ? getDepartTicket().hashCode() : 0);
      __result = 31 * __result + (getReturnTicket() != null ? getReturnTicket().hashCode() : 0);
      __result = 31 * __result + (getBookingRequest() != null ? getBookingRequest().hashCode() : 0);
      __result = 31 * __result + (getSearchRequest() != null ? getSearchRequest().hashCode() : 0);
      __result = 31 * __result + (getInsurrance() != null ? getInsurrance().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Logging text listing the action id and all five arguments in storage order.
      return "ActionOpenPaymentBooking(actionId=" + getActionId() + "){"
          + "departTicket=" + getDepartTicket()
          + ", returnTicket=" + getReturnTicket()
          + ", bookingRequest=" + getBookingRequest()
          + ", searchRequest=" + getSearchRequest()
          + ", insurrance=" + getInsurrance()
          + "}";
    }
  }
}
