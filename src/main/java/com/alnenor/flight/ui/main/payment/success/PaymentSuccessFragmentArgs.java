/*
 * Holds the single booking string that navigation passes to the payment success screen. fromBundle
 * fills the arguments map from a Bundle and throws IllegalArgumentException if the value is absent
 * or null. toBundle writes the map back into a new Bundle, and Builder creates or copies
 * instances. equals, hashCode and toString all work from getBooking, so two instances with the
 * same booking compare equal.
 */
package com.alnenor.flight.ui.main.payment.success;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import strings.StringDecoder;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class PaymentSuccessFragmentArgs implements NavArgs {
    /**
     * Raw map from argument key to value; it is filled only by fromBundle, the copying constructor
     * and Builder.build.
     */
    private final HashMap arguments = new HashMap();

    private PaymentSuccessFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private PaymentSuccessFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the Builder's map do not reach the built
        // instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PaymentSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PaymentSuccessFragmentArgs __result = new PaymentSuccessFragmentArgs();
        String key = StringDecoder.decode(8841);
        // The value is read only when the helper accepts the bundle and key; otherwise the else
        // branch throws.
        if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, key, PaymentSuccessFragmentArgs.class)) {
            // String implements Serializable, so this condition is always false and execution
            // continues.
            if (!Parcelable.class.isAssignableFrom(String.class) && !Serializable.class.isAssignableFrom(String.class)) {
                throw new UnsupportedOperationException(String.class.getName() + StringDecoder.decode(8842));
            }
            String booking;
            booking = (String) bundle.get(key);
            // A key that is present but mapped to null is rejected just like a missing one.
            if (booking == null) {
                throw new IllegalArgumentException(StringDecoder.decode(8843));
            }
            __result.arguments.put(key, booking);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(8844));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBooking() {
        // The cast is unchecked because the map is raw; it returns whatever fromBundle or the
        // Builder stored.
        return (String) arguments.get(StringDecoder.decode(8846));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        String key = StringDecoder.decode(8847);
        // With no entry in the map, the returned Bundle is empty.
        if (arguments.containsKey(key)) {
            String booking = (String) arguments.get(key);
            // String is not Parcelable, so a non-null booking takes the putSerializable branch and
            // only a null value reaches putParcelable.
            if (Parcelable.class.isAssignableFrom(String.class) || booking == null) {
                __result.putParcelable(key, (Parcelable) Parcelable.class.cast(booking));
            } else if (Serializable.class.isAssignableFrom(String.class)) {
                __result.putSerializable(key, (Serializable) Serializable.class.cast(booking));
            } else {
                throw new UnsupportedOperationException(String.class.getName() + StringDecoder.decode(8848));
            }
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
        PaymentSuccessFragmentArgs that = (PaymentSuccessFragmentArgs) object;
        String key = StringDecoder.decode(8845);
        // Instances differ if only one of them holds the key; otherwise the bookings are compared
        // null-safely.
        if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
            return false;
        }
        return getBooking() != null ? getBooking().equals(that.getBooking()) : that.getBooking() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null booking gives 31*1+0 = 31; otherwise 31 plus the string's hash.
        result = 31 * result + (getBooking() != null ? getBooking().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Places the booking between two decoded strings.
        return StringDecoder.decode(8849) + getBooking() + StringDecoder.decode(8850);
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries so edits made through the Builder leave the original
         * unchanged.
         */
        public Builder(PaymentSuccessFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String booking) {
            if (booking == null) {
                throw new IllegalArgumentException("Argument \"booking\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("booking", booking);
        }

        @NonNull
        public PaymentSuccessFragmentArgs build() {
            PaymentSuccessFragmentArgs result = new PaymentSuccessFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setBooking(@NonNull String booking) {
            if (booking == null) {
                throw new IllegalArgumentException("Argument \"booking\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("booking", booking);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getBooking() {
            return (String) arguments.get("booking");
        }
    }
}
