/*
 * Carries the four required arguments of the payment scheduler screen (order info, ticket, flight
 * way and request id) in a map keyed by name, and converts them to and from a Bundle. fromBundle
 * checks the keys in a fixed order and throws on the first one that is missing or null. toBundle
 * writes each present key back as Parcelable or Serializable, depending on its type. The Builder
 * fills its own map with the same null checks, and build hands that map to the private
 * constructor, which copies it. equals, hashCode and toString all read through the getters.
 */
package com.alnenor.flight.ui.main.order.toolbar.scheduler.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class OrderPaymentSchedulerFragmentArgs implements NavArgs {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OrderPaymentSchedulerFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private OrderPaymentSchedulerFragmentArgs(HashMap argumentsMap) {
        // Copying the entries means later setter calls on a Builder do not change an instance
        // already built from it.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static OrderPaymentSchedulerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OrderPaymentSchedulerFragmentArgs __result = new OrderPaymentSchedulerFragmentArgs();
        // orderInfo's presence is tested through FlightScreenHelpers.containsKeyWithLoaderOf, while the other three keys use
        // containsKey.
        if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, "orderInfo", OrderPaymentSchedulerFragmentArgs.class)) {
            // The test is on the class, not the value, so it gives the same answer on every call;
            // the else branch throws if OrderInfo implements neither interface.
            if (Parcelable.class.isAssignableFrom(OrderInfo.class) || Serializable.class.isAssignableFrom(OrderInfo.class)) {
                // bundle.get returns whatever object is stored; a value of another type under this
                // key fails the cast with ClassCastException.
                OrderInfo orderInfo = (OrderInfo) bundle.get("orderInfo");
                // A key that is present but holds null is rejected here, separately from the
                // missing-key case below.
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
        // Keys are checked in the order orderInfo, ticket, flightWay, requestId, so only the first
        // failing one is reported.
        if (bundle.containsKey("ticket")) {
            if (Parcelable.class.isAssignableFrom(Ticket.class) || Serializable.class.isAssignableFrom(Ticket.class)) {
                com.alnenor.flight.data.model.api.Ticket ticket = (com.alnenor.flight.data.model.api.Ticket) bundle.get("ticket");
                if (ticket == null) {
                    throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("ticket", ticket);
            } else {
                throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("flightWay")) {
            // Integer is Serializable through Number, so this test always passes and the else
            // branch cannot run.
            if (Parcelable.class.isAssignableFrom(Integer.class) || Serializable.class.isAssignableFrom(Integer.class)) {
                Integer flightWay = (Integer) bundle.get("flightWay");
                if (flightWay == null) {
                    throw new IllegalArgumentException("Argument \"flightWay\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("flightWay", flightWay);
            } else {
                throw new UnsupportedOperationException(Integer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"flightWay\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("requestId")) {
            if (Parcelable.class.isAssignableFrom(Long.class) || Serializable.class.isAssignableFrom(Long.class)) {
                // A request id stored with putInt instead of putLong comes back as an Integer and
                // fails this cast to Long.
                Long requestId = (Long) bundle.get("requestId");
                if (requestId == null) {
                    throw new IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("requestId", requestId);
            } else {
                throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderInfo getOrderInfo() {
        // Non-null for any instance from fromBundle or the Builder, because both reject a missing
        // or null orderInfo.
        return (OrderInfo) arguments.get("orderInfo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public com.alnenor.flight.data.model.api.Ticket getTicket() {
        return (com.alnenor.flight.data.model.api.Ticket) arguments.get("ticket");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Integer getFlightWay() {
        return (Integer) arguments.get("flightWay");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Long getRequestId() {
        return (Long) arguments.get("requestId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("orderInfo")) {
            OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
            // Parcelable is tested first, so a type implementing both interfaces is stored with
            // putParcelable; a null value also takes this branch.
            if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
                __result.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
            } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
                __result.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
            } else {
                throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("ticket")) {
            com.alnenor.flight.data.model.api.Ticket ticket = (com.alnenor.flight.data.model.api.Ticket) arguments.get("ticket");
            if (Parcelable.class.isAssignableFrom(Ticket.class) || ticket == null) {
                __result.putParcelable("ticket", (Parcelable) Parcelable.class.cast(ticket));
            } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
                __result.putSerializable("ticket", (Serializable) Serializable.class.cast(ticket));
            } else {
                throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("flightWay")) {
            Integer flightWay = (Integer) arguments.get("flightWay");
            // Integer is not Parcelable, so flightWay is stored with putSerializable; fromBundle
            // reads it back through bundle.get.
            if (Parcelable.class.isAssignableFrom(Integer.class) || flightWay == null) {
                __result.putParcelable("flightWay", (Parcelable) Parcelable.class.cast(flightWay));
            } else if (Serializable.class.isAssignableFrom(Integer.class)) {
                __result.putSerializable("flightWay", (Serializable) Serializable.class.cast(flightWay));
            } else {
                throw new UnsupportedOperationException(Integer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("requestId")) {
            Long requestId = (Long) arguments.get("requestId");
            // Long is likewise stored with putSerializable, which keeps the cast to Long in
            // fromBundle valid.
            if (Parcelable.class.isAssignableFrom(Long.class) || requestId == null) {
                __result.putParcelable("requestId", (Parcelable) Parcelable.class.cast(requestId));
            } else if (Serializable.class.isAssignableFrom(Long.class)) {
                __result.putSerializable("requestId", (Serializable) Serializable.class.cast(requestId));
            } else {
                throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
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
        OrderPaymentSchedulerFragmentArgs that = (OrderPaymentSchedulerFragmentArgs) object;
        // Key presence is compared before the values, so an absent key and a key mapped to null
        // are treated as different.
        if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
            return false;
        }
        // Relies on OrderInfo.equals; if OrderInfo does not override it, two argument sets match
        // only when they hold the same instance.
        if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
            return false;
        }
        if (arguments.containsKey("ticket") != that.arguments.containsKey("ticket")) {
            return false;
        }
        if (getTicket() != null ? !getTicket().equals(that.getTicket()) : that.getTicket() != null) {
            return false;
        }
        if (arguments.containsKey("flightWay") != that.arguments.containsKey("flightWay")) {
            return false;
        }
        if (getFlightWay() != null ? !getFlightWay().equals(that.getFlightWay()) : that.getFlightWay() != null) {
            return false;
        }
        if (arguments.containsKey("requestId") != that.arguments.containsKey("requestId")) {
            return false;
        }
        if (getRequestId() != null ? !getRequestId().equals(that.getRequestId()) : that.getRequestId() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Folds the four values in a fixed order with multiplier 31, and a null counts as 0; for
        // example, four nulls give 1 → 31 → 961 → 29791 → 923521.
        result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
        result = 31 * result + (getTicket() != null ? getTicket().hashCode() : 0);
        result = 31 * result + (getFlightWay() != null ? getFlightWay().hashCode() : 0);
        result = 31 * result + (getRequestId() != null ? getRequestId().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "OrderPaymentSchedulerFragmentArgs{"
                + "orderInfo=" + getOrderInfo()
                + ", ticket=" + getTicket()
                + ", flightWay=" + getFlightWay()
                + ", requestId=" + getRequestId()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static class Builder {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull OrderInfo orderInfo, @NonNull com.alnenor.flight.data.model.api.Ticket ticket, @NonNull Integer flightWay, @NonNull Long requestId) {
            // The @NonNull annotations are not enforced at run time, so each value is checked
            // explicitly and the first null throws before later values are stored.
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
            if (ticket == null) {
                throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ticket", ticket);
            if (flightWay == null) {
                throw new IllegalArgumentException("Argument \"flightWay\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("flightWay", flightWay);
            if (requestId == null) {
                throw new IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("requestId", requestId);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull OrderPaymentSchedulerFragmentArgs original) {
            // Starts from a copy of another instance's values so that single fields can be changed
            // through the setters without touching the original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderPaymentSchedulerFragmentArgs build() {
            // The constructor copies the map, so the Builder can be changed and reused after build
            // without affecting this result.
            OrderPaymentSchedulerFragmentArgs result = new OrderPaymentSchedulerFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setOrderInfo(@NonNull OrderInfo orderInfo) {
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            // Replaces any earlier orderInfo and returns the same Builder, so setter calls can be
            // chained.
            this.arguments.put("orderInfo", orderInfo);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setTicket(@NonNull com.alnenor.flight.data.model.api.Ticket ticket) {
            if (ticket == null) {
                throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ticket", ticket);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setFlightWay(@NonNull Integer flightWay) {
            if (flightWay == null) {
                throw new IllegalArgumentException("Argument \"flightWay\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("flightWay", flightWay);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setRequestId(@NonNull Long requestId) {
            if (requestId == null) {
                throw new IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("requestId", requestId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderInfo getOrderInfo() {
            // Reads the Builder's current value, which is never null because the constructors and
            // setters reject null.
            return (OrderInfo) arguments.get("orderInfo");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public com.alnenor.flight.data.model.api.Ticket getTicket() {
            return (com.alnenor.flight.data.model.api.Ticket) arguments.get("ticket");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Integer getFlightWay() {
            return (Integer) arguments.get("flightWay");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Long getRequestId() {
            return (Long) arguments.get("requestId");
        }
    }
}
