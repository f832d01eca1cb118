/*
 * Builds the two navigation directions that leave the void-ticket screen: one to the
 * void-completed screen carrying an order and a message, and one to a web view carrying a link and
 * an optional title. Static factories create each direction object. Each object keeps its
 * arguments in a private map, rejects null for required arguments both when built and in setters,
 * and turns the map into a Bundle when getArguments is called. Equality and hash codes combine the
 * stored arguments with the action id, so two directions with the same values and destination
 * compare equal.
 */
package com.alnenor.flight.ui.main.order.toolbar.void_booking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

public class OrderBookingVoidTicketFragmentDirections {
    /**
     * The private constructor leaves the static factories below as the only way to get directions
     * from this class.
     */
    private OrderBookingVoidTicketFragmentDirections() {
    }

    /**
     * Both arguments are required; a null for either makes the constructor throw
     * IllegalArgumentException.
     */
    @NonNull
    public static ActionOrderBookingVoidTicketFragmentToOrderBookingVoidTicketCompletedFragment actionOrderBookingVoidTicketFragmentToOrderBookingVoidTicketCompletedFragment(@NonNull OrderInfo orderInfo, @NonNull String message) {
        return new ActionOrderBookingVoidTicketFragmentToOrderBookingVoidTicketCompletedFragment(orderInfo, message);
    }

    /**
     * The link is required and the title may be null; both are stored either way, so later code
     * sees a "title" key even when its value is null.
     */
    @NonNull
    public static OpenWebViewFragment openWebViewFragment(@NonNull String link, @Nullable String title) {
        return new OpenWebViewFragment(link, title);
    }

    public static class ActionOrderBookingVoidTicketFragmentToOrderBookingVoidTicketCompletedFragment implements NavDirections {
        /**
         * The map is keyed by argument name and holds raw Objects that the getters cast back. The
         * constructor puts both keys, so for any instance from the factory the containsKey checks
         * in getArguments and equals are always true.
         */
        private final HashMap arguments = new HashMap();

        private ActionOrderBookingVoidTicketFragmentToOrderBookingVoidTicketCompletedFragment(@NonNull OrderInfo orderInfo, @NonNull String message) {
            // orderInfo is checked before anything is stored, so a null order throws before the
            // message is even examined.
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("orderInfo", orderInfo);
                if (message == null) {
                    throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("message", message);
                }
            }
        }

        /**
         * Replaces the stored order and returns this, so setter calls can be chained after the
         * factory.
         */
        @NonNull
        public ActionOrderBookingVoidTicketFragmentToOrderBookingVoidTicketCompletedFragment setOrderInfo(@NonNull OrderInfo orderInfo) {
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("orderInfo", orderInfo);
                return this;
            }
        }

        @NonNull
        public ActionOrderBookingVoidTicketFragmentToOrderBookingVoidTicketCompletedFragment setMessage(@NonNull String message) {
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("message", message);
                return this;
            }
        }

        /**
         * Each stored argument is copied into a fresh Bundle. OrderInfo is written with
         * putParcelable when its class implements Parcelable, and with putSerializable otherwise.
         * If the class is neither, UnsupportedOperationException is thrown here, at navigation
         * time, not at construction.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("orderInfo")) {
                OrderInfo orderInfo = (OrderInfo) this.arguments.get("orderInfo");
                // The choice depends on the class, not the value, because the constructor and
                // setter keep null out of the map.
                if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
                    __result.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
                } else {
                    if (!Serializable.class.isAssignableFrom(OrderInfo.class)) {
                        throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
                }
            }

            if (this.arguments.containsKey("message")) {
                __result.putString("message", (String) this.arguments.get("message"));
            }

            return __result;
        }

        /**
         * This resource id names the navigation action that leads from the void-ticket screen to
         * the completed screen.
         */
        public int getActionId() {
            return R.id.action_orderBookingVoidTicketFragment_to_orderBookingVoidTicketCompletedFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderInfo getOrderInfo() {
            return (OrderInfo) this.arguments.get("orderInfo");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMessage() {
            return (String) this.arguments.get("message");
        }

        /**
         * Instances match only with the exact same class. Key presence and value are compared for
         * the order and then for the message, and finally the action ids; a null value matches
         * only another null.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionOrderBookingVoidTicketFragmentToOrderBookingVoidTicketCompletedFragment that = (ActionOrderBookingVoidTicketFragmentToOrderBookingVoidTicketCompletedFragment) object;
                if (this.arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
                    return false;
                } else if (this.getOrderInfo() != null ? !this.getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
                    return false;
                } else if (this.arguments.containsKey("message") != that.arguments.containsKey("message")) {
                    return false;
                } else {
                    if (this.getMessage() != null ? !this.getMessage().equals(that.getMessage()) : that.getMessage() != null) {
                        return false;
                    } else {
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Folds the order, the message and the action id with multiplier 31, counting null as 0,
         * so objects that compare equal hash alike. With both values null the result is
         * 31*(31*(31*1+0)+0)+id = 29791+id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getOrderInfo() != null ? this.getOrderInfo().hashCode() : 0);
            result = 31 * result + (this.getMessage() != null ? this.getMessage().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionOrderBookingVoidTicketFragmentToOrderBookingVoidTicketCompletedFragment(actionId=" + this.getActionId() + "){orderInfo=" + this.getOrderInfo() + ", message=" + this.getMessage() + "}";
        }
    }

    public static class OpenWebViewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Only the link is checked. The title is put even when null, so getArguments always writes
         * a "title" entry.
         */
        private OpenWebViewFragment(@NonNull String link, @Nullable String title) {
            if (link == null) {
                throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("link", link);
                this.arguments.put("title", title);
            }
        }

        @NonNull
        public OpenWebViewFragment setLink(@NonNull String link) {
            if (link == null) {
                throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("link", link);
                return this;
            }
        }

        @NonNull
        public OpenWebViewFragment setTitle(@Nullable String title) {
            this.arguments.put("title", title);
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("link")) {
                String link = (String) this.arguments.get("link");
                if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
                    __result.putParcelable("link", (Parcelable) Parcelable.class.cast(link));
                } else {
                    if (!Serializable.class.isAssignableFrom(String.class)) {
                        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("link", (Serializable) Serializable.class.cast(link));
                }
            }

            if (this.arguments.containsKey("title")) {
                __result.putString("title", (String) this.arguments.get("title"));
            }

            return __result;
        }

        /**
         * The action id resolves to the web-view destination used by the navigation component.
         */
        public int getActionId() {
            return R.id.openWebViewFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getLink() {
            return (String) this.arguments.get("link");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        /**
         * Same comparison scheme as the completed-screen direction: exact class, then link, then
         * title by presence and value, then action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenWebViewFragment that = (OpenWebViewFragment) object;
                if (this.arguments.containsKey("link") != that.arguments.containsKey("link")) {
                    return false;
                } else if (this.getLink() != null ? !this.getLink().equals(that.getLink()) : that.getLink() != null) {
                    return false;
                } else if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else {
                    if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                        return false;
                    } else {
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * With link "a" and a null title, the result is 31*(31*(31+"a".hashCode())+0)+id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getLink() != null ? this.getLink().hashCode() : 0);
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Used for logging; null values print as "null".
         */
        public String toString() {
            return "OpenWebViewFragment(actionId=" + this.getActionId() + "){link=" + this.getLink() + ", title=" + this.getTitle() + "}";
        }
    }
}
