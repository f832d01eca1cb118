/*
 * Builds the navigation directions used from the flight search screen. Static factories return
 * either a plain ActionOnlyNavDirections that carries only a destination action id, or one of two
 * nested NavDirections types that keep their arguments in a private HashMap. The navigator reads
 * getActionId and getArguments, and getArguments copies the map entries into a new Bundle on each
 * call. Setters return this, so arguments can be replaced in a chain before navigating. equals and
 * hashCode combine the stored values with the action id, so two directions with the same values
 * are interchangeable.
 */
package com.alnenor.flight.ui.main.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.SearchTicketRequest;

import java.io.Serializable;
import java.util.HashMap;

import strings.decoder;

public class FlightSearchFragmentDirections {

  /**
   * Private so that instances come only from the static factory methods.
   */
  private FlightSearchFragmentDirections() {
  }

  @NonNull
  public static ActionSearchFragmentToWebViewFragment actionSearchFragmentToWebViewFragment(
      @NonNull String title, @NonNull String url) {
    // Both values are required, and the constructor throws IllegalArgumentException if either one
    // is null.
    return new ActionSearchFragmentToWebViewFragment(title, url);
  }

  @NonNull
  public static NavDirections actionSearchFragmentToHotDealFragment() {
    // These destinations take no arguments, so only the action id is carried.
    return new ActionOnlyNavDirections(R.id.action_searchFragment_to_hotDealFragment);
  }

  @NonNull
  public static NavDirections actionSearchFragmentToPromotionRecentFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchFragment_to_promotionRecentFragment);
  }

  @NonNull
  public static ActionSelectTicket actionSelectTicket(@NonNull SearchTicketRequest searchRequest) {
    return new ActionSelectTicket(searchRequest);
  }

  @NonNull
  public static NavDirections openOrderTransactions() {
    return new ActionOnlyNavDirections(R.id.openOrderTransactions);
  }

  public static class ActionSearchFragmentToWebViewFragment implements NavDirections {
    /**
     * Raw map from argument key to value; only keys that were put here reach the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToWebViewFragment(@NonNull String title, @NonNull String url) {
      // @NonNull is only an annotation, so Java callers can still pass null; this runtime check
      // turns that into an immediate exception.
      if (title == null) {
        throw new IllegalArgumentException(
            decoder.decode(2978));
      }
      // The title is stored before the url is checked, but if the url is null the constructor
      // throws and the half-filled object is never returned.
      this.arguments.put(decoder.decode(2975), title);
      if (url == null) {
        throw new IllegalArgumentException(
            decoder.decode(2977));
      }
      this.arguments.put(decoder.decode(2976), url);
    }

    @NonNull
    public ActionSearchFragmentToWebViewFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException(
            decoder.decode(2986));
      }
      this.arguments.put(decoder.decode(2985), title);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToWebViewFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException(
            decoder.decode(2988));
      }
      this.arguments.put(decoder.decode(2987), url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each argument is copied only when its key is present, so a missing key leaves that entry
      // out of the Bundle rather than storing null.
      if (arguments.containsKey(decoder.decode(2981))) {
        String title = (String) arguments.get(decoder.decode(2981));
        __result.putString(decoder.decode(2981), title);
      }
      if (arguments.containsKey(decoder.decode(2982))) {
        String url = (String) arguments.get(decoder.decode(2982));
        __result.putString(decoder.decode(2982), url);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_webViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Returns null if the key was never stored, despite the @NonNull annotation.
      return (String) arguments.get(decoder.decode(2983));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get(decoder.decode(2984));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSearchFragmentToWebViewFragment that = (ActionSearchFragmentToWebViewFragment) object;
      // Two directions are equal only if each key is present on both or absent on both, the values
      // compare equal (null-safe), and the action ids match.
      if (arguments.containsKey(decoder.decode(2979)) != that.arguments.containsKey(decoder.decode(2979))) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey(decoder.decode(2980)) != that.arguments.containsKey(decoder.decode(2980))) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
      // Hashes the same fields that equals compares, so equal objects get equal hashes; with a
      // null title and url the result is 31*(31*(31*1+0)+0)+actionId, which is 29791 plus the
      // action id.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text form is the action id followed by the title and url, joined by decoded separator
      // strings.
      return decoder.decode(2989)
          + getActionId()
          + decoder.decode(2990)
          + getTitle()
          + decoder.decode(2991)
          + getUrl()
          + decoder.decode(2992);
    }
  }

  public static class ActionSelectTicket implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSelectTicket(@NonNull SearchTicketRequest searchRequest) {
      if (searchRequest == null) {
        throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
      }
      // The literal key "searchRequest" is used for both the map and the Bundle.
      this.arguments.put("searchRequest", searchRequest);
    }

    @NonNull
    public ActionSelectTicket setSearchRequest(@NonNull SearchTicketRequest searchRequest) {
      if (searchRequest == null) {
        throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchRequest", searchRequest);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("searchRequest")) {
        SearchTicketRequest searchRequest = (SearchTicketRequest) arguments.get("searchRequest");
        // The branch is chosen from the declared class, not from the instance, so every call takes
        // the same path. Parcelable wins if the class implements it, or when the value is null,
        // since putParcelable accepts null. Otherwise Serializable is used, and a class with
        // neither throws UnsupportedOperationException at navigation time.
        if (Parcelable.class.isAssignableFrom(SearchTicketRequest.class) || searchRequest == null) {
          __result.putParcelable("searchRequest", (Parcelable) Parcelable.class.cast(searchRequest));
        } else if (Serializable.class.isAssignableFrom(SearchTicketRequest.class)) {
          __result.putSerializable("searchRequest", (Serializable) Serializable.class.cast(searchRequest));
        } else {
          throw new UnsupportedOperationException(SearchTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_select_ticket;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchTicketRequest getSearchRequest() {
      return (SearchTicketRequest) arguments.get("searchRequest");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSelectTicket that = (ActionSelectTicket) object;
      if (arguments.containsKey("searchRequest") != that.arguments.containsKey("searchRequest")) {
        return false;
      }
      // Null-safe comparison that delegates to SearchTicketRequest.equals.
      if (getSearchRequest() != null ? !getSearchRequest().equals(that.getSearchRequest()) : that.getSearchRequest() != null) {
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
      // Same 31-multiplier scheme as the web view action: 31*(31*1+requestHash)+actionId.
      result = 31 * result + (getSearchRequest() != null ? getSearchRequest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output looks like ActionSelectTicket(actionId=N){searchRequest=...}.
      return "ActionSelectTicket(actionId=" + getActionId() + "){"
          + "searchRequest=" + getSearchRequest()
          + "}";
    }
  }
}
