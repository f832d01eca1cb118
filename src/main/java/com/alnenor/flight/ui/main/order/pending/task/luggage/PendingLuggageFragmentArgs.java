/*
 * Holds the two required navigation arguments, a pending task and its order, in a string-keyed map
 * and moves them to and from a Bundle. fromBundle checks that both keys exist with non-null
 * values. toBundle writes each value back as Parcelable or as Serializable, depending on its type.
 * The Builder produces new instances with the same null checks. equals, hashCode and toString all
 * read through the getters, so they see the same map content.
 */
package com.alnenor.flight.ui.main.order.pending.task.luggage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.PendingTask;

import java.io.Serializable;
import java.util.HashMap;

public class PendingLuggageFragmentArgs implements NavArgs {
  /**
   * Keys are "pendingTask" and "orderInfo"; the same literals appear in fromBundle, toBundle, the
   * getters and the Builder, so a renamed key must change everywhere.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PendingLuggageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PendingLuggageFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the builder's map don't reach this instance; the
    // values themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PendingLuggageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PendingLuggageFragmentArgs __result = new PendingLuggageFragmentArgs();
    // Sets this class's loader on the bundle so the stored task and order objects can be
    // unmarshalled when read.
    bundle.setClassLoader(PendingLuggageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pendingTask")) {
      // Runtime guard: bundle values can only be carried as Parcelable or Serializable, so any
      // other type fails here before the value is read.
      if (!Parcelable.class.isAssignableFrom(PendingTask.class) && !Serializable.class.isAssignableFrom(PendingTask.class)) {
        throw new UnsupportedOperationException(PendingTask.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      PendingTask pendingTask;
      // A present key with a null value is rejected just like a missing key, but with a different
      // message.
      pendingTask = (PendingTask) bundle.get("pendingTask");
      if (pendingTask == null) {
        throw new IllegalArgumentException("Argument \"pendingTask\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pendingTask", pendingTask);
    } else {
      throw new IllegalArgumentException("Required argument \"pendingTask\" is missing and does not have an android:defaultValue");
    }
    // The order is checked only after the task, so a bundle missing both reports the task.
    if (bundle.containsKey("orderInfo")) {
      if (!Parcelable.class.isAssignableFrom(OrderInfo.class) && !Serializable.class.isAssignableFrom(OrderInfo.class)) {
        throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      OrderInfo orderInfo;
      orderInfo = (OrderInfo) bundle.get("orderInfo");
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderInfo", orderInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PendingTask getPendingTask() {
    // Returns null only if the map lacks the key, which fromBundle and the Builder do not allow.
    return (PendingTask) arguments.get("pendingTask");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OrderInfo getOrderInfo() {
    return (OrderInfo) arguments.get("orderInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pendingTask")) {
      PendingTask pendingTask = (PendingTask) arguments.get("pendingTask");
      // Parcelable is tried first; a null value also takes this branch, since
      // Parcelable.class.cast(null) returns null and putParcelable stores it.
      if (Parcelable.class.isAssignableFrom(PendingTask.class) || pendingTask == null) {
        __result.putParcelable("pendingTask", (Parcelable) Parcelable.class.cast(pendingTask));
      } else if (Serializable.class.isAssignableFrom(PendingTask.class)) {
        // Serializable is the fallback for types that are not Parcelable.
        __result.putSerializable("pendingTask", (Serializable) Serializable.class.cast(pendingTask));
      } else {
        throw new UnsupportedOperationException(PendingTask.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("orderInfo")) {
      OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
      if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
        __result.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
      } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
        __result.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
      } else {
        throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    PendingLuggageFragmentArgs that = (PendingLuggageFragmentArgs) object;
    // The presence of each key is compared before its value, so an instance missing a key never
    // equals one that holds it.
    if (arguments.containsKey("pendingTask") != that.arguments.containsKey("pendingTask")) {
      return false;
    }
    if (getPendingTask() != null ? !getPendingTask().equals(that.getPendingTask()) : that.getPendingTask() != null) {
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
    // Worked example: with both values null the result is 31 * (31 * 1 + 0) + 0 = 961; otherwise
    // each value's own hashCode is mixed in, task first.
    result = 31 * result + (getPendingTask() != null ? getPendingTask().hashCode() : 0);
    result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PendingLuggageFragmentArgs{"
        + "pendingTask=" + getPendingTask()
        + ", orderInfo=" + getOrderInfo()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PendingLuggageFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PendingTask pendingTask, @NonNull OrderInfo orderInfo) {
      // Each value is checked before it is stored; a null task throws before the order is looked
      // at.
      if (pendingTask == null) {
        throw new IllegalArgumentException("Argument \"pendingTask\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pendingTask", pendingTask);
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
    }

    @NonNull
    public PendingLuggageFragmentArgs build() {
      // Each call builds a separate instance from the builder's current map.
      PendingLuggageFragmentArgs result = new PendingLuggageFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPendingTask(@NonNull PendingTask pendingTask) {
      if (pendingTask == null) {
        throw new IllegalArgumentException("Argument \"pendingTask\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pendingTask", pendingTask);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOrderInfo(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public PendingTask getPendingTask() {
      return (PendingTask) arguments.get("pendingTask");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public OrderInfo getOrderInfo() {
      return (OrderInfo) arguments.get("orderInfo");
    }
  }
}
