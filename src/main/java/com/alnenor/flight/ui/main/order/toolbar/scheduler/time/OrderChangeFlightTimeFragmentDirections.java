/*
 * Builds the navigation action from the flight time change screen to its payment screen.
 * openPaymentChangeFlightTime returns an OpenPaymentChangeFlightTime holding four required values:
 * the order info, the chosen ticket, the flight way and the request id. As a NavDirections object
 * it supplies the action id R.id.openPaymentChangeFlightTime and a Bundle of those values, which
 * the fragment passes to FlightMainActivity.navigate. The values sit in a raw HashMap under
 * literal names, and chained setters can replace them before navigation.
 */
package com.alnenor.flight.ui.main.order.toolbar.scheduler.time;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

public class OrderChangeFlightTimeFragmentDirections {
    /**
     * Never instantiated; the static factory is the only entry point.
     */
    private OrderChangeFlightTimeFragmentDirections() {
    }

    @NonNull
    public static OpenPaymentChangeFlightTime openPaymentChangeFlightTime(@NonNull OrderInfo orderInfo,
            @NonNull Ticket ticket, @NonNull Integer flightWay, @NonNull Long requestId) {
        // A null value for any parameter makes the constructor throw IllegalArgumentException
        // naming that parameter.
        return new OpenPaymentChangeFlightTime(orderInfo, ticket, flightWay, requestId);
    }

    @SuppressWarnings("unchecked")
    public static class OpenPaymentChangeFlightTime implements NavDirections {
        /**
         * The literal names used here become the Bundle keys in getArguments, so the destination
         * screen must read the same names.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private OpenPaymentChangeFlightTime(@NonNull OrderInfo orderInfo, @NonNull Ticket ticket,
                @NonNull Integer flightWay, @NonNull Long requestId) {
            // Each value is checked and then stored, in parameter order. The first null throws, so
            // a call with a null ticket and a null request id reports only the ticket.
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
        @NonNull
        public OpenPaymentChangeFlightTime setOrderInfo(@NonNull OrderInfo orderInfo) {
            // Every setter rejects null and returns this, so calls can be chained. The map
            // therefore never holds a null value.
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OpenPaymentChangeFlightTime setTicket(@NonNull Ticket ticket) {
            if (ticket == null) {
                throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ticket", ticket);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OpenPaymentChangeFlightTime setFlightWay(@NonNull Integer flightWay) {
            if (flightWay == null) {
                throw new IllegalArgumentException("Argument \"flightWay\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("flightWay", flightWay);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OpenPaymentChangeFlightTime setRequestId(@NonNull Long requestId) {
            if (requestId == null) {
                throw new IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("requestId", requestId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call from whatever entries the map holds.
            Bundle __result = new Bundle();
            if (arguments.containsKey("orderInfo")) {
                OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
                // The Parcelable test runs first. OrderInfo and Ticket go to whichever of
                // Parcelable or Serializable they implement, and a type with neither throws
                // UnsupportedOperationException when the bundle is built, not when the directions
                // are created.
                if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
                    __result.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
                } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
                    __result.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
                } else {
                    throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("ticket")) {
                Ticket ticket = (Ticket) arguments.get("ticket");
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
                // Integer and Long are not Parcelable but are Serializable, so non-null values
                // take putSerializable. The null case only matters if the map ever held null,
                // which the constructor and setters rule out.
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
        @IdRes
        public int getActionId() {
            // Identifies the navigation action to follow; equals and hashCode include it as well.
            return R.id.openPaymentChangeFlightTime;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderInfo getOrderInfo() {
            // Returns the stored object itself, so changes made to it afterwards show up in the
            // Bundle produced by getArguments.
            return (OrderInfo) arguments.get("orderInfo");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Ticket getTicket() {
            return (Ticket) arguments.get("ticket");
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
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            OpenPaymentChangeFlightTime that = (OpenPaymentChangeFlightTime) object;
            // Each of the four arguments must match in key presence and then in value equality,
            // and finally the action ids must match. The getClass test excludes subclasses.
            if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
                return false;
            }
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            // Folds the four hashes and the action id with multiplier 31, and null counts as 0.
            // With hashes 1, 2, 3 and 4 the steps give 32, 994, 30817, 955331, and the result is
            // 29615261 plus the action id. Larger hashes wrap around silently in int arithmetic.
            int result = 1;
            result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
            result = 31 * result + (getTicket() != null ? getTicket().hashCode() : 0);
            result = 31 * result + (getFlightWay() != null ? getFlightWay().hashCode() : 0);
            result = 31 * result + (getRequestId() != null ? getRequestId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the action id and then the four values in map order, for logging.
            return "OpenPaymentChangeFlightTime(actionId=" + getActionId() + "){"
                    + "orderInfo=" + getOrderInfo()
                    + ", ticket=" + getTicket()
                    + ", flightWay=" + getFlightWay()
                    + ", requestId=" + getRequestId()
                    + "}";
        }
    }
}
