/*
 * Describes the one navigation action out of the pending change screen, to the order detail
 * screen. openOrderDetailFragment creates an action holding the required OrderInfo, and
 * setIsFromPayment may add a flag before the navigation controller reads getActionId and
 * getArguments. The fragment's gotoOrderDetail passes only the order, so on that path the flag
 * stays unset.
 */
package com.alnenor.flight.ui.main.order.pending.task.changed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

public class PendingChangedSchedulerFragmentDirections {
    /**
     * The private constructor leaves the static factory as the only entry point.
     */
    private PendingChangedSchedulerFragmentDirections() {
    }

    @NonNull
    public static OpenOrderDetailFragment openOrderDetailFragment(@NonNull OrderInfo orderInfo) {
        return new OpenOrderDetailFragment(orderInfo);
    }

    public static class OpenOrderDetailFragment implements NavDirections {
        /**
         * Holds "orderInfo" and, once setIsFromPayment has run, "isFromPayment"; until then the
         * flag key is absent.
         */
        private final HashMap arguments = new HashMap();

        private OpenOrderDetailFragment(@NonNull OrderInfo orderInfo) {
            // Null is rejected at construction, so getArguments can count on an order being
            // present.
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
        }

        @NonNull
        public OpenOrderDetailFragment setOrderInfo(@NonNull OrderInfo orderInfo) {
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
            return this;
        }

        @NonNull
        public OpenOrderDetailFragment setIsFromPayment(boolean isFromPayment) {
            // Stored as a boxed Boolean, which getArguments unboxes into putBoolean.
            this.arguments.put("isFromPayment", isFromPayment);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("orderInfo")) {
                OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
                // Parcelable types and a null value take the putParcelable branch; other
                // Serializable types take putSerializable.
                if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
                    __result.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
                } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
                    __result.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
                } else {
                    throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Without a prior setIsFromPayment call the Bundle has no isFromPayment key at all and
            // carries only the order.
            if (arguments.containsKey("isFromPayment")) {
                __result.putBoolean("isFromPayment", (Boolean) arguments.get("isFromPayment"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.openOrderDetailFragment;
        }

        @NonNull
        public OrderInfo getOrderInfo() {
            return (OrderInfo) arguments.get("orderInfo");
        }

        public boolean getIsFromPayment() {
            // An unset flag reads as false, since Boolean.TRUE.equals(null) is false.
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
            OpenOrderDetailFragment that = (OpenOrderDetailFragment) object;
            if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
                return false;
            }
            if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
                return false;
            }
            // An unset flag and one set to false read the same through getIsFromPayment but still
            // make two actions unequal here; hashCode gives both the same value, which equals
            // allows.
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
            // Example: order hash h, flag false and action id a give ((31 + h) * 31 + 0) * 31 + a.
            result = 31 * result + (getIsFromPayment() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenOrderDetailFragment(actionId=" + getActionId() + "){" +
                    "orderInfo=" + getOrderInfo() +
                    ", isFromPayment=" + getIsFromPayment() +
                    "}";
        }
    }
}
