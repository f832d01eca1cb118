/*
 * Builds the navigation actions the package-change payment screen can take: a terms dialog, an
 * external payment page and the order detail screen. Each static factory returns a NavDirections
 * object that keeps its arguments in a private map. Callers can replace those arguments through
 * chainable setters, and the values are copied into a Bundle only when getArguments is called.
 * Required arguments are checked for null in both the constructor and the setter, and a null is
 * rejected with IllegalArgumentException. equals and hashCode compare argument values and the
 * action id, so two objects built with the same arguments match.
 */
package com.alnenor.flight.ui.main.order.toolbar.add_package.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

import strings.StringDecoder;

public class OrderPaymentChangePackageFragmentDirections {
  /**
   * The class only holds static factories, and the private constructor keeps it from being
   * instantiated.
   */
  private OrderPaymentChangePackageFragmentDirections() {
  }

  @NonNull
  public static OpenTermDialog openTermDialog(@NonNull String link, @Nullable String title) {
    return new OpenTermDialog(link, title);
  }

  @NonNull
  public static OpenPaymentBankingUrl openPaymentBankingUrl(@NonNull String paymentUrl) {
    return new OpenPaymentBankingUrl(paymentUrl);
  }

  @NonNull
  public static OpenOrderDetailFragment openOrderDetailFragment(@NonNull OrderInfo orderInfo) {
    return new OpenOrderDetailFragment(orderInfo);
  }

