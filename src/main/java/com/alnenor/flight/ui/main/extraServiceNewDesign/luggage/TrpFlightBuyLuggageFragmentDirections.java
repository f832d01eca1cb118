/*
 * Builds the navigation action with id R.id.actionPaymentAddBaggage, carrying an add-baggage
 * request, a price and order info. The static factory creates an ActionPaymentAddBaggage, which
 * keeps the three values in a map under the keys request, price and orderInfo. Navigation then
 * reads getActionId and getArguments to perform the move. The constructor and every setter reject
 * null, so each key is always present with a non-null value.
 */
package com.alnenor.flight.ui.main.extraServiceNewDesign.luggage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.toolbar.addon.AddBaggageRequest;

import java.io.Serializable;
import java.util.HashMap;

public class TrpFlightBuyLuggageFragmentDirections {
  /**
   * Private, so the class offers only its static factory.
   */
  private TrpFlightBuyLuggageFragmentDirections() {
  }

  /**
   * All three arguments are required; a null for any of them makes the action's constructor throw
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionPaymentAddBaggage actionPaymentAddBaggage(@NonNull AddBaggageRequest request,
      @NonNull Double price, @NonNull OrderInfo orderInfo) {
    return new ActionPaymentAddBaggage(request, price, orderInfo);
  }

  public static class ActionPaymentAddBaggage implements NavDirections {
    /**
     * Raw map filled by the constructor with all three keys. Setters only replace values, so no
     * key is ever removed.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked just before it is stored, in the order request, price, orderInfo.
     * The first null found is the one named in the exception, and the object is never handed out.
     */
    @SuppressWarnings("unchecked")
    private ActionPaymentAddBaggage(@NonNull AddBaggageRequest request, @NonNull Double price,
        @NonNull OrderInfo orderInfo) {
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request", request);
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
    }

    /**
     * The null check runs before the put, so a rejected call leaves the previous value in place.
     * Returns this so calls can be chained.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaymentAddBaggage setRequest(@NonNull AddBaggageRequest request) {
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request", request);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaymentAddBaggage setPrice(@NonNull Double price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaymentAddBaggage setOrderInfo(@NonNull OrderInfo orderInfo) {
      if (orderInfo == null) {
        throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderInfo", orderInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, so changes to the returned Bundle do not alter this
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("request")) {
        AddBaggageRequest request = (AddBaggageRequest) arguments.get("request");
        if (Parcelable.class.isAssignableFrom(AddBaggageRequest.class) || request == null) {
          __result.putParcelable("request", (Parcelable) Parcelable.class.cast(request));
        } else if (Serializable.class.isAssignableFrom(AddBaggageRequest.class)) {
          __result.putSerializable("request", (Serializable) Serializable.class.cast(request));
        } else {
          throw new UnsupportedOperationException(AddBaggageRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("price")) {
        Double price = (Double) arguments.get("price");
        // java.lang.Double is Serializable but not Parcelable, so a price such as 42.5 skips the
        // first branch and is stored with putSerializable.
        if (Parcelable.class.isAssignableFrom(Double.class) || price == null) {
          __result.putParcelable("price", (Parcelable) Parcelable.class.cast(price));
        } else if (Serializable.class.isAssignableFrom(Double.class)) {
          __result.putSerializable("price", (Serializable) Serializable.class.cast(price));
        } else {
          throw new UnsupportedOperationException(Double.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    public int getActionId() {
      // Returns the resource id of the navigation action; equals and hashCode include it as well.
      return R.id.actionPaymentAddBaggage;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddBaggageRequest getRequest() {
      // Declared @NonNull; this holds because the constructor and setRequest both reject null.
      return (AddBaggageRequest) arguments.get("request");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Double getPrice() {
      return (Double) arguments.get("price");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderInfo getOrderInfo() {
      return (OrderInfo) arguments.get("orderInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentAddBaggage that = (ActionPaymentAddBaggage) object;
      if (arguments.containsKey("request") != that.arguments.containsKey("request")) {
        return false;
      }
      if (getRequest() != null ? !getRequest().equals(that.getRequest()) : that.getRequest() != null) {
        return false;
      }
      if (arguments.containsKey("price") != that.arguments.containsKey("price")) {
        return false;
      }
      if (getPrice() != null ? !getPrice().equals(that.getPrice()) : that.getPrice() != null) {
        return false;
      }
      if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
        return false;
      }
      if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds request, price, orderInfo and then the action id with the 31 multiplier, null
      // hashing as 0, giving (((31 + h(request)) * 31 + h(price)) * 31 + h(orderInfo)) * 31 +
      // actionId. Int overflow simply wraps, which does no harm to a hash.
      int result = 1;
      result = 31 * result + (getRequest() != null ? getRequest().hashCode() : 0);
      result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
      result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id first, then each argument through its own toString.
      return "ActionPaymentAddBaggage(actionId=" + getActionId() + "){"
          + "request=" + getRequest()
          + ", price=" + getPrice()
          + ", orderInfo=" + getOrderInfo()
          + "}";
    }
  }
}
