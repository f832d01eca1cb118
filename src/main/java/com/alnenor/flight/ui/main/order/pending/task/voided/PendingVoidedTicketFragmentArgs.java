/*
 * Carries two required navigation arguments, a PendingTask and an OrderInfo, in an untyped HashMap
 * whose keys come from Decoder.decode calls. fromBundle reads both from a Bundle and rejects a
 * missing or null value, and toBundle writes whichever are present back as Parcelable or
 * Serializable. The Builder assembles an instance from objects held in code. equals and hashCode
 * compare the two values, so instances holding equal objects are interchangeable.
 */
package com.alnenor.flight.ui.main.order.pending.task.voided;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.PendingTask;

import java.io.Serializable;
import java.util.HashMap;

import strings.Decoder;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class PendingVoidedTicketFragmentArgs implements NavArgs {
  /**
   * Backing store for both arguments; the private constructors fill it, and the Builder hands its
   * own map to the map constructor.
   */
  private final HashMap arguments = new HashMap();

  private PendingVoidedTicketFragmentArgs() {
  }

  /**
   * Copies the map's entries, so later setter calls on the Builder leave this instance unchanged,
   * though the argument objects themselves are shared.
   */
  private PendingVoidedTicketFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PendingVoidedTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PendingVoidedTicketFragmentArgs __result = new PendingVoidedTicketFragmentArgs();
    String k0 = Decoder.decode(5193);
    // The pending task must be present: this key is checked with
    // FlightScreenHelpers.containsKeyWithLoaderOf rather than bundle.containsKey, and a false
    // result throws IllegalArgumentException in the outer else.
    if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, k0, PendingVoidedTicketFragmentArgs.class)) {
      // PendingTask must implement Parcelable or Serializable for Bundle.get to return it; this is
      // a class check, so it passes or fails the same way on every call.
      if (Parcelable.class.isAssignableFrom(PendingTask.class) || Serializable.class.isAssignableFrom(PendingTask.class)) {
        PendingTask pendingTask = (PendingTask) bundle.get(k0);
        // A key that is present but maps to null is rejected just like a missing key.
        if (pendingTask == null) throw new IllegalArgumentException(Decoder.decode(5198));
        __result.arguments.put(k0, pendingTask);
      } else {
        throw new UnsupportedOperationException(PendingTask.class.getName().concat(Decoder.decode(5194)));
      }
    } else {
      throw new IllegalArgumentException(Decoder.decode(5199));
    }
    String k1 = Decoder.decode(5195);
    // The order info is read the same way but with the plain Bundle.containsKey check; either
    // argument failing aborts the whole call, so a returned instance always holds both values,
    // neither of them null.
    if (bundle.containsKey(k1)) {
      if (Parcelable.class.isAssignableFrom(OrderInfo.class) || Serializable.class.isAssignableFrom(OrderInfo.class)) {
        OrderInfo orderInfo = (OrderInfo) bundle.get(k1);
        if (orderInfo == null) throw new IllegalArgumentException(Decoder.decode(5196));
        __result.arguments.put(k1, orderInfo);
      } else {
        throw new UnsupportedOperationException(OrderInfo.class.getName().concat(Decoder.decode(5194)));
      }
    } else {
      throw new IllegalArgumentException(Decoder.decode(5197));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PendingVoidedTicketFragmentArgs that = (PendingVoidedTicketFragmentArgs) object;
    String k0 = Decoder.decode(5200);
    // Key presence is compared first; the getter comparison that follows treats two nulls as
    // equal.
    if (arguments.containsKey(k0) != that.arguments.containsKey(k0)) {
      return false;
    }
    if (getPendingTask() != null ? !getPendingTask().equals(that.getPendingTask()) : that.getPendingTask() != null) {
      return false;
    }
    String k1 = Decoder.decode(5201);
    if (arguments.containsKey(k1) != that.arguments.containsKey(k1)) {
      return false;
    }
    if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OrderInfo getOrderInfo() {
    // Looks the value up under a freshly decoded key and returns null when the map lacks it;
    // fromBundle and the Builder constructor each store a non-null value.
    return (OrderInfo) arguments.get(Decoder.decode(5202));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PendingTask getPendingTask() {
    return (PendingTask) arguments.get(Decoder.decode(5203));
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard multiplier-31 combination with the pending task first: with both values null the
    // result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getPendingTask() != null ? getPendingTask().hashCode() : 0);
    result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    String k0 = Decoder.decode(5204);
    if (arguments.containsKey(k0)) {
      PendingTask pendingTask = (PendingTask) arguments.get(k0);
      // Parcelable is preferred; a null value also takes this branch, because
      // Parcelable.class.cast(null) returns null and putParcelable then stores the key with a null
      // value.
      if (Parcelable.class.isAssignableFrom(PendingTask.class) || pendingTask == null) {
        __result.putParcelable(k0, (Parcelable) Parcelable.class.cast(pendingTask));
      } else if (Serializable.class.isAssignableFrom(PendingTask.class)) {
        // Reached only when PendingTask is Serializable but not Parcelable.
        __result.putSerializable(k0, (Serializable) Serializable.class.cast(pendingTask));
      } else {
        throw new UnsupportedOperationException(PendingTask.class.getName().concat(Decoder.decode(5205)));
      }
    }
    String k1 = Decoder.decode(5206);
    if (arguments.containsKey(k1)) {
      OrderInfo orderInfo = (OrderInfo) arguments.get(k1);
      if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
        __result.putParcelable(k1, (Parcelable) Parcelable.class.cast(orderInfo));
      } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
        __result.putSerializable(k1, (Serializable) Serializable.class.cast(orderInfo));
      } else {
        throw new UnsupportedOperationException(OrderInfo.class.getName().concat(Decoder.decode(5205)));
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    // Decoded text pieces wrap the two values, which print through their own toString.
    return Decoder.decode(5207) + getPendingTask() + Decoder.decode(5208)
        + getOrderInfo() + Decoder.decode(5209);
  }

  /**
   * Builds instances in code under the literal keys "pendingTask" and "orderInfo"; the constructor
   * requires both values, and the setters replace them one at a time.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PendingTask pendingTask, @NonNull OrderInfo orderInfo) {
      if (pendingTask == null) {
        throw new IllegalArgumentException("Argument \"pendingTask\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pendingTask", pendingTask);
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
    }

    /**
     * Copies the original's entries so that setters on this Builder do not alter the original.
     */
    public Builder(PendingVoidedTicketFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PendingVoidedTicketFragmentArgs build() {
      PendingVoidedTicketFragmentArgs result = new PendingVoidedTicketFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OrderInfo getOrderInfo() {
      return (OrderInfo) arguments.get("orderInfo");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PendingTask getPendingTask() {
      return (PendingTask) arguments.get("pendingTask");
    }

    /**
     * Replaces the stored order info and returns this Builder for chaining; a null value throws
     * before anything changes.
     */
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
      if (pendingTask == null) {
        throw new IllegalArgumentException("Argument \"pendingTask\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pendingTask", pendingTask);
      return this;
    }
  }
}
