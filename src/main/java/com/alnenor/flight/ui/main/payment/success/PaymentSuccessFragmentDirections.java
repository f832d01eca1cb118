/*
 * Builds the navigation action that leads from payment success to order detail. An
 * ActionGotoOrderDetail keeps a required order and an optional from-payment flag in a map.
 * getArguments turns that map into a Bundle, and getActionId names the navigation-graph action.
 * equals, hashCode and toString cover both arguments and the action id, so two actions with the
 * same contents are interchangeable.
 */
package com.alnenor.flight.ui.main.payment.success;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentSuccessFragmentDirections {
    /**
     * Private so that actions are created only through the static factory.
     */
    private PaymentSuccessFragmentDirections() {
    }

    @NonNull
    public static ActionGotoOrderDetail actionGotoOrderDetail(@NonNull OrderInfo orderInfo) {
        return new ActionGotoOrderDetail(orderInfo);
    }

    public static class ActionGotoOrderDetail implements NavDirections {
        /**
         * Always contains "orderInfo", which the constructor guarantees, and contains
         * "isFromPayment" only after setIsFromPayment has been called.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionGotoOrderDetail(@NonNull OrderInfo orderInfo) {
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionGotoOrderDetail setOrderInfo(@NonNull OrderInfo orderInfo) {
            // Same null rule as the constructor; replaces the stored order and returns this.
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionGotoOrderDetail setIsFromPayment(boolean isFromPayment) {
            // Stored as a boxed Boolean, which the unboxing in getArguments relies on.
            this.arguments.put("isFromPayment", isFromPayment);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("orderInfo")) {
                OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
                // OrderInfo is stored as a parcelable if it implements Parcelable, otherwise as a
                // serializable if it implements Serializable; if it implements neither, the
                // exception is thrown here, when the bundle is built, and not when the action is
                // created.
                if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
                    __result.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
                } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
                    __result.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
                } else {
                    throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The flag is written only when it was set, so an unset flag leaves the key out of the
            // bundle entirely.
            if (arguments.containsKey("isFromPayment")) {
                boolean isFromPayment = (boolean) arguments.get("isFromPayment");
                __result.putBoolean("isFromPayment", isFromPayment);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation-graph action; the navigation call resolves the
            // destination through it.
            return R.id.actionGotoOrderDetail;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderInfo getOrderInfo() {
            return (OrderInfo) arguments.get("orderInfo");
        }

        /**
         * With nothing stored by setIsFromPayment, this reads false; equals, hashCode and
         * toString call this too.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsFromPayment() {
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
            ActionGotoOrderDetail that = (ActionGotoOrderDetail) object;
            if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
                return false;
            }
            if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
                return false;
            }
            // Presence is compared separately, so an action whose flag was explicitly set to false
            // differs from one whose flag was never set, even though getIsFromPayment returns
            // false for both.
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
            // Adds 1 or 0 at this step, so an explicit false and an unset flag hash the same while
            // equals still tells them apart.
            result = 31 * result + (getIsFromPayment() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id and both arguments, with the flag reported as false when it was
            // never set.
            return "ActionGotoOrderDetail(actionId=" + getActionId() + "){"
                    + "orderInfo=" + getOrderInfo()
                    + ", isFromPayment=" + getIsFromPayment()
                    + "}";
        }
    }
}
