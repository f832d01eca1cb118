/*
 * Carries a destination's four arguments, a SearchTicketRequest, a departing Ticket, an optional
 * return Ticket and an optional BookingTicketRequest, in one HashMap keyed by argument name.
 * fromBundle reads them out of a Bundle with checks, toBundle writes them back, and the Builder
 * stages or edits a set before build copies it into a new instance. The two non-null arguments are
 * checked wherever they enter, while the two nullable ones may hold null but fromBundle still
 * demands their keys. Getters, equals, hashCode and toString all read through this same map.
 */
package com.alnenor.flight.ui.main.bookInfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;

import java.io.Serializable;
import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class FlightBookInfoFragmentArgs implements NavArgs {
  /**
   * A key present with a null value differs from an absent key, and equals and toBundle both rely
   * on that difference; the map is raw-typed, so each getter casts its value back.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance, used only by fromBundle, which fills the map itself.
   */
  @SuppressWarnings("unchecked")
  private FlightBookInfoFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the passed map, so a Builder that goes on changing its
   * own map after build does not alter this instance.
   */
  @SuppressWarnings("unchecked")
  private FlightBookInfoFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Fails fast: each of the four keys must be present or IllegalArgumentException is thrown, and
   * request and departTicket must also be non-null. Checks run in the order request, departTicket,
   * returnTicket, bookingRequest, so the first problem found is the one reported, and a stored
   * value of the wrong class fails its cast with ClassCastException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FlightBookInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FlightBookInfoFragmentArgs __result = new FlightBookInfoFragmentArgs();
    // The presence test for "request" goes through FlightScreenHelpers.containsKeyWithLoaderOf rather than bundle.containsKey. When it
    // returns false, the argument is reported as missing.
    if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, "request", FlightBookInfoFragmentArgs.class)) {
      // Both sides of this test depend only on the class, so it gives the same answer on every
      // call; the else branch is reached only if SearchTicketRequest is neither Parcelable nor
      // Serializable.
      if (Parcelable.class.isAssignableFrom(SearchTicketRequest.class) || Serializable.class.isAssignableFrom(SearchTicketRequest.class)) {
        @SuppressWarnings("unchecked")
        SearchTicketRequest request = (SearchTicketRequest) bundle.get("request");
        // A key present with a null value is rejected here, unlike the returnTicket and
        // bookingRequest branches below, which store null as it is.
        if (request == null) {
          throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("request", request);
      } else
      {
        throw new UnsupportedOperationException(SearchTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("departTicket")) {
      if (Parcelable.class.isAssignableFrom(Ticket.class) || Serializable.class.isAssignableFrom(Ticket.class)) {
        @SuppressWarnings("unchecked")
        Ticket departTicket = (Ticket) bundle.get("departTicket");
        if (departTicket == null) {
          throw new IllegalArgumentException("Argument \"departTicket\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("departTicket", departTicket);
      } else
      {
        throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"departTicket\" is missing and does not have an android:defaultValue");
    }
    // returnTicket may be null, yet its key is still required: a caller with no return ticket must
    // put the key with a null value rather than leave it out.
    if (bundle.containsKey("returnTicket")) {
      if (Parcelable.class.isAssignableFrom(Ticket.class) || Serializable.class.isAssignableFrom(Ticket.class)) {
        @SuppressWarnings("unchecked")
        Ticket returnTicket = (Ticket) bundle.get("returnTicket");
        __result.arguments.put("returnTicket", returnTicket);
      } else
      {
        throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"returnTicket\" is missing and does not have an android:defaultValue");
    }
    // Same rule as returnTicket: the key must exist but its value may be null.
    if (bundle.containsKey("bookingRequest")) {
      if (Parcelable.class.isAssignableFrom(BookingTicketRequest.class) || Serializable.class.isAssignableFrom(BookingTicketRequest.class)) {
        @SuppressWarnings("unchecked")
        BookingTicketRequest bookingRequest = (BookingTicketRequest) bundle.get("bookingRequest");
        __result.arguments.put("bookingRequest", bookingRequest);
      } else
      {
        throw new UnsupportedOperationException(BookingTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"bookingRequest\" is missing and does not have an android:defaultValue");
    }
    // Reaching this point means all four keys were found, so the map holds exactly four entries.
    return __result;
  }

  /**
   * Returns null both for a stored null and for a missing key; equals uses containsKey to tell the
   * two apart.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public BookingTicketRequest getBookingRequest() {
    return (BookingTicketRequest) arguments.get("bookingRequest");
  }

  /**
   * Non-null only because fromBundle and the Builder refuse null here; the lookup itself does no
   * check.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Ticket getDepartTicket() {
    return (Ticket) arguments.get("departTicket");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SearchTicketRequest getRequest() {
    return (SearchTicketRequest) arguments.get("request");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Ticket getReturnTicket() {
    return (Ticket) arguments.get("returnTicket");
  }

  /**
   * Folds the four values in a fixed order with multiplier 31, a null adding 0; with all four null
   * the result runs 1, 31, 961, 29791, 923521. Only values are read, so an absent key and a stored
   * null hash alike, and objects that equals accepts still get equal hashes.
   */
  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getRequest() != null ? getRequest().hashCode() : 0);
    result = 31 * result + (getDepartTicket() != null ? getDepartTicket().hashCode() : 0);
    result = 31 * result + (getReturnTicket() != null ? getReturnTicket().hashCode() : 0);
    result = 31 * result + (getBookingRequest() != null ? getBookingRequest().hashCode() : 0);
    return result;
  }

  /**
   * Equal only when, for each argument in turn, both maps have or both lack the key and the values
   * match by equals, two nulls counting as a match; the getClass test keeps a subclass instance
   * from ever matching.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FlightBookInfoFragmentArgs that = (FlightBookInfoFragmentArgs) object;
    if (arguments.containsKey("request") != that.arguments.containsKey("request")) {
      return false;
    }
    if (getRequest() != null ? !getRequest().equals(that.getRequest()) : that.getRequest() != null) {
      return false;
    }
    if (arguments.containsKey("departTicket") != that.arguments.containsKey("departTicket")) {
      return false;
    }
    if (getDepartTicket() != null ? !getDepartTicket().equals(that.getDepartTicket()) : that.getDepartTicket() != null) {
      return false;
    }
    if (arguments.containsKey("returnTicket") != that.arguments.containsKey("returnTicket")) {
      return false;
    }
    if (getReturnTicket() != null ? !getReturnTicket().equals(that.getReturnTicket()) : that.getReturnTicket() != null) {
      return false;
    }
    if (arguments.containsKey("bookingRequest") != that.arguments.containsKey("bookingRequest")) {
      return false;
    }
    if (getBookingRequest() != null ? !getBookingRequest().equals(that.getBookingRequest()) : that.getBookingRequest() != null) {
      return false;
    }
    return true;
  }

  /**
   * Each value is printed through its own toString, so a stored null and an absent key both show
   * as null.
   */
  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "FlightBookInfoFragmentArgs{"
        + "request=" + getRequest()
        + ", departTicket=" + getDepartTicket()
        + ", returnTicket=" + getReturnTicket()
        + ", bookingRequest=" + getBookingRequest()
        + "}";
  }

  /**
   * Writes only the keys present in the map; since fromBundle and the Builder always store all
   * four, the result can be read back by fromBundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("request")) {
      SearchTicketRequest request = (SearchTicketRequest) arguments.get("request");
      // Parcelable wins when a type is both; a null value also takes this branch, since there is
      // no object whose type could choose the other.
      if (Parcelable.class.isAssignableFrom(SearchTicketRequest.class) || request == null) {
        __outBundle.putParcelable("request", (Parcelable) Parcelable.class.cast(request));
      } else
      if (Serializable.class.isAssignableFrom(SearchTicketRequest.class)) {
        __outBundle.putSerializable("request", (Serializable) Serializable.class.cast(request));
      } else
      {
        throw new UnsupportedOperationException(SearchTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("departTicket")) {
      Ticket departTicket = (Ticket) arguments.get("departTicket");
      if (Parcelable.class.isAssignableFrom(Ticket.class) || departTicket == null) {
        __outBundle.putParcelable("departTicket", (Parcelable) Parcelable.class.cast(departTicket));
      } else
      if (Serializable.class.isAssignableFrom(Ticket.class)) {
        __outBundle.putSerializable("departTicket", (Serializable) Serializable.class.cast(departTicket));
      } else
      {
        throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("returnTicket")) {
      Ticket returnTicket = (Ticket) arguments.get("returnTicket");
      // A null returnTicket still gets its key in the Bundle, holding null, which is exactly what
      // fromBundle needs to accept it later.
      if (Parcelable.class.isAssignableFrom(Ticket.class) || returnTicket == null) {
        __outBundle.putParcelable("returnTicket", (Parcelable) Parcelable.class.cast(returnTicket));
      } else
      if (Serializable.class.isAssignableFrom(Ticket.class)) {
        __outBundle.putSerializable("returnTicket", (Serializable) Serializable.class.cast(returnTicket));
      } else
      {
        throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("bookingRequest")) {
      BookingTicketRequest bookingRequest = (BookingTicketRequest) arguments.get("bookingRequest");
      if (Parcelable.class.isAssignableFrom(BookingTicketRequest.class) || bookingRequest == null) {
        __outBundle.putParcelable("bookingRequest", (Parcelable) Parcelable.class.cast(bookingRequest));
      } else
      if (Serializable.class.isAssignableFrom(BookingTicketRequest.class)) {
        __outBundle.putSerializable("bookingRequest", (Serializable) Serializable.class.cast(bookingRequest));
      } else
      {
        throw new UnsupportedOperationException(BookingTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  /**
   * Mutable staging area for arguments; its map is separate from any instance it was made from or
   * builds.
   */
  public static class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * The map entries are copied, so edits here leave the original instance unchanged, although
     * the argument objects themselves are shared.
     */
    @SuppressWarnings("unchecked")
    public Builder(FlightBookInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts all four keys even when returnTicket or bookingRequest is null, so build always yields
     * the full key set that toBundle and fromBundle expect; a null request throws before
     * departTicket is looked at.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull SearchTicketRequest request, @NonNull Ticket departTicket,
        @Nullable Ticket returnTicket, @Nullable BookingTicketRequest bookingRequest) {
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request", request);
      if (departTicket == null) {
        throw new IllegalArgumentException("Argument \"departTicket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("departTicket", departTicket);
      this.arguments.put("returnTicket", returnTicket);
      this.arguments.put("bookingRequest", bookingRequest);
    }

    /**
     * Each call makes a new instance from a copy of the current map, so the Builder can be reused
     * and later setters do not reach earlier results.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public FlightBookInfoFragmentArgs build() {
      FlightBookInfoFragmentArgs result = new FlightBookInfoFragmentArgs(arguments);
      return result;
    }

    /**
     * Stores null under the key instead of removing it, keeping the key set complete.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBookingRequest(@Nullable BookingTicketRequest bookingRequest) {
      this.arguments.put("bookingRequest", bookingRequest);
      return this;
    }

    /**
     * Rejects null just as the constructor does, so the non-null rule holds after construction
     * too.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDepartTicket(@NonNull Ticket departTicket) {
      if (departTicket == null) {
        throw new IllegalArgumentException("Argument \"departTicket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("departTicket", departTicket);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRequest(@NonNull SearchTicketRequest request) {
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request", request);
      return this;
    }

    /**
     * Like setBookingRequest, a null value leaves the key in place.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setReturnTicket(@Nullable Ticket returnTicket) {
      this.arguments.put("returnTicket", returnTicket);
      return this;
    }

    /**
     * Reads the value currently staged in this Builder, before any build.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public BookingTicketRequest getBookingRequest() {
      return (BookingTicketRequest) arguments.get("bookingRequest");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Ticket getDepartTicket() {
      return (Ticket) arguments.get("departTicket");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchTicketRequest getRequest() {
      return (SearchTicketRequest) arguments.get("request");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Ticket getReturnTicket() {
      return (Ticket) arguments.get("returnTicket");
    }
  }
}
