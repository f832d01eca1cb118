/*
 * Carries the two required arguments of the completion screen, an order and a message, between a
 * navigation Bundle and typed getters. fromBundle checks both values and copies them into a
 * private name-keyed map, and toBundle writes them back under the same keys. The Builder makes a
 * new instance from values or from an existing instance. equals, hashCode and toString all read
 * through that map, so instances holding equal values compare equal however they were made.
 */
package com.alnenor.flight.ui.main.order.toolbar.void_booking.completed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class OrderBookingVoidTicketCompletedFragmentArgs implements NavArgs {
    /**
     * Keyed by the argument names "orderInfo" and "message"; the getters cast the stored values
     * back, so each key must hold only its matching type.
     */
    private final HashMap arguments = new HashMap();


    /**
     * Used only by fromBundle, which fills the map itself.
     */
    private OrderBookingVoidTicketCompletedFragmentArgs() {
    }


    private OrderBookingVoidTicketCompletedFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the Builder's map do not reach an instance that
        // build already returned.
        this.arguments.putAll(argumentsMap);
    }


    @NonNull
    public static OrderBookingVoidTicketCompletedFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OrderBookingVoidTicketCompletedFragmentArgs __result = new OrderBookingVoidTicketCompletedFragmentArgs();
        // This branch runs only when FlightScreenHelpers.containsKeyWithLoaderOf returns true for this bundle and key. Otherwise the
        // argument counts as missing and parsing throws, because it has no default.
        if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, "orderInfo", OrderBookingVoidTicketCompletedFragmentArgs.class)) {
            OrderInfo orderInfo;
            // Both branches read the value with bundle.get and a cast. The check only decides
            // whether OrderInfo is a type a Bundle can hold, and throws
            // UnsupportedOperationException if it is neither Parcelable nor Serializable.
            boolean isParcelableObject = Parcelable.class.isAssignableFrom(OrderInfo.class);
            if (isParcelableObject) {
                orderInfo = (OrderInfo) bundle.get("orderInfo");
            } else {
                if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
                    orderInfo = (OrderInfo) bundle.get("orderInfo");
                } else {
                    throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // A present key holding null is rejected just like a missing one, which is what lets
            // getOrderInfo be marked non-null.
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("orderInfo", orderInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue");
        }
        // Unlike orderInfo, message is checked with a plain containsKey. getString returns null
        // both for a stored null and for a value of another type, so either case throws below.
        if (bundle.containsKey("message")) {
            String message;
            message = bundle.getString("message");
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("message", message);
        } else {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getMessage() {
        // Returns null only if the map lacks the key, which fromBundle and the value constructor
        // of Builder never allow.
        return (String) arguments.get("message");
    }

    @NonNull
    public OrderInfo getOrderInfo() {
        return (OrderInfo) arguments.get("orderInfo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("orderInfo")) {
            OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
            // A null value takes the Parcelable branch even when OrderInfo is only Serializable,
            // storing the key with null. Keys absent from the map are left out of the bundle
            // entirely.
            if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
                __outBundle.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
            } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
                __outBundle.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
            } else {
                throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("message")) {
            String message = (String) arguments.get("message");
            __outBundle.putString("message", message);
        }
        return __outBundle;
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OrderBookingVoidTicketCompletedFragmentArgs that = (OrderBookingVoidTicketCompletedFragmentArgs) object;
        // Presence is compared before the value, so an instance holding a key with null differs
        // from one without the key, even though both getters return null.
        if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
            return false;
        }
        if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
            return false;
        }
        if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
            return false;
        }
        if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 with multiplier 31; with both values null the result is 31 * (31 * 1 + 0)
        // + 0 = 961.
        result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
        result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderBookingVoidTicketCompletedFragmentArgs{"
                + "orderInfo=" + getOrderInfo()
                + ", message=" + getMessage()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(OrderBookingVoidTicketCompletedFragmentArgs original) {
            // Copies the original's entries, so setters on this Builder leave the original
            // unchanged; the value objects themselves are shared by reference.
            this.arguments.putAll(original.arguments);
        }


        public Builder(@NonNull OrderInfo orderInfo, @NonNull String message) {
            // orderInfo is stored before message is checked, but a null message throws from the
            // constructor, so no Builder is returned holding only one argument.
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("message", message);
        }


        @NonNull
        public OrderBookingVoidTicketCompletedFragmentArgs build() {
            // The constructor copies the map, so calling build twice yields two independent
            // instances and later setter calls affect only later builds.
            OrderBookingVoidTicketCompletedFragmentArgs result = new OrderBookingVoidTicketCompletedFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public OrderBookingVoidTicketCompletedFragmentArgs.Builder setMessage(@NonNull String message) {
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("message", message);
            return this;
        }

        @NonNull
        public OrderBookingVoidTicketCompletedFragmentArgs.Builder setOrderInfo(@NonNull OrderInfo orderInfo) {
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
            return this;
        }

        @NonNull
        public String getMessage() {
            return (String) arguments.get("message");
        }

        @NonNull
        public OrderInfo getOrderInfo() {
            return (OrderInfo) arguments.get("orderInfo");
        }
    }
}
