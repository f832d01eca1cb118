/*
 * Holds the completion screen's two navigation arguments, a required order info and an optional
 * isFromPayment flag, in a HashMap keyed by decoded strings. fromBundle fills the map from a
 * Bundle and rejects a missing or null order info, toBundle writes the present entries back, and
 * equals, hashCode and toString all read the map. Builder fills an equivalent map through setters
 * and requires an order info when it is constructed.
 */
package com.alnenor.flight.ui.main.order.toolbar.divide.completed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

import strings.decoder;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class OrderDivideCompletedFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private OrderDivideCompletedFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private OrderDivideCompletedFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static OrderDivideCompletedFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OrderDivideCompletedFragmentArgs __result = new OrderDivideCompletedFragmentArgs();
        String orderInfoKey = decoder.decode(3586);
        // The order info is read only when FlightScreenHelpers.containsKeyWithLoaderOf accepts the
        // bundle and key; otherwise an IllegalArgumentException is thrown, so this argument is
        // required.
        if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, orderInfoKey, OrderDivideCompletedFragmentArgs.class)) {
            OrderInfo orderInfo;
            // The check is made on the declared class, not on the value: if OrderInfo were neither
            // Parcelable nor Serializable, every call would throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(OrderInfo.class) || Serializable.class.isAssignableFrom(OrderInfo.class)) {
                orderInfo = (OrderInfo) bundle.get(orderInfoKey);
            } else {
                throw new UnsupportedOperationException(OrderInfo.class.getName().concat(decoder.decode(3587)));
            }
            if (orderInfo == null) {
                throw new IllegalArgumentException(decoder.decode(3589));
            }
            __result.arguments.put(orderInfoKey, orderInfo);
        } else {
            throw new IllegalArgumentException(decoder.decode(3590));
        }
        String isFromPaymentKey = decoder.decode(3588);
        // The flag is optional; when it is absent nothing is stored, and getIsFromPayment reports
        // false.
        if (bundle.containsKey(isFromPaymentKey)) {
            boolean isFromPayment;
            isFromPayment = bundle.getBoolean(isFromPaymentKey);
            __result.arguments.put(isFromPaymentKey, isFromPayment);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderInfo getOrderInfo() {
        return (OrderInfo) arguments.get(decoder.decode(3594));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromPayment() {
        // Boolean.TRUE.equals turns a missing entry (null) into false instead of failing while
        // unboxing.
        return Boolean.TRUE.equals(arguments.get(decoder.decode(3593)));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        String orderInfoKey = decoder.decode(3595);
        if (arguments.containsKey(orderInfoKey)) {
            OrderInfo orderInfo = (OrderInfo) arguments.get(orderInfoKey);
            // A null value goes through putParcelable, because casting null to Parcelable
            // succeeds; a non-null value uses Parcelable when the class allows it and Serializable
            // otherwise.
            if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
                __result.putParcelable(orderInfoKey, Parcelable.class.cast(orderInfo));
            } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
                __result.putSerializable(orderInfoKey, Serializable.class.cast(orderInfo));
            } else {
                throw new UnsupportedOperationException(OrderInfo.class.getName().concat(decoder.decode(3596)));
            }
        }
        String isFromPaymentKey = decoder.decode(3597);
        if (arguments.containsKey(isFromPaymentKey)) {
            boolean isFromPayment;
            isFromPayment = (boolean) arguments.get(isFromPaymentKey);
            __result.putBoolean(isFromPaymentKey, isFromPayment);
        }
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
        OrderDivideCompletedFragmentArgs that = (OrderDivideCompletedFragmentArgs) object;
        String orderInfoKey = decoder.decode(3591);
        if (arguments.containsKey(orderInfoKey) != that.arguments.containsKey(orderInfoKey)) {
            return false;
        }
        if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
            return false;
        }
        String isFromPaymentKey = decoder.decode(3592);
        // Key presence is compared before the value, so a flag stored as false and an absent flag
        // make the objects unequal even though both read as false.
        if (arguments.containsKey(isFromPaymentKey) != that.arguments.containsKey(isFromPaymentKey)) {
            return false;
        }
        if (getIsFromPayment() != that.getIsFromPayment()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the usual 31-based combination; with a null order info and the flag true, the
        // result is 31 * (31 * 1 + 0) + 1 = 962.
        result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
        result = 31 * result + (getIsFromPayment() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Assembles the text from decoded pieces placed around the order info and the flag.
        return new StringBuilder(decoder.decode(3598)).append(getOrderInfo()).append(decoder.decode(3599))
                .append(getIsFromPayment()).append(decoder.decode(3600)).toString();
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(OrderDivideCompletedFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * The order info is required, so it is checked here; the flag can be added later with
         * setIsFromPayment.
         */
        public Builder(@NonNull OrderInfo orderInfo) {
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
        }

        @NonNull
        public OrderDivideCompletedFragmentArgs build() {
            // The private constructor copies the builder's map, so further builder calls do not
            // change the built object.
            OrderDivideCompletedFragmentArgs result = new OrderDivideCompletedFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setOrderInfo(@NonNull OrderInfo orderInfo) {
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
            return this;
        }

        @NonNull
        public Builder setIsFromPayment(boolean isFromPayment) {
            this.arguments.put("isFromPayment", isFromPayment);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderInfo getOrderInfo() {
            return (OrderInfo) arguments.get("orderInfo");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromPayment() {
            return Boolean.TRUE.equals(arguments.get("isFromPayment"));
        }
    }
}
