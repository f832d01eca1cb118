/*
 * Holds the two navigation arguments of the flight time change screen, an Integer flight way and
 * an OrderInfo, in a raw HashMap. fromBundle reads both from a Bundle and throws
 * IllegalArgumentException when either is absent or null. toBundle writes the stored entries back,
 * and Builder creates an instance from explicit values or from a copy of another instance.
 * fromBundle, the getters, toBundle, equals and toString look up their keys through decoder.decode
 * with numeric arguments, while Builder stores under literal names.
 */
package com.alnenor.flight.ui.main.order.toolbar.scheduler.time;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

import strings.decoder;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class OrderChangeFlightTimeFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle or by copying a Builder's map. Instances expose no setters, so the
     * values are fixed after creation.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OrderChangeFlightTimeFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private OrderChangeFlightTimeFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries into this object's own map, so later Builder calls don't
        // change an instance that was already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static OrderChangeFlightTimeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Checks the flight way first and then the order info. The first failure throws, so a
        // bundle missing both reports only the flight way problem.
        OrderChangeFlightTimeFragmentArgs __result = new OrderChangeFlightTimeFragmentArgs();
        // Presence of the flight way is tested through FlightScreenHelpers.containsKeyWithLoaderOf
        // with this class, while the order info below uses plain containsKey.
        if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, decoder.decode(5860), OrderChangeFlightTimeFragmentArgs.class)) {
            // Integer implements Serializable, so the value is read from the bundle and then has
            // to be non-null.
            if (Parcelable.class.isAssignableFrom(Integer.class) || Serializable.class.isAssignableFrom(Integer.class)) {
                Integer flightWay = (Integer) bundle.get(decoder.decode(5860));
                // A key that is present but mapped to null is rejected, the same as a missing key,
                // but with its own message.
                if (flightWay == null) {
                    throw new IllegalArgumentException(decoder.decode(5865));
                }
                __result.arguments.put(decoder.decode(5860), flightWay);
            } else {
                throw new UnsupportedOperationException(Integer.class.getName().concat(decoder.decode(5861)));
            }
        } else {
            throw new IllegalArgumentException(decoder.decode(5866));
        }
        if (bundle.containsKey(decoder.decode(5862))) {
            // Whether this branch is taken depends on OrderInfo implementing Parcelable or
            // Serializable. If it implements neither, UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(OrderInfo.class) || Serializable.class.isAssignableFrom(OrderInfo.class)) {
                OrderInfo orderInfo = (OrderInfo) bundle.get(decoder.decode(5862));
                if (orderInfo == null) {
                    throw new IllegalArgumentException(decoder.decode(5863));
                }
                __result.arguments.put(decoder.decode(5862), orderInfo);
            } else {
                throw new UnsupportedOperationException(OrderInfo.class.getName().concat(decoder.decode(5861)));
            }
        } else {
            throw new IllegalArgumentException(decoder.decode(5864));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Integer getFlightWay() {
        // Returns null when the map holds no entry under the key looked up, despite the NonNull
        // annotation.
        return (Integer) arguments.get(decoder.decode(5869));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderInfo getOrderInfo() {
        return (OrderInfo) arguments.get(decoder.decode(5870));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Entries missing from the map are skipped, so the resulting Bundle holds only what this
        // object carries.
        if (arguments.containsKey(decoder.decode(5871))) {
            Integer flightWay = (Integer) arguments.get(decoder.decode(5871));
            // The Parcelable test comes first. A null value takes that branch and is stored as a
            // null Parcelable, and a non-null Integer falls through to putSerializable.
            if (Parcelable.class.isAssignableFrom(Integer.class) || flightWay == null) {
                __result.putParcelable(decoder.decode(5871), (Parcelable) Parcelable.class.cast(flightWay));
            } else if (Serializable.class.isAssignableFrom(Integer.class)) {
                __result.putSerializable(decoder.decode(5871), (Serializable) Serializable.class.cast(flightWay));
            } else {
                throw new UnsupportedOperationException(Integer.class.getName().concat(decoder.decode(5872)));
            }
        }
        if (arguments.containsKey(decoder.decode(5873))) {
            OrderInfo orderInfo = (OrderInfo) arguments.get(decoder.decode(5873));
            if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
                __result.putParcelable(decoder.decode(5873), (Parcelable) Parcelable.class.cast(orderInfo));
            } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
                __result.putSerializable(decoder.decode(5873), (Serializable) Serializable.class.cast(orderInfo));
            } else {
                throw new UnsupportedOperationException(OrderInfo.class.getName().concat(decoder.decode(5872)));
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
        OrderChangeFlightTimeFragmentArgs that = (OrderChangeFlightTimeFragmentArgs) object;
        // For each argument, key presence and then value equality must match. The getClass test
        // means an instance of a subclass is never equal to this class.
        if (arguments.containsKey(decoder.decode(5867)) != that.arguments.containsKey(decoder.decode(5867))) {
            return false;
        }
        if (getFlightWay() != null ? !getFlightWay().equals(that.getFlightWay()) : that.getFlightWay() != null) {
            return false;
        }
        if (arguments.containsKey(decoder.decode(5868)) != that.arguments.containsKey(decoder.decode(5868))) {
            return false;
        }
        if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Folds the two hashes with multiplier 31, and null counts as 0. For flight way 1 and a
        // null order info: 31·1 + 1 = 32, then 31·32 + 0 = 992.
        result = 31 * result + (getFlightWay() != null ? getFlightWay().hashCode() : 0);
        result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // Joins decoded text fragments around the two values for logging.
        return decoder.decode(5874) + getFlightWay() + decoder.decode(5875) + getOrderInfo() + decoder.decode(5876);
    }

    /**
     * Mutable collector for the two arguments. It can start from an existing instance or from both
     * required values, and it produces immutable instances through build.
     */
    @SuppressWarnings("unchecked")
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull OrderChangeFlightTimeFragmentArgs original) {
            // Copies the original's entries, so changes made through the setters leave the
            // original untouched.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull Integer flightWay, @NonNull OrderInfo orderInfo) {
            // The flight way is stored before the order info is checked. A null order info still
            // throws, so the half-filled builder is never handed back to the caller.
            if (flightWay == null) {
                throw new IllegalArgumentException("Argument \"flightWay\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("flightWay", flightWay);
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
        }

        @NonNull
        public OrderChangeFlightTimeFragmentArgs build() {
            // Each call yields a new instance holding a copy of the current entries, so one
            // builder can produce several independent results.
            OrderChangeFlightTimeFragmentArgs result = new OrderChangeFlightTimeFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setFlightWay(@NonNull Integer flightWay) {
            if (flightWay == null) {
                throw new IllegalArgumentException("Argument \"flightWay\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("flightWay", flightWay);
            return this;
        }

        @NonNull
        public Builder setOrderInfo(@NonNull OrderInfo orderInfo) {
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Integer getFlightWay() {
            return (Integer) arguments.get("flightWay");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderInfo getOrderInfo() {
            return (OrderInfo) arguments.get("orderInfo");
        }
    }
}
