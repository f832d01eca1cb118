/*
 * Builds the navigation requests that leave the order-detail screen: each static factory wraps its
 * inputs in a NavDirections object that carries one action id from R.id and a Bundle of arguments.
 * Each nested class keeps its values in a private HashMap, which the constructor, the chained
 * setters, the getters, getArguments, equals, hashCode and toString all read or write. A caller
 * gets an object from a factory, may adjust it through setters, and passes it to navigation, which
 * reads getActionId and getArguments. The Bundle is rebuilt on every getArguments call from
 * whatever the map holds at that moment. Two actions take no arguments and use
 * ActionOnlyNavDirections instead of a nested class.
 */
package com.alnenor.flight.ui.main.order.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.PendingTask;
import com.alnenor.flight.data.model.api.order.toolbar.divide.CheckDividableResponse;
import com.alnenor.flight.data.model.api.order.toolbar.void_ticket.BookingVoidAbility;

import java.io.Serializable;
import java.util.HashMap;

import app.strings.ngun;

/**
 * Acts only as a namespace for static factories; the private constructor means no instance of the
 * outer class is ever created.
 */
public class FlightOrderDetailFragmentDirections {
  private FlightOrderDetailFragmentDirections() {
  }

  /**
   * Both inputs are required: a null one makes the constructor throw IllegalArgumentException, so
   * no object is returned. The parameter order is orderInfo then pendingTask, the reverse of
   * openPendingLuggageFragment.
   */
  @NonNull
  public static OpenChangedSchedulerFragment openChangedSchedulerFragment(
      @NonNull OrderInfo orderInfo, @NonNull PendingTask pendingTask) {
    return new OpenChangedSchedulerFragment(orderInfo, pendingTask);
  }

  /**
   * Takes pendingTask first and orderInfo second; either one being null throws
   * IllegalArgumentException from the constructor.
   */
  @NonNull
  public static OpenPendingLuggageFragment openPendingLuggageFragment(
      @NonNull PendingTask pendingTask, @NonNull OrderInfo orderInfo) {
    return new OpenPendingLuggageFragment(pendingTask, orderInfo);
  }

  /**
   * All four inputs may be null. Each is stored even when null, so the resulting Bundle contains
   * all four keys.
   */
  @NonNull
  public static ActionBuyMoreLuggage actionBuyMoreLuggage(
      @Nullable BookingTicketRequest bookingRequest, @Nullable Ticket departTicket,
      @Nullable Ticket returnTicket, @Nullable OrderInfo orderInfo) {
    return new ActionBuyMoreLuggage(bookingRequest, departTicket, returnTicket, orderInfo);
  }

  /**
   * bookingVoidAbility is optional and stored as given; orderInfo is checked and rejected when
   * null.
   */
  @NonNull
  public static OpenVoidTicketFragment openVoidTicketFragment(
      @Nullable BookingVoidAbility bookingVoidAbility, @NonNull OrderInfo orderInfo) {
    return new OpenVoidTicketFragment(bookingVoidAbility, orderInfo);
  }

  /**
   * Takes the same argument pair and null checks as openPendingLuggageFragment, under its own
   * action id.
   */
  @NonNull
  public static OpenPendingVoidedTicket openPendingVoidedTicket(@NonNull PendingTask pendingTask,
      @NonNull OrderInfo orderInfo) {
    return new OpenPendingVoidedTicket(pendingTask, orderInfo);
  }

  /**
   * One required argument. The returned object can still be changed afterwards through
   * setOrderInfo.
   */
  @NonNull
  public static OpenOrderChangeTimeFragment openOrderChangeTimeFragment(
      @NonNull OrderInfo orderInfo) {
    return new OpenOrderChangeTimeFragment(orderInfo);
  }

  /**
   * bookingId is a primitive long, so it cannot be null and needs no check. isFromPayment is not a
   * parameter; it stays absent until setIsFromPayment is called on the result.
   */
  @NonNull
  public static OpenOrderDivideTicketFragment openOrderDivideTicketFragment(
      @NonNull CheckDividableResponse dividableData, long bookingId) {
    return new OpenOrderDivideTicketFragment(dividableData, bookingId);
  }

  /**
   * Requires a non-null orderInfo; a null value throws IllegalArgumentException from the
   * constructor.
   */
  @NonNull
  public static DoExportBill doExportBill(@NonNull OrderInfo orderInfo) {
    return new DoExportBill(orderInfo);
  }

