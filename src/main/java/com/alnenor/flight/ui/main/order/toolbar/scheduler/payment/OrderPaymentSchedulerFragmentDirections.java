/*
 * Builds the navigation directions for leaving the payment-scheduler screen: one action goes to
 * the order-detail screen, and two actions open a payment URL or a terms dialog. Each static
 * factory checks its required arguments and returns a small NavDirections object whose values live
 * in a private HashMap keyed by argument name. Setters write to the same map and return the object
 * for chaining. getArguments copies only the keys present into a new Bundle under the same names.
 * equals, hashCode and toString read values back through the getters, so two directions with the
 * same arguments and action id compare equal.
 */
package com.alnenor.flight.ui.main.order.toolbar.scheduler.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.OrderInfo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Not instantiable and holds no state; because the nested classes have private constructors, these
 * static factories are the only way for code outside this class to build them.
 */
public class OrderPaymentSchedulerFragmentDirections {
  private OrderPaymentSchedulerFragmentDirections() {
  }

  /**
   * Starts the order-detail action with orderInfo set and isFromPayment absent; a null orderInfo
   * throws IllegalArgumentException from the constructor.
   */
  @NonNull
  public static ActionOrderPaymentSchedulerFragmentToFlightOrderDetailFragment actionOrderPaymentSchedulerFragmentToFlightOrderDetailFragment(
      @NonNull OrderInfo orderInfo) {
    return new ActionOrderPaymentSchedulerFragmentToFlightOrderDetailFragment(orderInfo);
  }

  @NonNull
  public static OpenPaymentBankingUrl openPaymentBankingUrl(@NonNull String paymentUrl) {
    return new OpenPaymentBankingUrl(paymentUrl);
  }

  /**
   * link is required and title may be null; the constructor always stores both keys, even when
   * title is null.
   */
  @NonNull
  public static OpenTermDialog openTermDialog(@NonNull String link, @Nullable String title) {
    return new OpenTermDialog(link, title);
  }

  public static class ActionOrderPaymentSchedulerFragmentToFlightOrderDetailFragment implements NavDirections {
    /**
     * Argument values by name; whether a key is present, not just its value, decides what
     * getArguments writes and takes part in equals.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderPaymentSchedulerFragmentToFlightOrderDetailFragment(@NonNull OrderInfo orderInfo) {
      // @NonNull is only an annotation and does not stop Java callers from passing null, so the
      // check is repeated here at runtime.
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderPaymentSchedulerFragmentToFlightOrderDetailFragment setOrderInfo(
        @NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
      return this;
    }

    /**
     * Until this is called the key is absent, and getIsFromPayment reads false.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderPaymentSchedulerFragmentToFlightOrderDetailFragment setIsFromPayment(
        boolean isFromPayment) {
      // Stored as a boxed Boolean, which getArguments unboxes when it copies the value into the
      // Bundle.
      this.arguments.put("isFromPayment", isFromPayment);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_orderPaymentSchedulerFragment_to_flightOrderDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later setter calls do not change a Bundle already
      // returned.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("orderInfo")) {
        OrderInfo orderInfo = (OrderInfo) arguments.get("orderInfo");
        // The branch is chosen from the declared class OrderInfo, not the runtime object: if
        // OrderInfo implements Parcelable, the value goes in through putParcelable, and a null
        // value also takes this branch. Otherwise OrderInfo must be Serializable, or the call
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(OrderInfo.class) || orderInfo == null) {
          __outArguments.putParcelable("orderInfo", Parcelable.class.cast(orderInfo));
        } else if (Serializable.class.isAssignableFrom(OrderInfo.class)) {
          __outArguments.putSerializable("orderInfo", Serializable.class.cast(orderInfo));
        } else {
          throw new UnsupportedOperationException(OrderInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Written only after setIsFromPayment has been called, so the receiving side finds no key,
      // rather than false, when the flag was never set.
      if (arguments.containsKey("isFromPayment")) {
        boolean isFromPayment = (boolean) arguments.get("isFromPayment");
        __outArguments.putBoolean("isFromPayment", isFromPayment);
      }
      return __outArguments;
    }

    @NonNull
    public OrderInfo getOrderInfo() {
      // The constructor and setOrderInfo both reject null, so this returns the non-null value
      // supplied by the latest of them.
      return (OrderInfo) arguments.get("orderInfo");
    }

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
      ActionOrderPaymentSchedulerFragmentToFlightOrderDetailFragment that = (ActionOrderPaymentSchedulerFragmentToFlightOrderDetailFragment) object;
      // Key presence is compared before value, so a direction with isFromPayment explicitly set to
      // false is not equal to one that never set it, even though both getters return false.
      if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
        return false;
      }
      if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
        return false;
      }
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
      // Uses the same getter values as equals. The flag adds 1 or 0, so the two unequal cases
      // above share a hash, which is allowed for unequal objects.
      result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
      result = 31 * result + (getIsFromPayment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderPaymentSchedulerFragmentToFlightOrderDetailFragment(actionId=" + getActionId() + "){"
          + "orderInfo=" + getOrderInfo()
          + ", isFromPayment=" + getIsFromPayment()
          + "}";
    }
  }

  public static class OpenPaymentBankingUrl implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenPaymentBankingUrl(@NonNull String paymentUrl) {
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      // The URL is kept as given, with no format check; only null is rejected.
      this.arguments.put("paymentUrl", paymentUrl);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenPaymentBankingUrl setPaymentUrl(@NonNull String paymentUrl) {
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentUrl", paymentUrl);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.openPaymentBankingUrl;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("paymentUrl")) {
        String paymentUrl = (String) arguments.get("paymentUrl");
        // The URL goes into the Bundle as a plain string under the same key name.
        __outArguments.putString("paymentUrl", paymentUrl);
      }
      return __outArguments;
    }

    @NonNull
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
      // Two URL directions are equal only when their URL strings match by equals and their action
      // ids match.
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

  public static class OpenTermDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenTermDialog(@NonNull String link, @Nullable String title) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      // title is stored even when null, so the key is always present and getArguments always
      // writes a title entry.
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTermDialog setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTermDialog setTitle(@Nullable String title) {
      // Passing null keeps the key present with a null value; it does not remove the entry.
      this.arguments.put("title", title);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.openTermDialog;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        // String is Serializable but not Parcelable, so a non-null link always takes the
        // putSerializable branch. Null cannot reach here, because the constructor and setLink
        // reject it.
        if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
          __outArguments.putParcelable("link", Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __outArguments.putSerializable("link", Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        // The key always exists, set by the constructor, so a null title is written as an explicit
        // null entry.
        __outArguments.putString("title", title);
      }
      return __outArguments;
    }

    @NonNull
    public String getLink() {
      return (String) arguments.get("link");
    }

    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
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
      if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
      // The title key is present in every instance, so this presence check never differs between
      // two OpenTermDialog objects; the value comparison below decides.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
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
      // A null title adds 0, so a null title and an empty-hash title share a hash value.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenTermDialog(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
