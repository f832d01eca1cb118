/*
 * Builds the navigation actions that leave the order list screen. Each static factory returns a
 * NavDirections object that keeps its arguments in a raw HashMap keyed by argument name. The
 * navigation component reads the target through getActionId and the payload through getArguments,
 * which copies the map into a Bundle. Setters replace values on the same object and return it, so
 * calls can be chained. equals and hashCode use the stored arguments and the action id, so two
 * actions with equal arguments compare equal.
 */
package com.alnenor.flight.ui.main.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.OrderFilter;
import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

import strings.StringDecoder;

public class FlightOrderFragmentDirections {
    /**
     * Only the static factories are meant to be used, so the class itself is never instantiated.
     */
    private FlightOrderFragmentDirections() {
    }

    /**
     * Creates the action to the filter screen; a null filter is rejected by the constructor.
     */
    @NonNull
    public static ActionFlightOrderFragmentToOrderFilterFragment actionFlightOrderFragmentToOrderFilterFragment(
            @NonNull OrderFilter filter) {
        return new ActionFlightOrderFragmentToOrderFilterFragment(filter);
    }

    /**
     * Creates the action to the order detail screen with only the required orderInfo set;
     * isFromPayment can be added afterwards through its setter.
     */
    @NonNull
    public static ActionFlightOrderFragmentToFlightOrderDetailFragment actionFlightOrderFragmentToFlightOrderDetailFragment(
            @NonNull OrderInfo orderInfo) {
        return new ActionFlightOrderFragmentToFlightOrderDetailFragment(orderInfo);
    }

    public static class ActionFlightOrderFragmentToOrderFilterFragment implements NavDirections {
        /**
         * Raw map from argument key to value. Each value is cast back to its type on read, and a
         * missing key reads as null.
         */
        private final HashMap arguments = new HashMap();

        private ActionFlightOrderFragmentToOrderFilterFragment(@NonNull OrderFilter filter) {
            // @NonNull is not enforced at run time, so null is checked here and fails early with
            // IllegalArgumentException, before any navigation starts.
            if (filter == null) {
                throw new IllegalArgumentException(StringDecoder.decode(10535));
            }
            this.arguments.put(StringDecoder.decode(10534), filter);
        }

        /**
         * Replaces the filter on this same action object and returns it for chaining; null is
         * rejected as in the constructor.
         */
        @NonNull
        public ActionFlightOrderFragmentToOrderFilterFragment setFilter(@NonNull OrderFilter filter) {
            if (filter == null) {
                throw new IllegalArgumentException(StringDecoder.decode(10541));
            }
            this.arguments.put(StringDecoder.decode(10540), filter);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_flightOrderFragment_to_orderFilterFragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An argument that was never stored is left out of the Bundle entirely.
            if (arguments.containsKey(StringDecoder.decode(10537))) {
                OrderFilter filter = (OrderFilter) arguments.get(StringDecoder.decode(10537));
                // The type check is made on the class and not on the value. A Parcelable type
                // always goes in as a parcelable, and a null value also takes this branch, so it
                // is stored as a null parcelable.
                if (Parcelable.class.isAssignableFrom(OrderFilter.class) || filter == null) {
                    __result.putParcelable(StringDecoder.decode(10537), Parcelable.class.cast(filter));
                } else if (Serializable.class.isAssignableFrom(OrderFilter.class)) {
                    __result.putSerializable(StringDecoder.decode(10537), Serializable.class.cast(filter));
                } else {
                    // A type that is neither Parcelable nor Serializable cannot go into a Bundle,
                    // so building the arguments fails with UnsupportedOperationException.
                    throw new UnsupportedOperationException(OrderFilter.class.getName() + StringDecoder.decode(10538));
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderFilter getFilter() {
            // Returns null when the key is absent, despite the @NonNull mark.
            return (OrderFilter) arguments.get(StringDecoder.decode(10539));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionFlightOrderFragmentToOrderFilterFragment that = (ActionFlightOrderFragmentToOrderFilterFragment) object;
            // An action that holds the key is never equal to one that lacks it, even if both would
            // read back a null filter.
            if (arguments.containsKey(StringDecoder.decode(10536)) != that.arguments.containsKey(StringDecoder.decode(10536))) {
                return false;
            }
            if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Standard 31-based hash: with filter hash f and action id a, the result is 31 * (31 +
            // f) + a, and a null filter counts as 0.
            int result = 1;
            result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(10542) + getActionId()
                    + StringDecoder.decode(10543) + getFilter()
                    + StringDecoder.decode(10544);
        }
    }

    public static class ActionFlightOrderFragmentToFlightOrderDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Same null guard as the filter action. The key "orderInfo" is also used by getArguments
         * and by the getter.
         */
        private ActionFlightOrderFragmentToFlightOrderDetailFragment(@NonNull OrderInfo orderInfo) {
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
        }

        @NonNull
        public ActionFlightOrderFragmentToFlightOrderDetailFragment setOrderInfo(@NonNull OrderInfo orderInfo) {
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
            return this;
        }

        @NonNull
        public ActionFlightOrderFragmentToFlightOrderDetailFragment setIsFromPayment(boolean isFromPayment) {
            this.arguments.put("isFromPayment", Boolean.valueOf(isFromPayment));
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_flightOrderFragment_to_flightOrderDetailFragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("orderInfo")) {
                OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
                // Same rule as the filter action: the Parcelable check is on the OrderInfo class,
                // and a null value goes in as a null parcelable.
                if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
                    __result.putParcelable("orderInfo", Parcelable.class.cast(orderInfo));
                } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
                    __result.putSerializable("orderInfo", Serializable.class.cast(orderInfo));
                } else {
                    throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The flag reaches the Bundle only when it was set explicitly; an unset flag adds no
            // key at all.
            if (arguments.containsKey("isFromPayment")) {
                __result.putBoolean("isFromPayment", ((Boolean) arguments.get("isFromPayment")).booleanValue());
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderInfo getOrderInfo() {
            return (OrderInfo) arguments.get("orderInfo");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromPayment() {
            // Boolean.TRUE.equals(null) is false, so an unset flag reads as false without any null
            // check.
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

            ActionFlightOrderFragmentToFlightOrderDetailFragment that = (ActionFlightOrderFragmentToFlightOrderDetailFragment) object;
            if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
                return false;
            }
            if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
                return false;
            }
            // An action whose flag was set to false is not equal to one whose flag was never set,
            // although both read false. Their hash codes still match, which equals and hashCode
            // allow.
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
            // With order hash h, flag true and action id a, the result is 31 * (31 * (31 + h) + 1)
            // + a.
            int result = 1;
            result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
            result = 31 * result + (getIsFromPayment() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFlightOrderFragmentToFlightOrderDetailFragment(actionId=" + getActionId() + "){"
                    + "orderInfo=" + getOrderInfo()
                    + ", isFromPayment=" + getIsFromPayment()
                    + "}";
        }
    }
}
