/*
 * Holds and moves the navigation arguments of the export bill screen, which consist of one
 * required OrderInfo kept in a map under "orderInfo". fromBundle checks that the key is present
 * and non-null before storing it, and toBundle writes it back as a Parcelable or Serializable
 * depending on what OrderInfo implements. The nested Builder creates or copies the map, and build
 * hands a copy of it to a new instance. equals, hashCode and toString all look only at this one
 * argument.
 */
package com.alnenor.flight.ui.main.order.export.bill;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

import strings.decoder;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class OrderExportBillFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; in this class it only ever holds "orderInfo".
     */
    private final HashMap arguments = new HashMap();

    private OrderExportBillFragmentArgs() {
    }

    /**
     * The entries are copied into this instance's own map, so setOrderInfo calls made on a Builder
     * after build() do not change instances already built.
     */
    private OrderExportBillFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    /**
     * Throws IllegalArgumentException when the key is absent or its value is null. Throws
     * UnsupportedOperationException when OrderInfo implements neither Parcelable nor Serializable,
     * and that check depends only on the class.
     */
    @NonNull
    public static OrderExportBillFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OrderExportBillFragmentArgs __result = new OrderExportBillFragmentArgs();
        if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, "orderInfo", OrderExportBillFragmentArgs.class)) {
            if (!Parcelable.class.isAssignableFrom(OrderInfo.class) &&
                    !Serializable.class.isAssignableFrom(OrderInfo.class)) {
                throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            OrderInfo orderInfo;
            // Bundle.get is untyped, so the value is cast here; a value of another type would fail
            // with ClassCastException.
            orderInfo = (OrderInfo) bundle.get("orderInfo");
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("orderInfo", orderInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Instances from fromBundle always hold a non-null value, because fromBundle stores it or
     * throws.
     */
    @NonNull
    public OrderInfo getOrderInfo() {
        return (OrderInfo) arguments.get("orderInfo");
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
        OrderExportBillFragmentArgs that = (OrderExportBillFragmentArgs) object;
        // A missing key and a key mapped to null count as different, even though both give null
        // from getOrderInfo.
        if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
            return false;
        }
        if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only orderInfo is hashed, matching equals. A hash of 5 gives 31 * 1 + 5 = 36; a null
        // order gives 31.
        result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public String toString() {
        return "OrderExportBillFragmentArgs{"
                + "orderInfo=" + getOrderInfo()
                + "}";
    }

    /**
     * Gives an empty bundle when no order is stored. A null value takes the Parcelable branch, so
     * the key is written as a null Parcelable.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("orderInfo")) {
            OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
            if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
                __result.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
            } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
                __result.putSerializable("orderInfo", Serializable.class.cast(orderInfo));
            } else {
                throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Mutable counterpart of the arguments; build() copies its map, so one Builder can produce
     * several independent instances.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so changes made through the Builder leave the original
         * untouched.
         */
        public Builder(OrderExportBillFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull OrderInfo orderInfo) {
            // Checked at runtime because @NonNull is only an annotation and does not stop null
            // from being passed.
            if (orderInfo == null) {
                throw new IllegalArgumentException(decoder.decode(14350));
            }
            this.arguments.put(decoder.decode(14349), orderInfo);
        }

        @NonNull
        public OrderExportBillFragmentArgs build() {
            OrderExportBillFragmentArgs result = new OrderExportBillFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setOrderInfo(@NonNull OrderInfo orderInfo) {
            if (orderInfo == null) {
                throw new IllegalArgumentException(decoder.decode(14353));
            }
            this.arguments.put(decoder.decode(14352), orderInfo);
            return this;
        }

        @NonNull
        public OrderInfo getOrderInfo() {
            return (OrderInfo) arguments.get(decoder.decode(14351));
        }
    }
}
