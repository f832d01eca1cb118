/*
 * Builds the navigation action that leaves the holding-ticket payment screen for a web view detail
 * screen, carrying a required link and an optional title. The static factory creates the action,
 * and its setters can replace either value before the navigation component reads getArguments and
 * getActionId. Values live in an untyped map keyed by argument name. equals, hashCode and toString
 * are computed from those values and the action id.
 */
package com.alnenor.flight.ui.main.order.toolbar.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;

import java.io.Serializable;
import java.util.HashMap;

public class OrderPaymentHoldingTicketFragmentDirections {
  private OrderPaymentHoldingTicketFragmentDirections() {
  }

  @NonNull
  public static ActionOrderPaymentHoldingTicketFragmentToWebViewDetailFragment actionOrderPaymentHoldingTicketFragmentToWebViewDetailFragment(
      @NonNull String link, @Nullable String title) {
    return new ActionOrderPaymentHoldingTicketFragmentToWebViewDetailFragment(link, title);
  }

  public static class ActionOrderPaymentHoldingTicketFragmentToWebViewDetailFragment implements NavDirections {
    /**
     * The constructor puts both "link" and "title", so both keys are present on every instance,
     * and title may hold null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderPaymentHoldingTicketFragmentToWebViewDetailFragment(@NonNull String link,
        @Nullable String title) {
      // Null is rejected here and in setLink, so getLink never returns null for an action made
      // through the factory.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      this.arguments.put("title", title);
    }

    @NonNull
    public ActionOrderPaymentHoldingTicketFragmentToWebViewDetailFragment setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @NonNull
    public ActionOrderPaymentHoldingTicketFragmentToWebViewDetailFragment setTitle(
        @Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so setter changes are reflected the next time it is
      // read.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        // String is not Parcelable, so a non-null link takes the Serializable branch; the
        // Parcelable branch is reached only for null, storing a null entry.
        if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
          __outArguments.putParcelable("link", (Parcelable) Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __outArguments.putSerializable("link", (Serializable) Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        // Title goes in as a plain string, null included, so readers see the key with a null value
        // when no title was given.
        __outArguments.putString("title", title);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_orderPaymentHoldingTicketFragment_to_webViewDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLink() {
      return (String) arguments.get("link");
    }

    @SuppressWarnings("unchecked")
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
      ActionOrderPaymentHoldingTicketFragmentToWebViewDetailFragment that = (ActionOrderPaymentHoldingTicketFragmentToWebViewDetailFragment) object;
      if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
        return false;
      }
      // Values are compared null-safely after the key-presence check, so separately built actions
      // with the same link, title and id are equal.
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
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
      // Starts from 1 and folds each value with multiplier 31, with null contributing 0. For link
      // "a" (hash 97) and no title, the steps give 128, then 3968, then 123008 plus the action id.
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderPaymentHoldingTicketFragmentToWebViewDetailFragment(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
