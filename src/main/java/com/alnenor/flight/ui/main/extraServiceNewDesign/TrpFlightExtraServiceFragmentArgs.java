/*
 * Carries the four navigation arguments of the extra-service screen (depart ticket, return ticket,
 * booking request and search request) in one raw HashMap keyed by strings. fromBundle rebuilds an
 * instance from a navigation Bundle and rejects missing entries and disallowed nulls. The typed
 * getters read the map back, and toBundle writes whichever entries are present into a new Bundle.
 * The nested Builder fills its own map under literal key names and passes a copy to the private
 * map constructor. Because both constructors are private, instances come only from fromBundle or
 * Builder.build.
 */
package com.alnenor.flight.ui.main.extraServiceNewDesign;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import strings.decoder;

import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;

import java.io.Serializable;
import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class TrpFlightExtraServiceFragmentArgs implements NavArgs {
  /**
   * A key may be present with a null value, and equals and toBundle treat that differently from an
   * absent key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that fromBundle fills entry by entry.
   */
  @SuppressWarnings("unchecked")
  private TrpFlightExtraServiceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TrpFlightExtraServiceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the four arguments in a fixed order and throws at the first failure. A missing key or a
   * null depart ticket, booking request or search request gives IllegalArgumentException. A type
   * that is neither Parcelable nor Serializable gives UnsupportedOperationException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static TrpFlightExtraServiceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TrpFlightExtraServiceFragmentArgs __result = new TrpFlightExtraServiceFragmentArgs();
    // Unlike the other three arguments, the depart ticket is gated by the FlightScreenHelpers.containsKeyWithLoaderOf check rather than
    // containsKey. If that check fails, the method throws.
    if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, decoder.lookup(1092), TrpFlightExtraServiceFragmentArgs.class)) {
      Ticket departTicket;
      // The type test depends only on the class, so every call takes the same branch. A value of
      // another type stored under the key fails the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(Ticket.class) || Serializable.class.isAssignableFrom(Ticket.class)) {
        departTicket = (Ticket) bundle.get(decoder.lookup(1092));
      } else {
        throw new UnsupportedOperationException(Ticket.class.getName() + decoder.lookup(1093));
      }
      if (departTicket == null) {
        throw new IllegalArgumentException(decoder.lookup(1102));
      }
      __result.arguments.put(decoder.lookup(1092), departTicket);
    } else {
      throw new IllegalArgumentException(decoder.lookup(1103));
    }
    // The return ticket key must exist, but unlike the other three its value is not null-checked,
    // and a null is stored as given.
    if (bundle.containsKey(decoder.lookup(1094))) {
      Ticket returnTicket;
      if (Parcelable.class.isAssignableFrom(Ticket.class) || Serializable.class.isAssignableFrom(Ticket.class)) {
        returnTicket = (Ticket) bundle.get(decoder.lookup(1094));
      } else {
        throw new UnsupportedOperationException(Ticket.class.getName() + decoder.lookup(1093));
      }
      __result.arguments.put(decoder.lookup(1094), returnTicket);
    } else {
      throw new IllegalArgumentException(decoder.lookup(1101));
    }
    if (bundle.containsKey(decoder.lookup(1095))) {
      BookingTicketRequest bookingRequest;
      if (Parcelable.class.isAssignableFrom(BookingTicketRequest.class) || Serializable.class.isAssignableFrom(BookingTicketRequest.class)) {
        bookingRequest = (BookingTicketRequest) bundle.get(decoder.lookup(1095));
      } else {
        throw new UnsupportedOperationException(BookingTicketRequest.class.getName() + decoder.lookup(1093));
      }
      if (bookingRequest == null) {
        throw new IllegalArgumentException(decoder.lookup(1099));
      }
      __result.arguments.put(decoder.lookup(1095), bookingRequest);
    } else {
      throw new IllegalArgumentException(decoder.lookup(1100));
    }
    // This is the last required argument. Reaching the return means all four entries are in the
    // map, with the return ticket possibly null.
    if (bundle.containsKey(decoder.lookup(1096))) {
      SearchTicketRequest searchRequest;
      if (Parcelable.class.isAssignableFrom(SearchTicketRequest.class) || Serializable.class.isAssignableFrom(SearchTicketRequest.class)) {
        searchRequest = (SearchTicketRequest) bundle.get(decoder.lookup(1096));
      } else {
        throw new UnsupportedOperationException(SearchTicketRequest.class.getName() + decoder.lookup(1093));
      }
      if (searchRequest == null) {
        throw new IllegalArgumentException(decoder.lookup(1097));
      }
      __result.arguments.put(decoder.lookup(1096), searchRequest);
    } else {
      throw new IllegalArgumentException(decoder.lookup(1098));
    }
    return __result;
  }

  /**
   * The getters return whatever the map holds under the looked-up key. HashMap.get yields null for
   * an absent key, and the NonNull annotations are not enforced here.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public BookingTicketRequest getBookingRequest() {
    return (BookingTicketRequest) arguments.get(decoder.lookup(1108));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Ticket getDepartTicket() {
    return (Ticket) arguments.get(decoder.lookup(1109));
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Ticket getReturnTicket() {
    return (Ticket) arguments.get(decoder.lookup(1110));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SearchTicketRequest getSearchRequest() {
    return (SearchTicketRequest) arguments.get(decoder.lookup(1111));
  }

  /**
   * Combines the values in the order depart, return, booking, search with multiplier 31, counting
   * null as 0. With all four null the result is 31 → 961 → 29791 → 923521.
   */
  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getDepartTicket() != null ? getDepartTicket().hashCode() : 0);
    result = 31 * result + (getReturnTicket() != null ? getReturnTicket().hashCode() : 0);
    result = 31 * result + (getBookingRequest() != null ? getBookingRequest().hashCode() : 0);
    result = 31 * result + (getSearchRequest() != null ? getSearchRequest().hashCode() : 0);
    return result;
  }

  /**
   * Compares key presence and then value for each argument in turn. An instance holding a key
   * mapped to null is therefore unequal to one lacking that key, even though both getters return
   * null. hashCode ignores presence, so two such unequal instances share a hash, which the equals
   * and hashCode contract permits.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TrpFlightExtraServiceFragmentArgs that = (TrpFlightExtraServiceFragmentArgs) object;
    if (arguments.containsKey(decoder.lookup(1104)) != that.arguments.containsKey(decoder.lookup(1104))) {
      return false;
    }
    if (getDepartTicket() != null ? !getDepartTicket().equals(that.getDepartTicket()) : that.getDepartTicket() != null) {
      return false;
    }
    if (arguments.containsKey(decoder.lookup(1105)) != that.arguments.containsKey(decoder.lookup(1105))) {
      return false;
    }
    if (getReturnTicket() != null ? !getReturnTicket().equals(that.getReturnTicket()) : that.getReturnTicket() != null) {
      return false;
    }
    if (arguments.containsKey(decoder.lookup(1106)) != that.arguments.containsKey(decoder.lookup(1106))) {
      return false;
    }
    if (getBookingRequest() != null ? !getBookingRequest().equals(that.getBookingRequest()) : that.getBookingRequest() != null) {
      return false;
    }
    if (arguments.containsKey(decoder.lookup(1107)) != that.arguments.containsKey(decoder.lookup(1107))) {
      return false;
    }
    if (getSearchRequest() != null ? !getSearchRequest().equals(that.getSearchRequest()) : that.getSearchRequest() != null) {
      return false;
    }
    return true;
  }

  /**
   * Joins looked-up label strings with each argument's string form. String concatenation prints
   * null for absent values.
   */
  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return decoder.lookup(1117) + getDepartTicket()
        + decoder.lookup(1118) + getReturnTicket()
        + decoder.lookup(1119) + getBookingRequest()
        + decoder.lookup(1120) + getSearchRequest()
        + decoder.lookup(1121);
  }

  /**
   * Writes only the keys present in the map. putParcelable is used when the class is Parcelable or
   * the value is null, since Class.cast returns null unchanged. Otherwise putSerializable is used,
   * and a type that is neither throws UnsupportedOperationException.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey(decoder.lookup(1112))) {
      Ticket departTicket = (Ticket) arguments.get(decoder.lookup(1112));
      if (Parcelable.class.isAssignableFrom(Ticket.class) || departTicket == null) {
        __result.putParcelable(decoder.lookup(1112), (Parcelable) Parcelable.class.cast(departTicket));
      } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
        __result.putSerializable(decoder.lookup(1112), (Serializable) Serializable.class.cast(departTicket));
      } else {
        throw new UnsupportedOperationException(Ticket.class.getName() + decoder.lookup(1113));
      }
    }
    if (arguments.containsKey(decoder.lookup(1114))) {
      Ticket returnTicket = (Ticket) arguments.get(decoder.lookup(1114));
      if (Parcelable.class.isAssignableFrom(Ticket.class) || returnTicket == null) {
        __result.putParcelable(decoder.lookup(1114), (Parcelable) Parcelable.class.cast(returnTicket));
      } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
        __result.putSerializable(decoder.lookup(1114), (Serializable) Serializable.class.cast(returnTicket));
      } else {
        throw new UnsupportedOperationException(Ticket.class.getName() + decoder.lookup(1113));
      }
    }
    if (arguments.containsKey(decoder.lookup(1115))) {
      BookingTicketRequest bookingRequest = (BookingTicketRequest) arguments.get(decoder.lookup(1115));
      if (Parcelable.class.isAssignableFrom(BookingTicketRequest.class) || bookingRequest == null) {
        __result.putParcelable(decoder.lookup(1115), (Parcelable) Parcelable.class.cast(bookingRequest));
      } else if (Serializable.class.isAssignableFrom(BookingTicketRequest.class)) {
        __result.putSerializable(decoder.lookup(1115), (Serializable) Serializable.class.cast(bookingRequest));
      } else {
        throw new UnsupportedOperationException(BookingTicketRequest.class.getName() + decoder.lookup(1113));
      }
    }
    if (arguments.containsKey(decoder.lookup(1116))) {
      SearchTicketRequest searchRequest = (SearchTicketRequest) arguments.get(decoder.lookup(1116));
      if (Parcelable.class.isAssignableFrom(SearchTicketRequest.class) || searchRequest == null) {
        __result.putParcelable(decoder.lookup(1116), (Parcelable) Parcelable.class.cast(searchRequest));
      } else if (Serializable.class.isAssignableFrom(SearchTicketRequest.class)) {
        __result.putSerializable(decoder.lookup(1116), (Serializable) Serializable.class.cast(searchRequest));
      } else {
        throw new UnsupportedOperationException(SearchTicketRequest.class.getName() + decoder.lookup(1113));
      }
    }
    return __result;
  }

  /**
   * Collects arguments under the literal keys departTicket, returnTicket, bookingRequest and
   * searchRequest, and produces an instance through build.
   */
  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance, sharing the same value objects, so the copy can
     * be changed and rebuilt without touching the original.
     */
    public Builder(TrpFlightExtraServiceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects a null depart ticket, booking request or search request with
     * IllegalArgumentException, stopping at the first one found. The return ticket key is always
     * stored, even when its value is null.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull Ticket departTicket, @Nullable Ticket returnTicket,
        @NonNull BookingTicketRequest bookingRequest, @NonNull SearchTicketRequest searchRequest) {
      if (departTicket == null) {
        throw new IllegalArgumentException("Argument \"departTicket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("departTicket", departTicket);
      this.arguments.put("returnTicket", returnTicket);
      if (bookingRequest == null) {
        throw new IllegalArgumentException("Argument \"bookingRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingRequest", bookingRequest);
      if (searchRequest == null) {
        throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchRequest", searchRequest);
    }

    @NonNull
    public TrpFlightExtraServiceFragmentArgs build() {
      // Each call gives a separate instance holding a copy of the current entries, so one builder
      // can produce several differing instances.
      TrpFlightExtraServiceFragmentArgs result = new TrpFlightExtraServiceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDepartTicket(@NonNull Ticket departTicket) {
      if (departTicket == null) {
        throw new IllegalArgumentException("Argument \"departTicket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("departTicket", departTicket);
      return this;
    }

    @NonNull
    public Builder setReturnTicket(@Nullable Ticket returnTicket) {
      // Null is accepted and stored, so the key stays present for equals and toBundle.
      this.arguments.put("returnTicket", returnTicket);
      return this;
    }

    @NonNull
    public Builder setBookingRequest(@NonNull BookingTicketRequest bookingRequest) {
      if (bookingRequest == null) {
        throw new IllegalArgumentException("Argument \"bookingRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingRequest", bookingRequest);
      return this;
    }

    @NonNull
    public Builder setSearchRequest(@NonNull SearchTicketRequest searchRequest) {
      if (searchRequest == null) {
        throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchRequest", searchRequest);
      return this;
    }

    /**
     * The builder's getters read the same literal keys that its constructor and setters write.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Ticket getDepartTicket() {
      return (Ticket) arguments.get("departTicket");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Ticket getReturnTicket() {
      return (Ticket) arguments.get("returnTicket");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BookingTicketRequest getBookingRequest() {
      return (BookingTicketRequest) arguments.get("bookingRequest");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchTicketRequest getSearchRequest() {
      return (SearchTicketRequest) arguments.get("searchRequest");
    }
  }
}