  /**
   * isHoldingPayment is boxed to Boolean when stored, so it has a map entry from construction
   * onward.
   */
  @NonNull
  public static OpenRePaymentFragment openRePaymentFragment(@NonNull OrderInfo orderInfo,
      boolean isHoldingPayment) {
    return new OpenRePaymentFragment(orderInfo, isHoldingPayment);
  }

  /**
   * No arguments travel with this action: ActionOnlyNavDirections supplies the action id and an
   * empty Bundle.
   */
  @NonNull
  public static NavDirections returnToOrderList() {
    return new ActionOnlyNavDirections(R.id.returnToOrderList);
  }

  /**
   * Also carries no arguments; only the action id is sent.
   */
  @NonNull
  public static NavDirections openOrderPaymentHoldingTicketFragment() {
    return new ActionOnlyNavDirections(R.id.openOrderPaymentHoldingTicketFragment);
  }

  /**
   * Navigation request that pairs an order with a pending task. Every map key in this class comes
   * from a ngun.fwxn call rather than a literal, and each access makes its own call with its own
   * number.
   */
  public static class OpenChangedSchedulerFragment implements NavDirections {
    /**
     * Raw-typed map from argument key to value, shared by every method of the class. A key can be
     * present with a null value, and equals treats that differently from a missing key.
     */
    private final HashMap arguments = new HashMap();

    private OpenChangedSchedulerFragment(@NonNull OrderInfo orderInfo,
        @NonNull PendingTask pendingTask) {
      // Checks and stores the arguments in order, so a null pendingTask throws after orderInfo has
      // already been put. The half-filled object is never seen, because the constructor does not
      // return.
      if (orderInfo == null) {
        throw new IllegalArgumentException(ngun.fwxn(14752));
      }
      this.arguments.put(ngun.fwxn(14749), orderInfo);
      if (pendingTask == null) {
        throw new IllegalArgumentException(ngun.fwxn(14751));
      }
      this.arguments.put(ngun.fwxn(14750), pendingTask);
    }

    /**
     * Replaces the stored order and returns this so calls can be chained. A null argument throws
     * before the map is touched, so the previous value stays in place.
     */
    @NonNull
    public OpenChangedSchedulerFragment setOrderInfo(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException(ngun.fwxn(14761));
      }
      this.arguments.put(ngun.fwxn(14760), orderInfo);
      return this;
    }

    /**
     * Works like setOrderInfo but for the pending task: a null value is rejected before anything
     * is written.
     */
    @NonNull
    public OpenChangedSchedulerFragment setPendingTask(@NonNull PendingTask pendingTask) {
      if (pendingTask == null) {
        throw new IllegalArgumentException(ngun.fwxn(14763));
      }
      this.arguments.put(ngun.fwxn(14762), pendingTask);
      return this;
    }

    /**
     * Builds a new Bundle on every call and copies only the entries present in the map. The branch
     * depends on the declared class, not the runtime value: if OrderInfo implements Parcelable,
     * putParcelable is used; otherwise, if it implements Serializable, putSerializable is used; if
     * it implements neither, the call throws UnsupportedOperationException whose message starts
     * with the class name. A null value always takes the Parcelable branch, because
     * Parcelable.class.cast(null) returns null without any check.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      String key = ngun.fwxn(14755);
      if (arguments.containsKey(key)) {
        OrderInfo orderInfo = (OrderInfo) arguments.get(key);
        // Example: a non-null OrderInfo whose class implements only Serializable skips this branch
        // and reaches putSerializable. The same class with a null value still takes this branch
        // and stores a null entry.
        if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
          __result.putParcelable(key, Parcelable.class.cast(orderInfo));
        } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
          __result.putSerializable(key, Serializable.class.cast(orderInfo));
        } else {
          throw new UnsupportedOperationException(OrderInfo.class.getName() + ngun.fwxn(14756));
        }
      }
      // The key variable is reused for the second argument. If this part throws, the Bundle that
      // already holds the first entry is discarded along with the exception.
      key = ngun.fwxn(14757);
      if (arguments.containsKey(key)) {
        PendingTask pendingTask = (PendingTask) arguments.get(key);
        if (Parcelable.class.isAssignableFrom(PendingTask.class) || pendingTask == null) {
          __result.putParcelable(key, Parcelable.class.cast(pendingTask));
        } else if (Serializable.class.isAssignableFrom(PendingTask.class)) {
          __result.putSerializable(key, Serializable.class.cast(pendingTask));
        } else {
          throw new UnsupportedOperationException(PendingTask.class.getName() + ngun.fwxn(14756));
        }
      }
      return __result;
    }

    /**
     * Identifies the action in the navigation graph. The same value is also part of equals,
     * hashCode and toString.
     */
    @Override
    public int getActionId() {
      return R.id.openChangedSchedulerFragment;
    }

