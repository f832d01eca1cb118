/*
 * Produces the navigation actions leaving the completion screen. One carries no arguments and
 * targets the flight order destination. The other targets the order detail destination and carries
 * an order plus an optional payment flag. The detail action needs the order at construction and
 * adds the flag only when setIsFromPayment is called. getArguments turns whatever is set into the
 * Bundle that the navigation controller passes on.
 */
package com.alnenor.flight.ui.main.order.toolbar.void_booking.completed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

public class OrderBookingVoidTicketCompletedFragmentDirections {
    /**
     * Holds only static factories and is never instantiated.
     */
    private OrderBookingVoidTicketCompletedFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionOrderBookingVoidTicketCompletedFragmentToFlightOrderFragment() {
        // ActionOnlyNavDirections supplies an empty argument bundle, so the target destination
        // receives nothing from this screen.
        return new ActionOnlyNavDirections(R.id.action_orderBookingVoidTicketCompletedFragment_to_flightOrderFragment);
    }

    @NonNull
    public static OrderBookingVoidTicketCompletedFragmentDirections.ActionOrderBookingVoidTicketCompletedFragmentToFlightOrderDetailFragment actionOrderBookingVoidTicketCompletedFragmentToFlightOrderDetailFragment(@NonNull OrderInfo orderInfo) {
        return new OrderBookingVoidTicketCompletedFragmentDirections.ActionOrderBookingVoidTicketCompletedFragmentToFlightOrderDetailFragment(orderInfo);
    }

    public static class ActionOrderBookingVoidTicketCompletedFragmentToFlightOrderDetailFragment implements NavDirections {
        /**
         * Holds "orderInfo" from construction and "isFromPayment" only once its setter runs; the
         * flag is stored as a Boolean by autoboxing, which the cast in getArguments relies on.
         */
        private final HashMap arguments = new HashMap();

        private ActionOrderBookingVoidTicketCompletedFragmentToFlightOrderDetailFragment(@NonNull OrderInfo orderInfo) {
            // Rejecting null here, together with the same check in setOrderInfo, means every
            // instance carries an order.
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
        }

        @Override
        public int getActionId() {
            return R.id.action_orderBookingVoidTicketCompletedFragment_to_flightOrderDetailFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("orderInfo")) {
                OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
                // A null order would take the Parcelable branch regardless of type, but the
                // constructor and setter keep null from ever being stored.
                if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
                    __outBundle.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
                } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
                    __outBundle.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
                } else {
                    throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Left out of the bundle when never set, so the receiving screen falls back on its own
            // default for the flag.
            if (arguments.containsKey("isFromPayment")) {
                boolean isFromPayment = (Boolean) arguments.get("isFromPayment");
                __outBundle.putBoolean("isFromPayment", isFromPayment);
            }
            return __outBundle;
        }


        @NonNull
        public ActionOrderBookingVoidTicketCompletedFragmentToFlightOrderDetailFragment setOrderInfo(@NonNull OrderInfo orderInfo) {
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
            return this;
        }

        @NonNull
        public ActionOrderBookingVoidTicketCompletedFragmentToFlightOrderDetailFragment setIsFromPayment(boolean isFromPayment) {
            this.arguments.put("isFromPayment", isFromPayment);
            return this;
        }

        @NonNull
        public OrderInfo getOrderInfo() {
            return (OrderInfo) arguments.get("orderInfo");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromPayment() {
            // Boolean.TRUE.equals returns false when the key is absent, so an unset flag reads as
            // false instead of failing on an unboxed null.
            return Boolean.TRUE.equals(arguments.get("isFromPayment"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOrderBookingVoidTicketCompletedFragmentToFlightOrderDetailFragment that = (ActionOrderBookingVoidTicketCompletedFragmentToFlightOrderDetailFragment) object;
            if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
                return false;
            }
            if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
                return false;
            }
            // Presence is compared separately, so an action with the flag set to false is unequal
            // to one where it was never set, though both getters return false and both hashes
            // match.
            if (arguments.containsKey("isFromPayment") != that.arguments.containsKey("isFromPayment")) {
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
            // With order hash h, the flag true and action id a, the result is 31 * (31 * (31 + h)
            // + 1) + a.
            result = 31 * result + (getIsFromPayment() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionOrderBookingVoidTicketCompletedFragmentToFlightOrderDetailFragment(actionId=" + getActionId() + "){"
                    + "orderInfo=" + getOrderInfo()
                    + ", isFromPayment=" + getIsFromPayment()
                    + "}";
        }
    }
}
