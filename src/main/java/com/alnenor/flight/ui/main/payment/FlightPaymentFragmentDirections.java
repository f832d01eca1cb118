/*
 * Builds the navigation requests that lead away from the payment screen, one static factory per
 * action. Each action class except the plain search action keeps its arguments in a private map
 * keyed by argument name. The constructor and setters reject null for required arguments, and
 * getArguments copies the map into a new Bundle when the navigation controller asks for it.
 * getActionId names the graph action, and equals and hashCode cover both the arguments and the
 * action id, so two requests built from equal values compare equal. The search action carries no
 * arguments and reuses the library's ActionOnlyNavDirections.
 */
package com.alnenor.flight.ui.main.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.data.model.api.payment.promo.PromoRequest;

import java.io.Serializable;
import java.util.HashMap;

public class FlightPaymentFragmentDirections {
  /**
   * The constructor is private, so callers reach the action classes only through the static
   * factories below.
   */
  private FlightPaymentFragmentDirections() {
  }

  /**
   * searchTicket and departTicket must be non-null, or the constructor throws
   * IllegalArgumentException before any object exists. flightInfo, returnTicket and bookingRequest
   * may be null and are still recorded as keys.
   */
  @NonNull
  public static ActionTicketDetails actionTicketDetails(@Nullable String flightInfo,
      @NonNull SearchTicketRequest searchTicket, @NonNull Ticket departTicket,
      @Nullable Ticket returnTicket, @Nullable BookingTicketRequest bookingRequest) {
    return new ActionTicketDetails(flightInfo, searchTicket, departTicket, returnTicket, bookingRequest);
  }

  @NonNull
  public static NavDirections actionSearchFragment() {
    // ActionOnlyNavDirections carries only the action id, so the destination receives an empty
    // argument Bundle.
    return new ActionOnlyNavDirections(R.id.actionSearchFragment);
  }

  @NonNull
  public static ActionPaymentFragmentToPromotionFragment actionPaymentFragmentToPromotionFragment(
      @NonNull PromoRequest request, @Nullable PromoCode promoCode) {
    // request is required, and promoCode may be null when no code has been chosen yet.
    return new ActionPaymentFragmentToPromotionFragment(request, promoCode);
  }

  @NonNull
  public static ActionOpenSuccessPayment actionOpenSuccessPayment(@NonNull String booking) {
    // booking must be non-null, and a null value throws IllegalArgumentException from the
    // constructor.
    return new ActionOpenSuccessPayment(booking);
  }

  @NonNull
  public static OpenPaymentBankingUrl openPaymentBankingUrl(@NonNull String paymentUrl) {
    // paymentUrl must be non-null, and a null value throws IllegalArgumentException from the
    // constructor.
    return new OpenPaymentBankingUrl(paymentUrl);
  }

  public static class ActionTicketDetails implements NavDirections {
    /**
     * This is a raw map from argument name to value, so each getter casts its value back. The
     * constructor puts all five keys, even null ones, so every containsKey check below is true for
     * instances built by the factory.
     */
    private final HashMap arguments = new HashMap();

    private ActionTicketDetails(@Nullable String flightInfo, @NonNull SearchTicketRequest searchTicket,
        @NonNull Ticket departTicket, @Nullable Ticket returnTicket,
        @Nullable BookingTicketRequest bookingRequest) {
      // A null flightInfo is stored rather than skipped, so the key exists and getArguments writes
      // an explicit null string.
      arguments.put("flightInfo", flightInfo);
      // Checking before the put means a rejected call never leaves a half-filled object behind.
      if (searchTicket == null) {
        throw new IllegalArgumentException("Argument \"searchTicket\" is marked as non-null but was passed a null value.");
      }
      arguments.put("searchTicket", searchTicket);
      if (departTicket == null) {
        throw new IllegalArgumentException("Argument \"departTicket\" is marked as non-null but was passed a null value.");
      }
      arguments.put("departTicket", departTicket);
      arguments.put("returnTicket", returnTicket);
      arguments.put("bookingRequest", bookingRequest);
    }

    /**
     * Setters return this so they can be chained, for example
     * actionTicketDetails(...).setReturnTicket(t), before the request is handed to the navigation
     * controller.
     */
    @NonNull
    public ActionTicketDetails setFlightInfo(@Nullable String flightInfo) {
      this.arguments.put("flightInfo", flightInfo);
      return this;
    }

