/*
 * NavDirections factories for the two exits of the divide-ticket screen: the completion screen,
 * which takes an order and an optional payment-origin flag, and the web view, which takes a link
 * and an optional title. Each direction keeps its values in a HashMap under keys produced by
 * Decoder. getArguments turns that map into the Bundle passed to the action id. equals, hashCode
 * and toString work from the same map and the action id.
 */
package com.alnenor.flight.ui.main.order.toolbar.divide;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

import strings.Decoder;

public class OrderDivideTicketFragmentDirections {
  private OrderDivideTicketFragmentDirections() {
  }

  @NonNull
  public static OpenDivideCompletedFragment openDivideCompletedFragment(
      @NonNull OrderInfo orderInfo) {
    return new OpenDivideCompletedFragment(orderInfo);
  }

  @NonNull
  public static OpenWebViewFragment openWebViewFragment(@NonNull String link, @Nullable String title) {
    return new OpenWebViewFragment(link, title);
  }

  public static class OpenDivideCompletedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenDivideCompletedFragment(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException(Decoder.decode(7454));
      }
      // Values are stored and read through several different Decoder ids, for example in the
      // constructor, getArguments, getOrderInfo and equals. These ids must decode to the same key,
      // or stored values are not found when read.
      this.arguments.put(Decoder.decode(7453), orderInfo);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenDivideCompletedFragment setOrderInfo(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException(Decoder.decode(7464));
      }
      this.arguments.put(Decoder.decode(7463), orderInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenDivideCompletedFragment setIsFromPayment(boolean isFromPayment) {
      // Only calling this setter adds the flag to the map. Otherwise getArguments leaves it out of
      // the Bundle and getIsFromPayment reports false.
      this.arguments.put(Decoder.decode(7462), isFromPayment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.openDivideCompletedFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      String orderInfoKey = Decoder.decode(7457);
      if (arguments.containsKey(orderInfoKey)) {
        OrderInfo orderInfo = (OrderInfo) arguments.get(orderInfoKey);
        // OrderInfo goes into the Bundle as a Parcelable when its class is Parcelable or the value
        // is null, and as a Serializable otherwise. A type that is neither fails with
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
          __result.putParcelable(orderInfoKey, (Parcelable) Parcelable.class.cast(orderInfo));
        } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
          __result.putSerializable(orderInfoKey, (Serializable) Serializable.class.cast(orderInfo));
        } else {
          throw new UnsupportedOperationException(OrderInfo.class.getName() + Decoder.decode(7458));
        }
      }
      String isFromPaymentKey = Decoder.decode(7459);
      if (arguments.containsKey(isFromPaymentKey)) {
        boolean isFromPayment = (boolean) arguments.get(isFromPaymentKey);
        __result.putBoolean(isFromPaymentKey, isFromPayment);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderInfo getOrderInfo() {
      return (OrderInfo) arguments.get(Decoder.decode(7461));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromPayment() {
      return Boolean.TRUE.equals(arguments.get(Decoder.decode(7460)));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Like the args class, equality counts key presence, so a direction without the flag differs
      // from one with false even though their hashCodes match.
      OpenDivideCompletedFragment that = (OpenDivideCompletedFragment) object;
      String orderInfoKey = Decoder.decode(7455);
      if (arguments.containsKey(orderInfoKey) != that.arguments.containsKey(orderInfoKey)) {
        return false;
      }
      if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
        return false;
      }
      String isFromPaymentKey = Decoder.decode(7456);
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
      // Adding the action id makes the hash depend on the destination as well as the argument
      // values.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Joins the action id and both values between decoded text pieces.
      return Decoder.decode(7465)
          + getActionId()
          + Decoder.decode(7466)
          + getOrderInfo()
          + Decoder.decode(7467)
          + getIsFromPayment()
          + Decoder.decode(7468);
    }
  }

  public static class OpenWebViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenWebViewFragment(@NonNull String link, @Nullable String title) {
      if (link == null) {
        throw new IllegalArgumentException(Decoder.decode(14101));
      }
      this.arguments.put(Decoder.decode(14099), link);
      this.arguments.put(Decoder.decode(14100), title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenWebViewFragment setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException(Decoder.decode(14110));
      }
      this.arguments.put(Decoder.decode(14109), link);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenWebViewFragment setTitle(@Nullable String title) {
      this.arguments.put(Decoder.decode(14111), title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.openWebViewFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      String linkKey = Decoder.decode(14104);
      if (arguments.containsKey(linkKey)) {
        String link = (String) arguments.get(linkKey);
        // String is not Parcelable, and the constructor and setLink reject null, so in practice
        // link is written with putSerializable.
        if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
          __result.putParcelable(linkKey, (Parcelable) Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable(linkKey, (Serializable) Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + Decoder.decode(14105));
        }
      }
      String titleKey = Decoder.decode(14106);
      // The title is written with putString even when null, so the receiver sees the key with a
      // null value.
      if (arguments.containsKey(titleKey)) {
        String title = (String) arguments.get(titleKey);
        __result.putString(titleKey, title);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLink() {
      return (String) arguments.get(Decoder.decode(14107));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get(Decoder.decode(14108));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenWebViewFragment that = (OpenWebViewFragment) object;
      // Compares key presence and values for link, then title, then the action id. Null values on
      // both sides count as equal.
      String linkKey = Decoder.decode(14102);
      if (arguments.containsKey(linkKey) != that.arguments.containsKey(linkKey)) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
      String titleKey = Decoder.decode(14103);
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
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Builds the text from decoded pieces around the action id, link and title. A null title
      // appears as "null".
      return Decoder.decode(14112)
          + getActionId()
          + Decoder.decode(14113)
          + getLink()
          + Decoder.decode(14114)
          + getTitle()
          + Decoder.decode(14115);
    }
  }
}
