/*
 * Holds the two required navigation arguments of the pending change screen, an OrderInfo and a
 * PendingTask, in a map keyed by argument name. fromBundle reads and checks them from a Bundle,
 * and toBundle writes them back into a new one. The Builder lets callers assemble a set or copy an
 * existing one, and build copies its map into a new instance. Equality and hashing cover both
 * values, so two instances holding equal orders and tasks compare equal.
 */
package com.alnenor.flight.ui.main.order.pending.task.changed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.PendingTask;

import java.io.Serializable;
import java.util.HashMap;

public class PendingChangedSchedulerFragmentArgs implements NavArgs {
    /**
     * Keys are "orderInfo" and "pendingTask"; each getter casts what is stored under its key.
     */
    private final HashMap arguments = new HashMap();

    private PendingChangedSchedulerFragmentArgs() {
    }

    private PendingChangedSchedulerFragmentArgs(HashMap argumentsMap) {
        // putAll copies the builder's entries, so later builder changes do not reach an instance
        // already built; the stored objects themselves are shared.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static PendingChangedSchedulerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PendingChangedSchedulerFragmentArgs __result = new PendingChangedSchedulerFragmentArgs();
        // The class loader is set so that the Bundle can rebuild the app's own Parcelable or
        // Serializable types when values are read.
        bundle.setClassLoader(PendingChangedSchedulerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("orderInfo")) {
            OrderInfo orderInfo;
            // The check is on the declared class, not on the value: a type that is neither
            // Parcelable nor Serializable fails here before any value is read.
            if (Parcelable.class.isAssignableFrom(OrderInfo.class) || Serializable.class.isAssignableFrom(OrderInfo.class)) {
                orderInfo = (OrderInfo) bundle.get("orderInfo");
            } else {
                throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key present with a null value is rejected, and a missing key is rejected below, so
            // every instance returned by fromBundle holds both values.
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("orderInfo", orderInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("pendingTask")) {
            PendingTask pendingTask;
            if (Parcelable.class.isAssignableFrom(PendingTask.class) || Serializable.class.isAssignableFrom(PendingTask.class)) {
                pendingTask = (PendingTask) bundle.get("pendingTask");
            } else {
                throw new UnsupportedOperationException(PendingTask.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (pendingTask == null) {
                throw new IllegalArgumentException("Argument \"pendingTask\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("pendingTask", pendingTask);
        } else {
            throw new IllegalArgumentException("Required argument \"pendingTask\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Exact class match, so an instance of a subclass never equals an instance of this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PendingChangedSchedulerFragmentArgs that = (PendingChangedSchedulerFragmentArgs) object;
        // Presence of each key is compared before its value, so an unset argument differs from one
        // that is set.
        if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
            return false;
        }
        if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
            return false;
        }
        if (arguments.containsKey("pendingTask") != that.arguments.containsKey("pendingTask")) {
            return false;
        }
        return getPendingTask() != null ? getPendingTask().equals(that.getPendingTask()) : that.getPendingTask() == null;
    }

    @Override
    public int hashCode() {
        // Values are mixed with 31 in the same order equals checks them; with both values null the
        // result is 31 * (31 * 1 + 0) + 0 = 961.
        int result = 1;
        result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
        result = 31 * result + (getPendingTask() != null ? getPendingTask().hashCode() : 0);
        return result;
    }

    @NonNull
    public OrderInfo getOrderInfo() {
        // Returns null only if the key was never stored; fromBundle and the value constructor of
        // Builder both store it.
        return (OrderInfo) arguments.get("orderInfo");
    }

    @NonNull
    public PendingTask getPendingTask() {
        return (PendingTask) arguments.get("pendingTask");
    }

    @NonNull
    public Bundle toBundle() {
        // A new Bundle is built on each call; a key missing from the map is left out instead of
        // being written as null.
        Bundle __result = new Bundle();
        if (arguments.containsKey("orderInfo")) {
            OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
            // Parcelable types, and a null value, go through putParcelable; other Serializable
            // types go through putSerializable.
            if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
                __result.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
            } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
                __result.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
            } else {
                throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("pendingTask")) {
            PendingTask pendingTask = (PendingTask) arguments.get("pendingTask");
            if (Parcelable.class.isAssignableFrom(PendingTask.class) || pendingTask == null) {
                __result.putParcelable("pendingTask", (Parcelable) Parcelable.class.cast(pendingTask));
            } else if (Serializable.class.isAssignableFrom(PendingTask.class)) {
                __result.putSerializable("pendingTask", (Serializable) Serializable.class.cast(pendingTask));
            } else {
                throw new UnsupportedOperationException(PendingTask.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public String toString() {
        return "PendingChangedSchedulerFragmentArgs{" +
                "orderInfo=" + getOrderInfo() +
                ", pendingTask=" + getPendingTask() +
                "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(PendingChangedSchedulerFragmentArgs original) {
            // Copying an existing instance's map lets a caller change one argument and build a new
            // instance while the original keeps its values.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull OrderInfo orderInfo, @NonNull PendingTask pendingTask) {
            // Each argument is checked before it is stored, so a constructed builder never holds
            // null under either key.
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderInfo", orderInfo);
            if (pendingTask == null) {
                throw new IllegalArgumentException("Argument \"pendingTask\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pendingTask", pendingTask);
        }

        @NonNull
        public PendingChangedSchedulerFragmentArgs build() {
            // The constructor copies the map, so calling build twice gives two separate instances
            // with equal contents.
            PendingChangedSchedulerFragmentArgs result = new PendingChangedSchedulerFragmentArgs(arguments);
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
        public Builder setPendingTask(@NonNull PendingTask pendingTask) {
            // Null is refused here as in the constructor, which keeps the builder free of null
            // values after any number of setter calls.
            if (pendingTask == null) {
                throw new IllegalArgumentException("Argument \"pendingTask\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pendingTask", pendingTask);
            return this;
        }

        @NonNull
        public OrderInfo getOrderInfo() {
            return (OrderInfo) arguments.get("orderInfo");
        }

        @NonNull
        public PendingTask getPendingTask() {
            return (PendingTask) arguments.get("pendingTask");
        }
    }
}