    @NonNull
    public ActionTicketDetails setSearchTicket(@NonNull SearchTicketRequest searchTicket) {
      // The check comes before the put, so a rejected null leaves the previous searchTicket in
      // place.
      if (searchTicket == null) {
        throw new IllegalArgumentException("Argument \"searchTicket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchTicket", searchTicket);
      return this;
    }

    @NonNull
    public ActionTicketDetails setDepartTicket(@NonNull Ticket departTicket) {
      if (departTicket == null) {
        throw new IllegalArgumentException("Argument \"departTicket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("departTicket", departTicket);
      return this;
    }

    @NonNull
    public ActionTicketDetails setReturnTicket(@Nullable Ticket returnTicket) {
      this.arguments.put("returnTicket", returnTicket);
      return this;
    }

    @NonNull
    public ActionTicketDetails setBookingRequest(@Nullable BookingTicketRequest bookingRequest) {
      this.arguments.put("bookingRequest", bookingRequest);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a setter called after an earlier getArguments
      // does not change that earlier Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("flightInfo")) {
        String flightInfo = (String) arguments.get("flightInfo");
        __result.putString("flightInfo", flightInfo);
      }
      if (arguments.containsKey("searchTicket")) {
        SearchTicketRequest searchTicket = (SearchTicketRequest) arguments.get("searchTicket");
        // The Parcelable test looks at the declared class, not the runtime object. A parcelable
        // type goes through putParcelable, and a null value also takes that branch because casting
        // null always succeeds. Otherwise a Serializable type goes through putSerializable, and
        // any other type fails here with UnsupportedOperationException when the navigation runs.
        if (Parcelable.class.isAssignableFrom(SearchTicketRequest.class) || searchTicket == null) {
          __result.putParcelable("searchTicket", Parcelable.class.cast(searchTicket));
        } else if (Serializable.class.isAssignableFrom(SearchTicketRequest.class)) {
          __result.putSerializable("searchTicket", Serializable.class.cast(searchTicket));
        } else {
          throw new UnsupportedOperationException(SearchTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("departTicket")) {
        Ticket departTicket = (Ticket) arguments.get("departTicket");
        if (Parcelable.class.isAssignableFrom(Ticket.class) || departTicket == null) {
          __result.putParcelable("departTicket", Parcelable.class.cast(departTicket));
        } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
          __result.putSerializable("departTicket", Serializable.class.cast(departTicket));
        } else {
          throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("returnTicket")) {
        Ticket returnTicket = (Ticket) arguments.get("returnTicket");
        // When returnTicket is null, as for a one-way search, the key is still written with a null
        // value, so the receiver sees the key but no ticket.
        if (Parcelable.class.isAssignableFrom(Ticket.class) || returnTicket == null) {
          __result.putParcelable("returnTicket", Parcelable.class.cast(returnTicket));
        } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
          __result.putSerializable("returnTicket", Serializable.class.cast(returnTicket));
        } else {
          throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("bookingRequest")) {
        BookingTicketRequest bookingRequest = (BookingTicketRequest) arguments.get("bookingRequest");
        if (Parcelable.class.isAssignableFrom(BookingTicketRequest.class) || bookingRequest == null) {
          __result.putParcelable("bookingRequest", Parcelable.class.cast(bookingRequest));
        } else if (Serializable.class.isAssignableFrom(BookingTicketRequest.class)) {
          __result.putSerializable("bookingRequest", Serializable.class.cast(bookingRequest));
        } else {
          throw new UnsupportedOperationException(BookingTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id refers to an action in the navigation graph, and the graph, not this class, decides
      // the destination.
      return R.id.action_ticket_details;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFlightInfo() {
      // The key strings must match those used in the constructor and getArguments, because an
      // unknown key returns null from the map.
      return (String) arguments.get("flightInfo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchTicketRequest getSearchTicket() {
      return (SearchTicketRequest) arguments.get("searchTicket");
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
      // Using getClass rather than instanceof means two different action classes are never equal,
      // even with matching arguments.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTicketDetails that = (ActionTicketDetails) object;
      // Key presence is compared before the values, so a missing key and a key stored as null
      // count as different.
      if (arguments.containsKey("flightInfo") != that.arguments.containsKey("flightInfo")) {
        return false;
      }
      if (getFlightInfo() != null ? !getFlightInfo().equals(that.getFlightInfo()) : that.getFlightInfo() != null) {
        return false;
      }
      if (arguments.containsKey("searchTicket") != that.arguments.containsKey("searchTicket")) {
        return false;
      }
      if (getSearchTicket() != null ? !getSearchTicket().equals(that.getSearchTicket()) : that.getSearchTicket() != null) {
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
      // The action id is compared last. Every instance of this class returns the same id, so this
      // check only matters for subclasses.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The 31-multiplier fold covers the same values that equals compares, so equal requests hash
      // equally. A null value adds 0 at its step.
      result = 31 * result + (getFlightInfo() != null ? getFlightInfo().hashCode() : 0);
      result = 31 * result + (getSearchTicket() != null ? getSearchTicket().hashCode() : 0);
      result = 31 * result + (getDepartTicket() != null ? getDepartTicket().hashCode() : 0);
      result = 31 * result + (getReturnTicket() != null ? getReturnTicket().hashCode() : 0);
      result = 31 * result + (getBookingRequest() != null ? getBookingRequest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Each value is printed through its own toString, and null values print as "null".
      return "ActionTicketDetails(actionId=" + getActionId() + "){"
          + "flightInfo=" + getFlightInfo()
          + ", searchTicket=" + getSearchTicket()
          + ", departTicket=" + getDepartTicket()
          + ", returnTicket=" + getReturnTicket()
          + ", bookingRequest=" + getBookingRequest()
          + "}";
    }
  }

  public static class ActionPaymentFragmentToPromotionFragment implements NavDirections {
    /**
     * The constructor always stores both keys, request and promoCode, even when promoCode is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionPaymentFragmentToPromotionFragment(@NonNull PromoRequest request,
        @Nullable PromoCode promoCode) {
      // The promotion screen needs a request, so a null request fails here rather than at the
      // destination.
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      arguments.put("request", request);
      arguments.put("promoCode", promoCode);
    }

    @NonNull
    public ActionPaymentFragmentToPromotionFragment setRequest(@NonNull PromoRequest request) {
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request", request);
      return this;
    }

    @NonNull
    public ActionPaymentFragmentToPromotionFragment setPromoCode(@Nullable PromoCode promoCode) {
      this.arguments.put("promoCode", promoCode);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("request")) {
        PromoRequest request = (PromoRequest) arguments.get("request");
        // The Parcelable or Serializable choice is made on the declared PromoRequest class, and a
        // null value goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(PromoRequest.class) || request == null) {
          __result.putParcelable("request", Parcelable.class.cast(request));
        } else if (Serializable.class.isAssignableFrom(PromoRequest.class)) {
          __result.putSerializable("request", Serializable.class.cast(request));
        } else {
          throw new UnsupportedOperationException(PromoRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("promoCode")) {
        PromoCode promoCode = (PromoCode) arguments.get("promoCode");
        // A null promoCode is written as a null parcelable under "promoCode", so the key is
        // present even when no code is selected.
        if (Parcelable.class.isAssignableFrom(PromoCode.class) || promoCode == null) {
          __result.putParcelable("promoCode", Parcelable.class.cast(promoCode));
        } else if (Serializable.class.isAssignableFrom(PromoCode.class)) {
          __result.putSerializable("promoCode", Serializable.class.cast(promoCode));
        } else {
          throw new UnsupportedOperationException(PromoCode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id selects the graph action from the payment screen to the promotion screen.
      return R.id.action_paymentFragment_to_promotionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PromoRequest getRequest() {
      return (PromoRequest) arguments.get("request");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PromoCode getPromoCode() {
      return (PromoCode) arguments.get("promoCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentFragmentToPromotionFragment that = (ActionPaymentFragmentToPromotionFragment) object;
      if (arguments.containsKey("request") != that.arguments.containsKey("request")) {
        return false;
      }
      if (getRequest() != null ? !getRequest().equals(that.getRequest()) : that.getRequest() != null) {
        return false;
      }
      if (arguments.containsKey("promoCode") != that.arguments.containsKey("promoCode")) {
        return false;
      }
      // The promo codes are compared with their own equals, so the result depends on how PromoCode
      // defines equality.
      if (getPromoCode() != null ? !getPromoCode().equals(that.getPromoCode()) : that.getPromoCode() != null) {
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
      // For example, with a null promoCode the second step adds 0, so the result is 31 * (31 +
      // request hash) + actionId.
      result = 31 * result + (getRequest() != null ? getRequest().hashCode() : 0);
      result = 31 * result + (getPromoCode() != null ? getPromoCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentFragmentToPromotionFragment(actionId=" + getActionId() + "){"
          + "request=" + getRequest()
          + ", promoCode=" + getPromoCode()
          + "}";
    }
  }

  public static class ActionOpenSuccessPayment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOpenSuccessPayment(@NonNull String booking) {
      if (booking == null) {
        throw new IllegalArgumentException("Argument \"booking\" is marked as non-null but was passed a null value.");
      }
      // The booking text is held as a plain String under the key "booking".
      arguments.put("booking", booking);
    }

    @NonNull
    public ActionOpenSuccessPayment setBooking(@NonNull String booking) {
      if (booking == null) {
        throw new IllegalArgumentException("Argument \"booking\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("booking", booking);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("booking")) {
        String booking = (String) arguments.get("booking");
        if (Parcelable.class.isAssignableFrom(String.class) || booking == null) {
          // String is not Parcelable, so a non-null booking goes to putSerializable in the next
          // branch, while a null one would go through putParcelable. The receiver therefore finds
          // booking stored as a Serializable entry, not through putString as paymentUrl is below.
          __result.putParcelable("booking", Parcelable.class.cast(booking));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("booking", Serializable.class.cast(booking));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id selects the graph action to the successful payment destination.
      return R.id.actionOpenSuccessPayment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBooking() {
      return (String) arguments.get("booking");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOpenSuccessPayment that = (ActionOpenSuccessPayment) object;
      if (arguments.containsKey("booking") != that.arguments.containsKey("booking")) {
        return false;
      }
      // Bookings are compared by String equals, so identical text gives equal requests regardless
      // of identity.
      if (getBooking() != null ? !getBooking().equals(that.getBooking()) : that.getBooking() != null) {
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
      // Worked example: for booking "A" the hash is 65, so result becomes 31 + 65 = 96, then 31 *
      // 96 + actionId = 2976 + actionId.
      result = 31 * result + (getBooking() != null ? getBooking().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOpenSuccessPayment(actionId=" + getActionId() + "){"
          + "booking=" + getBooking()
          + "}";
    }
  }

  public static class OpenPaymentBankingUrl implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenPaymentBankingUrl(@NonNull String paymentUrl) {
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      // The URL is kept as given, and nothing here checks its format.
      arguments.put("paymentUrl", paymentUrl);
    }

    @NonNull
    public OpenPaymentBankingUrl setPaymentUrl(@NonNull String paymentUrl) {
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentUrl", paymentUrl);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("paymentUrl")) {
        String paymentUrl = (String) arguments.get("paymentUrl");
        // Unlike booking, the URL goes into the Bundle through putString, so the destination reads
        // it as a plain string argument.
        __result.putString("paymentUrl", paymentUrl);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id selects the graph action that opens the payment URL.
      return R.id.openPaymentBankingUrl;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPaymentUrl() {
      return (String) arguments.get("paymentUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenPaymentBankingUrl that = (OpenPaymentBankingUrl) object;
      if (arguments.containsKey("paymentUrl") != that.arguments.containsKey("paymentUrl")) {
        return false;
      }
      // URLs are compared as exact strings, so differences in case or encoding make two requests
      // unequal.
      if (getPaymentUrl() != null ? !getPaymentUrl().equals(that.getPaymentUrl()) : that.getPaymentUrl() != null) {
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
      // The same fold as the other classes: 31 + URL hash, then multiplied by 31 with the action
      // id added.
      result = 31 * result + (getPaymentUrl() != null ? getPaymentUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenPaymentBankingUrl(actionId=" + getActionId() + "){"
          + "paymentUrl=" + getPaymentUrl()
          + "}";
    }
  }
}