    /**
     * Unchecked cast from the raw map. It returns whatever is stored under the looked-up key, or
     * null when that key has no entry.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public OrderInfo getOrderInfo() {
      return (OrderInfo) arguments.get(ngun.fwxn(14758));
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PendingTask getPendingTask() {
      return (PendingTask) arguments.get(ngun.fwxn(14759));
    }

    /**
     * Two requests are equal only if they are the same class, agree on which keys are present,
     * hold equal values (null matching null) and share the action id. The containsKey comparison
     * is needed because get returns null both for a missing key and for a key mapped to null; this
     * step keeps those two states apart.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenChangedSchedulerFragment that = (OpenChangedSchedulerFragment) object;
      String key = ngun.fwxn(14753);
      if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
        return false;
      }
      // Null-safe comparison: when this side is null the other side must be null too; otherwise
      // this side's equals decides.
      if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
        return false;
      }
      key = ngun.fwxn(14754);
      if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
        return false;
      }
      if (getPendingTask() != null ? !getPendingTask().equals(that.getPendingTask()) : that.getPendingTask() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the same values as equals using the multiply-by-31 scheme, with null counting as 0.
     * Example: both values null and action id A give 31*(31*(31*1+0)+0)+A = 29791 + A, with int
     * overflow wrapping silently for large hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
      result = 31 * result + (getPendingTask() != null ? getPendingTask().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Joins strings from ngun.fwxn with the action id and both argument values. The values are
     * converted through string concatenation, so a null prints as null.
     */
    @Override
    public String toString() {
      return ngun.fwxn(14764) + getActionId() + ngun.fwxn(14765)
          + getOrderInfo()
          + ngun.fwxn(14766) + getPendingTask()
          + ngun.fwxn(14767);
    }
  }

  /**
   * Same argument types as OpenChangedSchedulerFragment, but ordered pendingTask then orderInfo
   * and stored under literal keys. The Bundle keys are therefore exactly "pendingTask" and
   * "orderInfo".
   */
  public static class OpenPendingLuggageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenPendingLuggageFragment(@NonNull PendingTask pendingTask,
        @NonNull OrderInfo orderInfo) {
      // pendingTask is checked first, so when both arguments are null the exception names
      // pendingTask. After construction both keys always have entries.
      if (pendingTask == null) {
        throw new IllegalArgumentException("Argument \"pendingTask\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pendingTask", pendingTask);
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
    }

    /**
     * Chainable replacement of the task. A null argument throws and leaves the earlier value
     * stored.
     */
    @NonNull
    public OpenPendingLuggageFragment setPendingTask(@NonNull PendingTask pendingTask) {
      if (pendingTask == null) {
        throw new IllegalArgumentException("Argument \"pendingTask\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pendingTask", pendingTask);
      return this;
    }

    @NonNull
    public OpenPendingLuggageFragment setOrderInfo(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
      return this;
    }

    /**
     * Writes pendingTask first, then orderInfo. Because the constructor fills both keys and the
     * setters reject null, both reach the Bundle with non-null values for any object built through
     * the factory.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pendingTask")) {
        PendingTask pendingTask = (PendingTask) arguments.get("pendingTask");
        if (Parcelable.class.isAssignableFrom(PendingTask.class) || pendingTask == null) {
          __result.putParcelable("pendingTask", Parcelable.class.cast(pendingTask));
        } else if (Serializable.class.isAssignableFrom(PendingTask.class)) {
          __result.putSerializable("pendingTask", Serializable.class.cast(pendingTask));
        } else {
          throw new UnsupportedOperationException(PendingTask.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("orderInfo")) {
        OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
        if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
          __result.putParcelable("orderInfo", Parcelable.class.cast(orderInfo));
        } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
          __result.putSerializable("orderInfo", Serializable.class.cast(orderInfo));
        } else {
          throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openPendingLuggageFragment;
    }

    /**
     * Never null for any instance, because both construction and setPendingTask refuse null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public PendingTask getPendingTask() {
      return (PendingTask) arguments.get("pendingTask");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OrderInfo getOrderInfo() {
      return (OrderInfo) arguments.get("orderInfo");
    }

    /**
     * Compares pendingTask, then orderInfo, then the action id. That is the same order hashCode
     * uses, so equal objects produce equal hashes.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenPendingLuggageFragment that = (OpenPendingLuggageFragment) object;
      if (arguments.containsKey("pendingTask") != that.arguments.containsKey("pendingTask")) {
        return false;
      }
      if (getPendingTask() != null ? !getPendingTask().equals(that.getPendingTask()) : that.getPendingTask() != null) {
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

    /**
     * Example: pendingTask hash 7, orderInfo hash 11 and action id A give 31*(31*(31+7)+11)+A =
     * 31*1189+A = 36859 + A.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPendingTask() != null ? getPendingTask().hashCode() : 0);
      result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Produces text such as OpenPendingLuggageFragment(actionId=N){pendingTask=...,
     * orderInfo=...}, with each value rendered by its own toString.
     */
    @Override
    public String toString() {
      return "OpenPendingLuggageFragment(actionId=" + getActionId() + "){"
          + "pendingTask=" + getPendingTask()
          + ", orderInfo=" + getOrderInfo()
          + "}";
    }
  }

  /**
   * Carries up to four optional values for the luggage purchase. No argument is checked for null.
   */
  public static class ActionBuyMoreLuggage implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBuyMoreLuggage(@Nullable BookingTicketRequest bookingRequest,
        @Nullable Ticket departTicket, @Nullable Ticket returnTicket,
        @Nullable OrderInfo orderInfo) {
      // Putting a null still creates the key, so containsKey is true for all four keys and
      // getArguments writes every one of them.
      this.arguments.put("bookingRequest", bookingRequest);
      this.arguments.put("departTicket", departTicket);
      this.arguments.put("returnTicket", returnTicket);
      this.arguments.put("orderInfo", orderInfo);
    }

    /**
     * Accepts null to clear a value. The key stays present with a null entry, which keeps it in
     * the Bundle.
     */
    @NonNull
    public ActionBuyMoreLuggage setBookingRequest(@Nullable BookingTicketRequest bookingRequest) {
      this.arguments.put("bookingRequest", bookingRequest);
      return this;
    }

    @NonNull
    public ActionBuyMoreLuggage setDepartTicket(@Nullable Ticket departTicket) {
      this.arguments.put("departTicket", departTicket);
      return this;
    }

    @NonNull
    public ActionBuyMoreLuggage setReturnTicket(@Nullable Ticket returnTicket) {
      this.arguments.put("returnTicket", returnTicket);
      return this;
    }

    @NonNull
    public ActionBuyMoreLuggage setOrderInfo(@Nullable OrderInfo orderInfo) {
      this.arguments.put("orderInfo", orderInfo);
      return this;
    }

    /**
     * A null entry always goes through the Parcelable branch, so all four keys end up in the
     * Bundle. A non-null value whose class is neither Parcelable nor Serializable throws
     * UnsupportedOperationException, and no Bundle is returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      // departTicket and returnTicket share the Ticket type, so the same class test decides how
      // both are written; they differ only by key.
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
        if (Parcelable.class.isAssignableFrom(Ticket.class) || returnTicket == null) {
          __result.putParcelable("returnTicket", Parcelable.class.cast(returnTicket));
        } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
          __result.putSerializable("returnTicket", Serializable.class.cast(returnTicket));
        } else {
          throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("orderInfo")) {
        OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
        if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
          __result.putParcelable("orderInfo", Parcelable.class.cast(orderInfo));
        } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
          __result.putSerializable("orderInfo", Serializable.class.cast(orderInfo));
        } else {
          throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Fixed action id, identical for every instance of this class whatever its arguments.
     */
    @Override
    public int getActionId() {
      return R.id.actionBuyMoreLuggage;
    }

    /**
     * Returns null both when the value was given as null and when the key is missing. The other
     * three getters behave the same way.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public BookingTicketRequest getBookingRequest() {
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

    /**
     * Compares the four entries in constructor order, then the action id. Two requests built from
     * all-null inputs are equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBuyMoreLuggage that = (ActionBuyMoreLuggage) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: all four values null and action id A give 31^5 + A = 28629151 + A, because each of
     * the five lines multiplies the running result by 31 once.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBookingRequest() != null ? getBookingRequest().hashCode() : 0);
      result = 31 * result + (getDepartTicket() != null ? getDepartTicket().hashCode() : 0);
      result = 31 * result + (getReturnTicket() != null ? getReturnTicket().hashCode() : 0);
      result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists the four values in constructor order after the action id. Each null value prints as
     * null.
     */
    @Override
    public String toString() {
      return "ActionBuyMoreLuggage(actionId=" + getActionId() + "){"
          + "bookingRequest=" + getBookingRequest()
          + ", departTicket=" + getDepartTicket()
          + ", returnTicket=" + getReturnTicket()
          + ", orderInfo=" + getOrderInfo()
          + "}";
    }
  }

  /**
   * Request to void tickets: bookingVoidAbility is optional and orderInfo is required. All keys
   * come from ngun.fwxn calls.
   */
  public static class OpenVoidTicketFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenVoidTicketFragment(@Nullable BookingVoidAbility bookingVoidAbility,
        @NonNull OrderInfo orderInfo) {
      // bookingVoidAbility is stored before any check, even when null, so its key has an entry
      // from construction onward.
      this.arguments.put(ngun.fwxn(13641), bookingVoidAbility);
      if (orderInfo == null) {
        throw new IllegalArgumentException(ngun.fwxn(13643));
      }
      this.arguments.put(ngun.fwxn(13642), orderInfo);
    }

    /**
     * No null check: passing null keeps the key present with a null value.
     */
    @NonNull
    public OpenVoidTicketFragment setBookingVoidAbility(
        @Nullable BookingVoidAbility bookingVoidAbility) {
      this.arguments.put(ngun.fwxn(13651), bookingVoidAbility);
      return this;
    }

    /**
     * Rejects null with IllegalArgumentException before writing, so the stored order is never
     * replaced by null.
     */
    @NonNull
    public OpenVoidTicketFragment setOrderInfo(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException(ngun.fwxn(13653));
      }
      this.arguments.put(ngun.fwxn(13652), orderInfo);
      return this;
    }

    /**
     * A null bookingVoidAbility is written as a null Parcelable entry. A non-null one takes the
     * Parcelable or Serializable branch according to its declared class, or throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      String key = ngun.fwxn(13646);
      if (arguments.containsKey(key)) {
        BookingVoidAbility bookingVoidAbility = (BookingVoidAbility) arguments.get(key);
        if (Parcelable.class.isAssignableFrom(BookingVoidAbility.class) || bookingVoidAbility == null) {
          __result.putParcelable(key, Parcelable.class.cast(bookingVoidAbility));
        } else if (Serializable.class.isAssignableFrom(BookingVoidAbility.class)) {
          __result.putSerializable(key, Serializable.class.cast(bookingVoidAbility));
        } else {
          throw new UnsupportedOperationException(BookingVoidAbility.class.getName() + ngun.fwxn(13647));
        }
      }
      key = ngun.fwxn(13648);
      if (arguments.containsKey(key)) {
        OrderInfo orderInfo = (OrderInfo) arguments.get(key);
        if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
          __result.putParcelable(key, Parcelable.class.cast(orderInfo));
        } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
          __result.putSerializable(key, Serializable.class.cast(orderInfo));
        } else {
          throw new UnsupportedOperationException(OrderInfo.class.getName() + ngun.fwxn(13647));
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openVoidTicketFragment;
    }

    /**
     * May return null, either because null was supplied or because no entry exists under the
     * looked-up key.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public BookingVoidAbility getBookingVoidAbility() {
      return (BookingVoidAbility) arguments.get(ngun.fwxn(13649));
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OrderInfo getOrderInfo() {
      return (OrderInfo) arguments.get(ngun.fwxn(13650));
    }

    /**
     * Key presence and value are checked for bookingVoidAbility, then for orderInfo, then the
     * action id is compared. Any mismatch returns false at once.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenVoidTicketFragment that = (OpenVoidTicketFragment) object;
      String key = ngun.fwxn(13644);
      if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
        return false;
      }
      if (getBookingVoidAbility() != null ? !getBookingVoidAbility().equals(that.getBookingVoidAbility()) : that.getBookingVoidAbility() != null) {
        return false;
      }
      key = ngun.fwxn(13645);
      if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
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

    /**
     * Example: a null bookingVoidAbility, orderInfo hash h and action id A give 31*(31*(31+0)+h)+A
     * = 29791 + 31*h + A.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBookingVoidAbility() != null ? getBookingVoidAbility().hashCode() : 0);
      result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Assembles the action id and both values between strings obtained from ngun.fwxn.
     */
    @Override
    public String toString() {
      return ngun.fwxn(13654) + getActionId() + ngun.fwxn(13655)
          + getBookingVoidAbility()
          + ngun.fwxn(13656) + getOrderInfo()
          + ngun.fwxn(13657);
    }
  }

  /**
   * Same shape as OpenPendingLuggageFragment, with literal keys pendingTask and orderInfo and its
   * own action id. Instances of the two classes never compare equal, because equals checks
   * getClass first.
   */
  public static class OpenPendingVoidedTicket implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenPendingVoidedTicket(@NonNull PendingTask pendingTask,
        @NonNull OrderInfo orderInfo) {
      // The order of the checks decides which argument the exception names when both are null:
      // pendingTask is checked first.
      if (pendingTask == null) {
        throw new IllegalArgumentException("Argument \"pendingTask\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pendingTask", pendingTask);
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
    }

    @NonNull
    public OpenPendingVoidedTicket setPendingTask(@NonNull PendingTask pendingTask) {
      if (pendingTask == null) {
        throw new IllegalArgumentException("Argument \"pendingTask\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pendingTask", pendingTask);
      return this;
    }

    @NonNull
    public OpenPendingVoidedTicket setOrderInfo(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
      return this;
    }

    /**
     * Both literal keys are always filled with non-null values, so every call yields a two-entry
     * Bundle, unless a class test throws.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pendingTask")) {
        PendingTask pendingTask = (PendingTask) arguments.get("pendingTask");
        if (Parcelable.class.isAssignableFrom(PendingTask.class) || pendingTask == null) {
          __result.putParcelable("pendingTask", Parcelable.class.cast(pendingTask));
        } else if (Serializable.class.isAssignableFrom(PendingTask.class)) {
          __result.putSerializable("pendingTask", Serializable.class.cast(pendingTask));
        } else {
          throw new UnsupportedOperationException(PendingTask.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("orderInfo")) {
        OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
        if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
          __result.putParcelable("orderInfo", Parcelable.class.cast(orderInfo));
        } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
          __result.putSerializable("orderInfo", Serializable.class.cast(orderInfo));
        } else {
          throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openPendingVoidedTicket;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PendingTask getPendingTask() {
      return (PendingTask) arguments.get("pendingTask");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OrderInfo getOrderInfo() {
      return (OrderInfo) arguments.get("orderInfo");
    }

    /**
     * The getClass test rejects any other NavDirections class, even one holding the same two
     * values.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenPendingVoidedTicket that = (OpenPendingVoidedTicket) object;
      if (arguments.containsKey("pendingTask") != that.arguments.containsKey("pendingTask")) {
        return false;
      }
      if (getPendingTask() != null ? !getPendingTask().equals(that.getPendingTask()) : that.getPendingTask() != null) {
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

    /**
     * Same formula as OpenPendingLuggageFragment. Equal arguments in both classes give different
     * hashes only through their action ids.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPendingTask() != null ? getPendingTask().hashCode() : 0);
      result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenPendingVoidedTicket(actionId=" + getActionId() + "){"
          + "pendingTask=" + getPendingTask()
          + ", orderInfo=" + getOrderInfo()
          + "}";
    }
  }

  /**
   * Carries a single required argument under the literal key orderInfo.
   */
  public static class OpenOrderChangeTimeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenOrderChangeTimeFragment(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
    }

    @NonNull
    public OpenOrderChangeTimeFragment setOrderInfo(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
      return this;
    }

    /**
     * For instances created by the factory, the containsKey test always succeeds, because the
     * constructor fills the key and setOrderInfo cannot remove it.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderInfo")) {
        OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
        if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
          __result.putParcelable("orderInfo", Parcelable.class.cast(orderInfo));
        } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
          __result.putSerializable("orderInfo", Serializable.class.cast(orderInfo));
        } else {
          throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openOrderChangeTimeFragment;
    }

    @NonNull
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
      OpenOrderChangeTimeFragment that = (OpenOrderChangeTimeFragment) object;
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

    /**
     * Example: orderInfo hash h and action id A give 31*(31*1+h)+A = 961 + 31*h + A.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenOrderChangeTimeFragment(actionId=" + getActionId() + "){"
          + "orderInfo=" + getOrderInfo()
          + "}";
    }
  }

  /**
   * Mixes an object argument with two primitives. The primitives are stored boxed in the map and
   * written with putLong and putBoolean rather than through the Parcelable or Serializable test.
   */
  public static class OpenOrderDivideTicketFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenOrderDivideTicketFragment(@NonNull CheckDividableResponse dividableData,
        long bookingId) {
      // bookingId is autoboxed to Long when put. isFromPayment gets no entry here.
      if (dividableData == null) {
        throw new IllegalArgumentException(ngun.fwxn(129));
      }
      this.arguments.put(ngun.fwxn(127), dividableData);
      this.arguments.put(ngun.fwxn(128), bookingId);
    }

    @NonNull
    public OpenOrderDivideTicketFragment setDividableData(
        @NonNull CheckDividableResponse dividableData) {
      if (dividableData == null) {
        throw new IllegalArgumentException(ngun.fwxn(142));
      }
      this.arguments.put(ngun.fwxn(141), dividableData);
      return this;
    }

    /**
     * No range check: any long, including 0 or a negative value, is accepted.
     */
    @NonNull
    public OpenOrderDivideTicketFragment setBookingId(long bookingId) {
      this.arguments.put(ngun.fwxn(140), bookingId);
      return this;
    }

    /**
     * The only place an isFromPayment entry is created. Until this is called, getArguments leaves
     * it out of the Bundle and getIsFromPayment reports false.
     */
    @NonNull
    public OpenOrderDivideTicketFragment setIsFromPayment(boolean isFromPayment) {
      this.arguments.put(ngun.fwxn(143), isFromPayment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      String key = ngun.fwxn(133);
      if (arguments.containsKey(key)) {
        CheckDividableResponse dividableData = (CheckDividableResponse) arguments.get(key);
        if (Parcelable.class.isAssignableFrom(CheckDividableResponse.class) || dividableData == null) {
          __result.putParcelable(key, Parcelable.class.cast(dividableData));
        } else if (Serializable.class.isAssignableFrom(CheckDividableResponse.class)) {
          __result.putSerializable(key, Serializable.class.cast(dividableData));
        } else {
          throw new UnsupportedOperationException(CheckDividableResponse.class.getName() + ngun.fwxn(134));
        }
      }
      key = ngun.fwxn(135);
      if (arguments.containsKey(key)) {
        // The cast from Object to long unboxes the stored Long. The constructor and setBookingId
        // only ever put boxed non-null values.
        long bookingId = (long) arguments.get(key);
        __result.putLong(key, bookingId);
      }
      key = ngun.fwxn(136);
      if (arguments.containsKey(key)) {
        // Reached only after setIsFromPayment, so the Bundle carries this key only when it was set
        // explicitly.
        boolean isFromPayment = (boolean) arguments.get(key);
        __result.putBoolean(key, isFromPayment);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openOrderDivideTicketFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CheckDividableResponse getDividableData() {
      return (CheckDividableResponse) arguments.get(ngun.fwxn(138));
    }

    /**
     * Unboxes the entry found under its key. If there is no entry, unboxing null throws
     * NullPointerException instead of returning 0.
     */
    public long getBookingId() {
      return (long) arguments.get(ngun.fwxn(137));
    }

    /**
     * Boolean.TRUE.equals returns false for both a missing key and a stored false, so the two read
     * the same here. equals still tells them apart through its containsKey check.
     */
    public boolean getIsFromPayment() {
      return Boolean.TRUE.equals(arguments.get(ngun.fwxn(139)));
    }

    /**
     * bookingId and isFromPayment are compared as primitives with !=, each after its key-presence
     * check.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenOrderDivideTicketFragment that = (OpenOrderDivideTicketFragment) object;
      String key = ngun.fwxn(130);
      if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
        return false;
      }
      if (getDividableData() != null ? !getDividableData().equals(that.getDividableData()) : that.getDividableData() != null) {
        return false;
      }
      key = ngun.fwxn(131);
      if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
        return false;
      }
      if (getBookingId() != that.getBookingId()) {
        return false;
      }
      key = ngun.fwxn(132);
      if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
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

    /**
     * The long is folded into an int by XORing its high and low 32-bit halves: bookingId 5 gives
     * 5, and 4294967296 (1L<<32) gives 1. The boolean contributes 1 for true and 0 for false.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDividableData() != null ? getDividableData().hashCode() : 0);
      result = 31 * result + (int) (getBookingId() ^ (getBookingId() >>> 32));
      result = 31 * result + (getIsFromPayment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Concatenates the action id, the dividable data, the booking id and the flag between strings
     * obtained from ngun.fwxn. A flag that was never set prints as false.
     */
    @Override
    public String toString() {
      return ngun.fwxn(144) + getActionId() + ngun.fwxn(145)
          + getDividableData()
          + ngun.fwxn(146) + getBookingId()
          + ngun.fwxn(147) + getIsFromPayment()
          + ngun.fwxn(148);
    }
  }

  /**
   * Carries one required orderInfo, with map keys obtained from ngun.fwxn.
   */
  public static class DoExportBill implements NavDirections {
    private final HashMap arguments = new HashMap();

    private DoExportBill(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException(ngun.fwxn(3930));
      }
      this.arguments.put(ngun.fwxn(3929), orderInfo);
    }

    /**
     * Chainable: returns this after storing the order. A null argument throws first and leaves the
     * earlier value in place.
     */
    @NonNull
    public DoExportBill setOrderInfo(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException(ngun.fwxn(3936));
      }
      this.arguments.put(ngun.fwxn(3935), orderInfo);
      return this;
    }

    /**
     * Produces a one-entry Bundle at most. The class test on OrderInfo picks putParcelable or
     * putSerializable, or throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      String key = ngun.fwxn(3932);
      if (arguments.containsKey(key)) {
        OrderInfo orderInfo = (OrderInfo) arguments.get(key);
        if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
          __result.putParcelable(key, Parcelable.class.cast(orderInfo));
        } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
          __result.putSerializable(key, Serializable.class.cast(orderInfo));
        } else {
          throw new UnsupportedOperationException(OrderInfo.class.getName() + ngun.fwxn(3933));
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.doExportBill;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OrderInfo getOrderInfo() {
      return (OrderInfo) arguments.get(ngun.fwxn(3934));
    }

    /**
     * Equal only when both hold equal orders under matching key presence and share the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      DoExportBill that = (DoExportBill) object;
      String key = ngun.fwxn(3931);
      if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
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

    /**
     * Example: orderInfo hash h and action id A give 961 + 31*h + A.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return ngun.fwxn(3937) + getActionId() + ngun.fwxn(3938)
          + getOrderInfo()
          + ngun.fwxn(3939);
    }
  }

  /**
   * Re-payment request holding a required order and a boolean flag, both stored from construction
   * under keys obtained from ngun.fwxn.
   */
  public static class OpenRePaymentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenRePaymentFragment(@NonNull OrderInfo orderInfo, boolean isHoldingPayment) {
      if (orderInfo == null) {
        throw new IllegalArgumentException(ngun.fwxn(3657));
      }
      this.arguments.put(ngun.fwxn(3655), orderInfo);
      // Autoboxes the flag to Boolean so it fits in the map alongside the order.
      this.arguments.put(ngun.fwxn(3656), isHoldingPayment);
    }

    @NonNull
    public OpenRePaymentFragment setOrderInfo(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException(ngun.fwxn(3667));
      }
      this.arguments.put(ngun.fwxn(3666), orderInfo);
      return this;
    }

    /**
     * Any boolean is accepted. The new value replaces the previous entry and this is returned for
     * chaining.
     */
    @NonNull
    public OpenRePaymentFragment setIsHoldingPayment(boolean isHoldingPayment) {
      this.arguments.put(ngun.fwxn(3665), isHoldingPayment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      String key = ngun.fwxn(3660);
      if (arguments.containsKey(key)) {
        OrderInfo orderInfo = (OrderInfo) arguments.get(key);
        if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
          __result.putParcelable(key, Parcelable.class.cast(orderInfo));
        } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
          __result.putSerializable(key, Serializable.class.cast(orderInfo));
        } else {
          throw new UnsupportedOperationException(OrderInfo.class.getName() + ngun.fwxn(3661));
        }
      }
      key = ngun.fwxn(3662);
      if (arguments.containsKey(key)) {
        // Unboxes the stored Boolean and writes it with putBoolean, bypassing the Parcelable or
        // Serializable test used for objects.
        boolean isHoldingPayment = (boolean) arguments.get(key);
        __result.putBoolean(key, isHoldingPayment);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openRePaymentFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OrderInfo getOrderInfo() {
      return (OrderInfo) arguments.get(ngun.fwxn(3664));
    }

    /**
     * Unlike getIsFromPayment, this unboxes with a cast, so a missing entry throws
     * NullPointerException instead of reading as false.
     */
    public boolean getIsHoldingPayment() {
      return (boolean) arguments.get(ngun.fwxn(3663));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenRePaymentFragment that = (OpenRePaymentFragment) object;
      String key = ngun.fwxn(3658);
      if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
        return false;
      }
      if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
        return false;
      }
      key = ngun.fwxn(3659);
      if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
        return false;
      }
      if (getIsHoldingPayment() != that.getIsHoldingPayment()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: orderInfo hash h, isHoldingPayment true and action id A give 31*(31*(31+h)+1)+A =
     * 29822 + 961*h + A.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
      result = 31 * result + (getIsHoldingPayment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Renders the action id, the order and the flag between strings obtained from ngun.fwxn, with
     * each value converted by string concatenation.
     */
    @Override
    public String toString() {
      return ngun.fwxn(3668) + getActionId() + ngun.fwxn(3669)
          + getOrderInfo()
          + ngun.fwxn(3670) + getIsHoldingPayment()
          + ngun.fwxn(3671);
    }
  }
}