  public static class OpenTermDialog implements NavDirections {
    /**
     * Raw map from argument name to value, so values are cast back on read; whether a key is
     * present, not just its value, matters to getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    private OpenTermDialog(@NonNull String link, @Nullable String title) {
      // The null check runs at runtime because the @NonNull annotation does not stop a Java caller
      // from passing null.
      if (link == null) {
        throw new IllegalArgumentException(StringDecoder.decode(9008));
      }
      this.arguments.put(StringDecoder.decode(9006), link);
      // A null title is still put into the map, so the entry exists and later reaches the Bundle
      // as a null string.
      this.arguments.put(StringDecoder.decode(9007), title);
    }

    @NonNull
    public OpenTermDialog setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException(StringDecoder.decode(9017));
      }
      this.arguments.put(StringDecoder.decode(9016), link);
      return this;
    }

    @NonNull
    public OpenTermDialog setTitle(@Nullable String title) {
      // Null is stored as an explicit entry rather than removing the key.
      this.arguments.put(StringDecoder.decode(9018), title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      String linkKey = StringDecoder.decode(9011);
      if (arguments.containsKey(linkKey)) {
        String link = (String) arguments.get(linkKey);
        // String is not Parcelable, so this branch runs only when link is null, which puts a null
        // Parcelable. A non-null link takes the Serializable branch because String implements
        // Serializable, which leaves the exception branch unreachable for this type.
        if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
          __result.putParcelable(linkKey, (Parcelable) Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable(linkKey, (Serializable) Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(String.class.getName().concat(StringDecoder.decode(9012)));
        }
      }
      String titleKey = StringDecoder.decode(9013);
      if (arguments.containsKey(titleKey)) {
        // putString is used, so a stored null gives a present key with a null value in the Bundle.
        __result.putString(titleKey, (String) arguments.get(titleKey));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This is the resource id of the action in the navigation graph, and NavController resolves
      // it from the current destination.
      return R.id.openTermDialog;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getLink() {
      return (String) arguments.get(StringDecoder.decode(9014));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get(StringDecoder.decode(9015));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenTermDialog that = (OpenTermDialog) object;
      String linkKey = StringDecoder.decode(9009);
      // Key presence is compared before the value, so an object whose entry was never set differs
      // from one holding an explicit null.
      if (arguments.containsKey(linkKey) != that.arguments.containsKey(linkKey)) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
      String titleKey = StringDecoder.decode(9010);
      if (arguments.containsKey(titleKey) != that.arguments.containsKey(titleKey)) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      // It hashes the same fields equals checks, with multiplier 31. With link hash L, title hash
      // T and action id A, the result is 29791 + 961L + 31T + A, wrapping on int overflow.
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text pieces come from StringDecoder, and getLink and getTitle are inserted directly,
      // so a missing or null value prints as null.
      return StringDecoder.decode(9019)
          + getActionId()
          + StringDecoder.decode(9020)
          + getLink()
          + StringDecoder.decode(9021)
          + getTitle()
          + StringDecoder.decode(9022);
    }
  }

  public static class OpenPaymentBankingUrl implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenPaymentBankingUrl(@NonNull String paymentUrl) {
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      // The literal key here is the same one getArguments, getPaymentUrl and equals read.
      this.arguments.put("paymentUrl", paymentUrl);
    }

    @NonNull
    public OpenPaymentBankingUrl setPaymentUrl(@NonNull String paymentUrl) {
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentUrl", paymentUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("paymentUrl")) {
        // The value is put as a plain String, its declared type, so no Parcelable or Serializable
        // choice is made here.
        __result.putString("paymentUrl", (String) arguments.get("paymentUrl"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openPaymentBankingUrl;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getPaymentUrl() {
      return (String) arguments.get("paymentUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenPaymentBankingUrl that = (OpenPaymentBankingUrl) object;
      if (arguments.containsKey("paymentUrl") != that.arguments.containsKey("paymentUrl")) {
        return false;
      }
      if (getPaymentUrl() != null ? !getPaymentUrl().equals(that.getPaymentUrl()) : that.getPaymentUrl() != null) {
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
      // With URL hash U and action id A, this yields 961 + 31U + A, using the fields equals
      // compares.
      result = 31 * result + (getPaymentUrl() != null ? getPaymentUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenPaymentBankingUrl(actionId=" + getActionId() + "){"
          + "paymentUrl=" + getPaymentUrl()
          + "}";
    }
  }

  public static class OpenOrderDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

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

    @NonNull
    public OpenOrderDetailFragment setIsFromPayment(boolean isFromPayment) {
      // The boolean is autoboxed into the map, and getArguments casts it back to boolean. That
      // cast relies on this setter being the only place in the class that writes the key.
      this.arguments.put("isFromPayment", isFromPayment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderInfo")) {
        OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
        // Parcelable is preferred, then Serializable, depending on which interface OrderInfo
        // implements. If it implements neither, the UnsupportedOperationException surfaces when
        // getArguments is called, not at construction. A null orderInfo cannot get here through
        // the constructor or setter.
        if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
          __result.putParcelable("orderInfo", Parcelable.class.cast(orderInfo));
        } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
          __result.putSerializable("orderInfo", Serializable.class.cast(orderInfo));
        } else {
          throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isFromPayment")) {
        // The entry is written only after setIsFromPayment was called, so otherwise the Bundle has
        // no isFromPayment entry.
        __result.putBoolean("isFromPayment", (boolean) arguments.get("isFromPayment"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openOrderDetailFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OrderInfo getOrderInfo() {
      return (OrderInfo) arguments.get("orderInfo");
    }

    /**
     * Until setIsFromPayment is called the key is absent, and this reads false.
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
      OpenOrderDetailFragment that = (OpenOrderDetailFragment) object;
      if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
        return false;
      }
      if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
        return false;
      }
      // An object that never had setIsFromPayment called differs from one set to false, although
      // getIsFromPayment returns false for both.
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
      // The flag adds 1 or 0, so an absent key and false hash the same; equal objects still get
      // equal hashes.
      result = 31 * result + (getIsFromPayment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenOrderDetailFragment(actionId=" + getActionId() + "){"
          + "orderInfo=" + getOrderInfo()
          + ", isFromPayment=" + arguments.get("isFromPayment")
          + "}";
    }
  }
}
