/*
 * Holds the three required navigation arguments of the baggage payment screen (request, price and
 * orderInfo) in one untyped map keyed by name. fromBundle reads them from a Bundle in the order
 * request, price, orderInfo and throws on the first one that is missing or null. toBundle writes
 * them back, choosing Parcelable or Serializable storage by declared type. The Builder fills the
 * same kind of map, from an existing instance or from three values, and build passes it to a
 * private constructor. The getters, equals, hashCode and toString all read that single map.
 */
package com.alnenor.flight.ui.main.order.toolbar.add_package.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.toolbar.addon.AddBaggageRequest;

import java.io.Serializable;
import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class OrderPaymentChangePackageFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are stored under their declared types. The getters
     * cast them back, so a value of the wrong type under a key would fail only when read, with
     * ClassCastException.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by fromBundle, which fills the map itself after validating each entry.
     */
    private OrderPaymentChangePackageFragmentArgs() {
    }

    /**
     * Copies the builder's entries into this instance's own map, so later builder changes do not
     * reach an already built instance.
     */
    private OrderPaymentChangePackageFragmentArgs(HashMap mArguments) {
        this.arguments.putAll(mArguments);
    }

    /**
     * Each argument goes through the same steps: presence check, then a type check on the declared
     * class, then a cast, then a null check. A failure at any step throws, so a returned instance
     * always holds all three non-null values.
     */
    @NonNull
    public static OrderPaymentChangePackageFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OrderPaymentChangePackageFragmentArgs __result = new OrderPaymentChangePackageFragmentArgs();
        // Unlike price and orderInfo, the presence of request is tested through
        // FlightScreenHelpers.containsKeyWithLoaderOf, with this class passed in, instead of
        // Bundle.containsKey.
        if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, "request", OrderPaymentChangePackageFragmentArgs.class)) {
            // The isAssignableFrom test looks at the declared class, not the stored value, so it
            // always takes the same branch. If the bundle holds a different type under this key,
            // the cast throws ClassCastException.
            if (Parcelable.class.isAssignableFrom(AddBaggageRequest.class) || Serializable.class.isAssignableFrom(AddBaggageRequest.class)) {
                AddBaggageRequest request = (AddBaggageRequest) bundle.get("request");
                if (request == null) {
                    throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("request", request);
            } else {
                throw new UnsupportedOperationException(AddBaggageRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue");
        }
        // Double is Serializable, so this type check always passes. A price written with putDouble
        // also comes back from bundle.get as a boxed Double.
        if (bundle.containsKey("price")) {
            if (Parcelable.class.isAssignableFrom(Double.class) || Serializable.class.isAssignableFrom(Double.class)) {
                Double price = (Double) bundle.get("price");
                if (price == null) {
                    throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("price", price);
            } else {
                throw new UnsupportedOperationException(Double.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue");
        }
        // Checked last, so it is reached only if request and price passed. For example, a bundle
        // with request and orderInfo but no price fails with the price-missing message, and
        // orderInfo is never examined.
        if (bundle.containsKey("orderInfo")) {
            if (Parcelable.class.isAssignableFrom(OrderInfo.class) || Serializable.class.isAssignableFrom(OrderInfo.class)) {
                OrderInfo orderInfo = (OrderInfo) bundle.get("orderInfo");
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
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OrderInfo getOrderInfo() {
        return (OrderInfo) arguments.get("orderInfo");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Double getPrice() {
        return (Double) arguments.get("price");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AddBaggageRequest getRequest() {
        return (AddBaggageRequest) arguments.get("request");
    }

    /**
     * Compares request, price and orderInfo in turn. For each one it first checks that the key is
     * present on both sides, then compares the values with a null-safe equals. The first
     * difference returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OrderPaymentChangePackageFragmentArgs that = (OrderPaymentChangePackageFragmentArgs) object;
        if (arguments.containsKey("request") != that.arguments.containsKey("request")) {
            return false;
        }
        if (getRequest() != null ? !getRequest().equals(that.getRequest()) : that.getRequest() != null) {
            return false;
        }
        if (arguments.containsKey("price") != that.arguments.containsKey("price")) {
            return false;
        }
        // Double.equals compares bit patterns, so 0.0 and -0.0 count as different prices, while
        // NaN equals NaN.
        if (getPrice() != null ? !getPrice().equals(that.getPrice()) : that.getPrice() != null) {
            return false;
        }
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
        result = 31 * result + (getRequest() != null ? getRequest().hashCode() : 0);
        result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
        result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
        return result;
    }

    /**
     * Writes only the keys that are present. A value goes through putParcelable when its declared
     * type is Parcelable or the value is null; otherwise it goes through putSerializable.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("request")) {
            AddBaggageRequest request = (AddBaggageRequest) arguments.get("request");
            if (Parcelable.class.isAssignableFrom(AddBaggageRequest.class) || request == null) {
                __result.putParcelable("request", Parcelable.class.cast(request));
            } else if (Serializable.class.isAssignableFrom(AddBaggageRequest.class)) {
                __result.putSerializable("request", Serializable.class.cast(request));
            } else {
                throw new UnsupportedOperationException(AddBaggageRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("price")) {
            Double price = (Double) arguments.get("price");
            // Double is not Parcelable, so a non-null price takes the putSerializable branch.
            // bundle.get in fromBundle then returns it as the Double it casts to.
            if (Parcelable.class.isAssignableFrom(Double.class) || price == null) {
                __result.putParcelable("price", Parcelable.class.cast(price));
            } else if (Serializable.class.isAssignableFrom(Double.class)) {
                __result.putSerializable("price", Serializable.class.cast(price));
            } else {
                throw new UnsupportedOperationException(Double.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("orderInfo")) {
            OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
            if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
                __result.putParcelable("orderInfo", Parcelable.class.cast(orderInfo));
            } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
                __result.putSerializable("orderInfo", Serializable.class.cast(orderInfo));
            } else {
                throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public String toString() {
        return "OrderPaymentChangePackageFragmentArgs{"
                + "request=" + getRequest()
                + ", price=" + getPrice()
                + ", orderInfo=" + getOrderInfo()
                + "}";
    }

    /**
     * Builder with two ways in: copy an existing instance, or supply all three values at once.
     * Each setter replaces one entry and returns this, so calls can be chained.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * putAll copies the entries, not the objects themselves. The builder and the original
         * therefore share the same request and orderInfo instances.
         */
        public Builder(OrderPaymentChangePackageFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Checks and stores the arguments one at a time. The first null throws, and the
         * half-filled builder is never returned.
         */
        public Builder(@NonNull AddBaggageRequest request, @NonNull Double price, @NonNull OrderInfo orderInfo) {
            if (request == null) {
                throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("request", request);
            if (price == null) {
                throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("price", price);
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
        }

        @NonNull
        public OrderPaymentChangePackageFragmentArgs build() {
            OrderPaymentChangePackageFragmentArgs result = new OrderPaymentChangePackageFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setRequest(@NonNull AddBaggageRequest request) {
            // Each setter rejects null, keeping the non-null guarantee that the outer getters rely
            // on.
            if (request == null) {
                throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("request", request);
            return this;
        }

        @NonNull
        public Builder setPrice(@NonNull Double price) {
            if (price == null) {
                throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("price", price);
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

        /**
         * These read the builder's current map, so they reflect the most recent setter call.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public AddBaggageRequest getRequest() {
            return (AddBaggageRequest) arguments.get("request");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Double getPrice() {
            return (Double) arguments.get("price");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderInfo getOrderInfo() {
            return (OrderInfo) arguments.get("orderInfo");
        }
    }
}
