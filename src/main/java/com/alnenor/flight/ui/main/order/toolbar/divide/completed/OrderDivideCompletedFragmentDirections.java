/*
 * Creates navigation directions from the completion screen, with one static factory per action
 * that returns an object holding the action id and its arguments. openListTicket takes no
 * arguments. OpenOrderDetailFragment and ActionOrderDetailFromPayment each keep a required order
 * info and an optional isFromPayment flag in a HashMap, turn them into a Bundle through
 * getArguments, and compare and hash by arguments and action id. The two classes differ in their
 * action id, and in that the first uses literal keys and messages while the second uses decoded
 * ones.
 */
package com.alnenor.flight.ui.main.order.toolbar.divide.completed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

import strings.decoder;

public class OrderDivideCompletedFragmentDirections {
    /**
     * The private constructor leaves the static factory methods as the only entry points.
     */
    private OrderDivideCompletedFragmentDirections() {
    }


    @NonNull
    public static ActionOrderDetailFromPayment actionOrderDetailFromPayment(@NonNull OrderInfo orderInfo) {
        return new ActionOrderDetailFromPayment(orderInfo);
    }

    @NonNull
    public static NavDirections openListTicket() {
        // ActionOnlyNavDirections carries the action id with an empty argument bundle.
        return new ActionOnlyNavDirections(R.id.openListTicket);
    }

    @NonNull
    public static OpenOrderDetailFragment openOrderDetailFragment(@NonNull OrderInfo orderInfo) {
        return new OpenOrderDetailFragment(orderInfo);
    }

    public static class OpenOrderDetailFragment implements NavDirections {
        /**
         * Holds only the entries that were set; getArguments, equals and hashCode all depend on
         * which keys are present.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come from openOrderDetailFragment; a null order info is rejected
         * at once with IllegalArgumentException, and the setter rejects null too, so the order
         * info is always present.
         */
        private OpenOrderDetailFragment(@NonNull OrderInfo orderInfo) {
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

        /**
         * Optional; until this is called the key is absent and the bundle omits it.
         */
        @NonNull
        public OpenOrderDetailFragment setIsFromPayment(boolean isFromPayment) {
            this.arguments.put("isFromPayment", isFromPayment);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Parcelable is preferred and is checked on the declared class. A null value falls
            // into putParcelable because casting null succeeds, and a class that is neither
            // Parcelable nor Serializable throws UnsupportedOperationException.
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
            // The flag is written only when it was set, so an unset flag leaves the bundle with no
            // isFromPayment entry.
            if (arguments.containsKey("isFromPayment")) {
                boolean isFromPayment;
                isFromPayment = (boolean) arguments.get("isFromPayment");
                __result.putBoolean("isFromPayment", isFromPayment);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.openOrderDetailFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderInfo getOrderInfo() {
            return (OrderInfo) arguments.get("orderInfo");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromPayment() {
            // Boolean.TRUE.equals yields false for an unset flag instead of failing on a null
            // unboxing.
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
            // Key presence is compared as well as the value, so an explicit false and an unset
            // flag make two directions unequal even though both getters return false.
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
            result = 31 * result + (getIsFromPayment() ? 1 : 0);
            // Example: with an order info hash of 10 and the flag true, the result before this
            // line is 31 * (31 + 10) + 1 = 1272, and this line makes it 39432 plus the action id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenOrderDetailFragment(actionId=" + getActionId() + "){"
                    + "orderInfo=" + getOrderInfo()
                    + ", isFromPayment=" + getIsFromPayment() + "}";
        }
    }

    /**
     * Handles arguments the same way as OpenOrderDetailFragment, but is bound to
     * actionOrderDetailFromPayment and takes its keys and error messages from decoder.decode. The
     * fragment's openOrderDetailFromPayment sets its flag to true.
     */
    public static class ActionOrderDetailFromPayment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * A null order info throws IllegalArgumentException with a message taken from a decoded
         * string.
         */
        private ActionOrderDetailFromPayment(@NonNull OrderInfo orderInfo) {
            if (orderInfo == null) {
                throw new IllegalArgumentException(decoder.decode(12403));
            }
            this.arguments.put(decoder.decode(12402), orderInfo);
        }

        @NonNull
        public ActionOrderDetailFromPayment setOrderInfo(@NonNull OrderInfo orderInfo) {
            if (orderInfo == null) {
                throw new IllegalArgumentException(decoder.decode(12413));
            }
            this.arguments.put(decoder.decode(12412), orderInfo);
            return this;
        }

        @NonNull
        public ActionOrderDetailFromPayment setIsFromPayment(boolean isFromPayment) {
            this.arguments.put(decoder.decode(12411), isFromPayment);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is decoded on each call; the presence checks and value handling follow the
            // same rules as OpenOrderDetailFragment.getArguments.
            String orderInfoKey = decoder.decode(12406);
            if (arguments.containsKey(orderInfoKey)) {
                OrderInfo orderInfo = (OrderInfo) arguments.get(orderInfoKey);
                if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
                    __result.putParcelable(orderInfoKey, Parcelable.class.cast(orderInfo));
                } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
                    __result.putSerializable(orderInfoKey, Serializable.class.cast(orderInfo));
                } else {
                    throw new UnsupportedOperationException(OrderInfo.class.getName().concat(decoder.decode(12407)));
                }
            }
            // The flag stored by setIsFromPayment is unboxed here, and it is written only when the
            // key is present.
            String isFromPaymentKey = decoder.decode(12408);
            if (arguments.containsKey(isFromPaymentKey)) {
                boolean isFromPayment;
                isFromPayment = (boolean) arguments.get(isFromPaymentKey);
                __result.putBoolean(isFromPaymentKey, isFromPayment);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.actionOrderDetailFromPayment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderInfo getOrderInfo() {
            return (OrderInfo) arguments.get(decoder.decode(12410));
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromPayment() {
            return Boolean.TRUE.equals(arguments.get(decoder.decode(12409)));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOrderDetailFromPayment that = (ActionOrderDetailFromPayment) object;
            String orderInfoKey = decoder.decode(12404);
            if (arguments.containsKey(orderInfoKey) != that.arguments.containsKey(orderInfoKey)) {
                return false;
            }
            if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
                return false;
            }
            String isFromPaymentKey = decoder.decode(12405);
            // As in the other class, both the presence and the value of the flag decide equality.
            if (arguments.containsKey(isFromPaymentKey) != that.arguments.containsKey(isFromPaymentKey)) {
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
            result = 31 * result + (getIsFromPayment() ? 1 : 0);
            // Combines the order info hash, the flag bit and the action id in the same 31-based
            // way as the other class.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Assembles the text from decoded pieces placed around the action id, the order info
            // and the flag.
            return new StringBuilder(decoder.decode(12414)).append(getActionId()).append(decoder.decode(12415))
                    .append(getOrderInfo()).append(decoder.decode(12416)).append(getIsFromPayment())
                    .append(decoder.decode(12417)).toString();
        }
    }
}
