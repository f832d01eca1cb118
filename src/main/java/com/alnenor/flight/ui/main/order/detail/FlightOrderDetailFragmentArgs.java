/*
 * Carries the navigation arguments of the order detail screen: a required non-null orderInfo and
 * an optional isFromPayment flag. fromBundle reads them from a Bundle and throws when the order is
 * missing or null, toBundle writes back only the keys present, and Builder creates or copies a set
 * before build. Equality checks both which keys are present and their values. hashCode and
 * toString use only the getters, which read an absent flag as false.
 */
package com.alnenor.flight.ui.main.order.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

public class FlightOrderDetailFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. Whether a key is present records whether that argument was supplied,
     * which toBundle and equals both check.
     */
    private final HashMap arguments = new HashMap();

    private FlightOrderDetailFragmentArgs() {
    }

    private FlightOrderDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static FlightOrderDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FlightOrderDetailFragmentArgs result = new FlightOrderDetailFragmentArgs();
        // The Bundle needs this class's loader to unmarshal OrderInfo, an app class, when the
        // value is read below.
        bundle.setClassLoader(FlightOrderDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("orderInfo")) {
            // Because OrderInfo is a fixed type, this check either passes on every call or throws
            // on every call.
            if (!Parcelable.class.isAssignableFrom(OrderInfo.class) && !Serializable.class.isAssignableFrom(OrderInfo.class)) {
                throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            OrderInfo orderInfo = (OrderInfo) bundle.get("orderInfo");
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("orderInfo", orderInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue");
        }
        // An absent flag is not stored, so getIsFromPayment later reports false.
        if (bundle.containsKey("isFromPayment")) {
            boolean isFromPayment = bundle.getBoolean("isFromPayment");
            result.arguments.put("isFromPayment", isFromPayment);
        }
        return result;
    }

    @NonNull
    public OrderInfo getOrderInfo() {
        return (OrderInfo) arguments.get("orderInfo");
    }

    /**
     * Returns false when isFromPayment was not supplied.
     */
    public boolean getIsFromPayment() {
        return Boolean.TRUE.equals(arguments.get("isFromPayment"));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle outBundle = new Bundle();
        if (arguments.containsKey("orderInfo")) {
            OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
            // A null order also takes this branch, since casting null succeeds and putParcelable
            // stores the null.
            if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
                outBundle.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
            } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
                outBundle.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
            } else {
                throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("isFromPayment")) {
            // The cast holds because this key is only ever stored with a boolean value.
            boolean isFromPayment = (boolean) arguments.get("isFromPayment");
            outBundle.putBoolean("isFromPayment", isFromPayment);
        }
        return outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FlightOrderDetailFragmentArgs that = (FlightOrderDetailFragmentArgs) object;
        // Key presence is compared before values, so args with the flag absent differ from args
        // with it explicitly false, although getIsFromPayment returns false for both.
        if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
            return false;
        }
        if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
            return false;
        }
        if (arguments.containsKey("isFromPayment") != that.arguments.containsKey("isFromPayment")) {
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
        // With an order hash h and the flag true, this gives 31 * (31 + h) + 1 = 962 + 31h. Absent
        // and false hash the same, which keeps equal objects hashing alike.
        result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
        result = 31 * result + (getIsFromPayment() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FlightOrderDetailFragmentArgs{"
                + "orderInfo=" + getOrderInfo()
                + ", isFromPayment=" + getIsFromPayment()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the entries into this builder's own map, so later setters leave the original
         * unchanged. The OrderInfo object itself is shared.
         */
        public Builder(FlightOrderDetailFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starts with the required order only. isFromPayment stays absent until setIsFromPayment
         * is called.
         */
        public Builder(@NonNull OrderInfo orderInfo) {
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
        }

        @NonNull
        public FlightOrderDetailFragmentArgs build() {
            // The constructor copies the builder's map, so later builder changes do not reach args
            // that were already built.
            FlightOrderDetailFragmentArgs result = new FlightOrderDetailFragmentArgs(arguments);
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

        @NonNull
        public OrderInfo getOrderInfo() {
            return (OrderInfo) arguments.get("orderInfo");
        }

        public boolean getIsFromPayment() {
            return Boolean.TRUE.equals(arguments.get("isFromPayment"));
        }
    }
}
