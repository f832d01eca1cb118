/*
 * Holds the two navigation arguments of the repayment screen, a non-null OrderInfo and the
 * isHoldingPayment flag, in a map keyed by their names. fromBundle reads and validates them from a
 * Bundle, toBundle writes them back, and Builder creates or copies a set before build takes a
 * snapshot of it. The typed getters rely on both keys being present.
 */
package com.alnenor.flight.ui.main.order.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class RepaymentFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by "orderInfo" and "isHoldingPayment"; every instance made by fromBundle or by
   * Builder holds both keys.
   */
  private final HashMap arguments = new HashMap();

  private RepaymentFragmentArgs() {
  }

  private RepaymentFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so later Builder changes do not reach an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RepaymentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RepaymentFragmentArgs __result = new RepaymentFragmentArgs();
    if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, "orderInfo", RepaymentFragmentArgs.class)) {
      // Throws UnsupportedOperationException unless OrderInfo is Parcelable or Serializable; a key
      // that is present but holds null throws IllegalArgumentException.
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
    // The flag has no default: a Bundle without the key throws instead of yielding false.
    if (bundle.containsKey("isHoldingPayment")) {
      boolean isHoldingPayment = bundle.getBoolean("isHoldingPayment");
      __result.arguments.put("isHoldingPayment", isHoldingPayment);
    } else {
      throw new IllegalArgumentException("Required argument \"isHoldingPayment\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OrderInfo getOrderInfo() {
    return (OrderInfo) arguments.get("orderInfo");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsHoldingPayment() {
    // The cast unboxes the stored Boolean and would throw NullPointerException only if the key
    // were absent, which fromBundle and Builder rule out.
    return (boolean) arguments.get("isHoldingPayment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("orderInfo")) {
      OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
      // Parcelable is tried first; a null order also takes this branch and is written as a null
      // Parcelable, and Serializable is the fallback.
      if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
        __result.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
      } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
        __result.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
      } else {
        throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Absent keys are skipped, so the Bundle holds only the arguments this instance has.
    if (arguments.containsKey("isHoldingPayment")) {
      boolean isHoldingPayment = (boolean) arguments.get("isHoldingPayment");
      __result.putBoolean("isHoldingPayment", isHoldingPayment);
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
    RepaymentFragmentArgs that = (RepaymentFragmentArgs) object;
    // Equality needs the same key presence and equal values for both arguments; the order info is
    // compared with its own equals.
    if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
      return false;
    }
    if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
      return false;
    }
    if (arguments.containsKey("isHoldingPayment") != that.arguments.containsKey("isHoldingPayment")) {
      return false;
    }
    if (getIsHoldingPayment() != that.getIsHoldingPayment()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
    // Example: with order hash h and flag true, the result is 31 × (31 + h) + 1 = 962 + 31h; with
    // flag false it is 961 + 31h.
    result = 31 * result + (getIsHoldingPayment() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RepaymentFragmentArgs{"
        + "orderInfo=" + getOrderInfo()
        + ", isHoldingPayment=" + getIsHoldingPayment()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(RepaymentFragmentArgs original) {
      // Copies the original's map, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderInfo orderInfo, boolean isHoldingPayment) {
      // Rejects null even though the parameter is marked NonNull, because the annotation is not
      // enforced at run time.
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
      this.arguments.put("isHoldingPayment", isHoldingPayment);
    }

    @NonNull
    public RepaymentFragmentArgs build() {
      // The new instance copies the map, so this Builder can be changed and reused without
      // altering the result.
      RepaymentFragmentArgs result = new RepaymentFragmentArgs(arguments);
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
    public Builder setIsHoldingPayment(boolean isHoldingPayment) {
      this.arguments.put("isHoldingPayment", isHoldingPayment);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public OrderInfo getOrderInfo() {
      return (OrderInfo) arguments.get("orderInfo");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsHoldingPayment() {
      // The cast would throw NullPointerException only if the flag had never been stored, and both
      // constructors store it.
      return (boolean) arguments.get("isHoldingPayment");
    }
  }
}
