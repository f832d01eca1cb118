/*
 * Holds the single payment URL navigation argument for the payment fragment and moves it between a
 * Bundle and an internal map. fromBundle is the entry point the fragment uses: it requires the key
 * to be present and its value to be non-null, and it throws IllegalArgumentException otherwise.
 * Builder creates or copies an instance, and toBundle writes the value back out. Equality and
 * hashing depend only on the stored URL.
 */
package com.alnenor.flight.ui.main.payment.banking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import strings.StringDecoder;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class PaymentBankingUrlFragmentArgs implements NavArgs {
    /**
     * Raw map of argument values; the private constructor fills it from a Builder's map.
     */
    private final HashMap arguments = new HashMap();

    private PaymentBankingUrlFragmentArgs() {
    }

    private PaymentBankingUrlFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static PaymentBankingUrlFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The instance starts empty and receives the value only after both checks pass.
        PaymentBankingUrlFragmentArgs __result = new PaymentBankingUrlFragmentArgs();
        String key = StringDecoder.decode(1222);
        // Presence is checked through FlightScreenHelpers.containsKeyWithLoaderOf, with this class
        // passed along; a missing key goes to the else branch and throws.
        if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, key, PaymentBankingUrlFragmentArgs.class)) {
            String paymentUrl;
            paymentUrl = bundle.getString(key);
            // A key that is present with a null value is rejected separately from a missing key
            // and gets its own message.
            if (paymentUrl == null) {
                throw new IllegalArgumentException(StringDecoder.decode(1223));
            }
            __result.arguments.put(key, paymentUrl);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(1224));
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
        PaymentBankingUrlFragmentArgs that = (PaymentBankingUrlFragmentArgs) object;
        String key = StringDecoder.decode(1225);
        // Key presence must match on both sides before the URLs themselves are compared.
        if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
            return false;
        }
        // Two null URLs count as equal.
        return getPaymentUrl() != null ? getPaymentUrl().equals(that.getPaymentUrl()) : that.getPaymentUrl() == null;
    }

    @NonNull
    public String getPaymentUrl() {
        return (String) arguments.get(StringDecoder.decode(1226));
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the URL feeds the hash; for a null URL the result is 31 * 1 + 0 = 31.
        result = 31 * result + (getPaymentUrl() != null ? getPaymentUrl().hashCode() : 0);
        return result;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        String key = StringDecoder.decode(1227);
        // A missing key gives an empty Bundle rather than an exception.
        if (arguments.containsKey(key)) {
            String paymentUrl = (String) arguments.get(key);
            __result.putString(key, paymentUrl);
        }
        return __result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(1228) + getPaymentUrl() + StringDecoder.decode(1229);
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's map, so later setPaymentUrl calls leave the original unchanged.
         */
        public Builder(PaymentBankingUrlFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Null is rejected at run time, because the non-null annotation alone is not enforced.
         */
        public Builder(@NonNull String paymentUrl) {
            if (paymentUrl == null) {
                throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("paymentUrl", paymentUrl);
        }

        @NonNull
        public PaymentBankingUrlFragmentArgs build() {
            // The new args object copies this map, so the builder can keep changing afterwards
            // without affecting it.
            PaymentBankingUrlFragmentArgs result = new PaymentBankingUrlFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public String getPaymentUrl() {
            return (String) arguments.get("paymentUrl");
        }

        @NonNull
        public PaymentBankingUrlFragmentArgs.Builder setPaymentUrl(@NonNull String paymentUrl) {
            if (paymentUrl == null) {
                throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("paymentUrl", paymentUrl);
            return this;
        }
    }
}
