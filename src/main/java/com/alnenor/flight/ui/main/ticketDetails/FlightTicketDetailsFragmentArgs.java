/*
 * Carries the arguments for the ticket details screen as a navigation argument holder: a flight
 * info string, a search request, a departure ticket, a return ticket and a booking request. All
 * five are kept in one untyped map under string keys returned by decoder.decode. fromBundle reads
 * and validates a Bundle into a new instance, toBundle writes the map back out, choosing
 * Parcelable or Serializable for each type, and the typed getters cast map entries back. The
 * nested Builder fills its own map, either copied from an existing instance or taken from
 * constructor arguments, and build passes that map to the private constructor, which copies it.
 */
package com.alnenor.flight.ui.main.ticketDetails;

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

import strings.decoder;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class FlightTicketDetailsFragmentArgs implements NavArgs {
  /**
   * Backing store for every argument. It is untyped, so each getter casts its entry, and a key
   * that is absent reads back as null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FlightTicketDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FlightTicketDetailsFragmentArgs(HashMap argumentsMap) {
    // The entries are copied into this instance's own map, so later puts on the Builder's map do
    // not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FlightTicketDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Each of the five entries below must be present in the bundle or an IllegalArgumentException
    // is thrown. The checks run in order, so the first missing key stops parsing and nothing is
    // returned.
    FlightTicketDetailsFragmentArgs __result = new FlightTicketDetailsFragmentArgs();
    // Presence of the string entry is tested through FlightScreenHelpers rather than
    // Bundle.containsKey. The string read next is stored even when it is null.
    if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, decoder.decode(8047), FlightTicketDetailsFragmentArgs.class)) {
      String flightInfo;
      flightInfo = bundle.getString(decoder.decode(8047));
      __result.arguments.put(decoder.decode(8047), flightInfo);
    } else {
      throw new IllegalArgumentException(decoder.decode(8059));
    }
    if (bundle.containsKey(decoder.decode(8048))) {
      SearchTicketRequest searchTicket;
      // Only types the Bundle can carry as Parcelable or Serializable are read. Otherwise an
      // UnsupportedOperationException that names the class is thrown.
      if (Parcelable.class.isAssignableFrom(SearchTicketRequest.class) || Serializable.class.isAssignableFrom(SearchTicketRequest.class)) {
        searchTicket = (SearchTicketRequest) bundle.get(decoder.decode(8048));
      } else {
        throw new UnsupportedOperationException(SearchTicketRequest.class.getName() + decoder.decode(8049));
      }
      // A search request that is present but null is rejected, unlike the string entry above.
      if (searchTicket == null) {
        throw new IllegalArgumentException(decoder.decode(8057));
      }
      __result.arguments.put(decoder.decode(8048), searchTicket);
    } else {
      throw new IllegalArgumentException(decoder.decode(8058));
    }
    if (bundle.containsKey(decoder.decode(8050))) {
      Ticket departTicket;
      if (Parcelable.class.isAssignableFrom(Ticket.class) || Serializable.class.isAssignableFrom(Ticket.class)) {
        departTicket = (Ticket) bundle.get(decoder.decode(8050));
      } else {
        throw new UnsupportedOperationException(Ticket.class.getName() + decoder.decode(8049));
      }
      // As with the search request, a departure ticket stored as null fails here even though its
      // key exists.
      if (departTicket == null) {
        throw new IllegalArgumentException(decoder.decode(8055));
      }
      __result.arguments.put(decoder.decode(8050), departTicket);
    } else {
      throw new IllegalArgumentException(decoder.decode(8056));
    }
    if (bundle.containsKey(decoder.decode(8051))) {
      Ticket returnTicket;
      if (Parcelable.class.isAssignableFrom(Ticket.class) || Serializable.class.isAssignableFrom(Ticket.class)) {
        returnTicket = (Ticket) bundle.get(decoder.decode(8051));
      } else {
        throw new UnsupportedOperationException(Ticket.class.getName() + decoder.decode(8049));
      }
      // A null return ticket is accepted and stored, but its key must still be present in the
      // bundle.
      __result.arguments.put(decoder.decode(8051), returnTicket);
    } else {
      throw new IllegalArgumentException(decoder.decode(8054));
    }
    if (bundle.containsKey(decoder.decode(8052))) {
      BookingTicketRequest bookingRequest;
      if (Parcelable.class.isAssignableFrom(BookingTicketRequest.class) || Serializable.class.isAssignableFrom(BookingTicketRequest.class)) {
        bookingRequest = (BookingTicketRequest) bundle.get(decoder.decode(8052));
      } else {
        throw new UnsupportedOperationException(BookingTicketRequest.class.getName() + decoder.decode(8049));
      }
      // A null booking request is stored as is, as with the return ticket.
      __result.arguments.put(decoder.decode(8052), bookingRequest);
    } else {
      throw new IllegalArgumentException(decoder.decode(8053));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getFlightInfo() {
    // Returns null both when the entry holds null and when its key is absent from the map.
    return (String) arguments.get(decoder.decode(8067));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SearchTicketRequest getSearchTicket() {
    // The getter does no null check of its own, so the non-null guarantee rests on fromBundle and
    // the Builder rejecting null for this entry.
    return (SearchTicketRequest) arguments.get(decoder.decode(8069));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Ticket getDepartTicket() {
    return (Ticket) arguments.get(decoder.decode(8066));
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Ticket getReturnTicket() {
    return (Ticket) arguments.get(decoder.decode(8068));
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public BookingTicketRequest getBookingRequest() {
    return (BookingTicketRequest) arguments.get(decoder.decode(8065));
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    // Two instances are equal only if, for each argument, both have or both lack the checked key,
    // and the getter values match by equals, with two nulls counted as a match.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FlightTicketDetailsFragmentArgs that = (FlightTicketDetailsFragmentArgs) object;
    if (arguments.containsKey(decoder.decode(8060)) != that.arguments.containsKey(decoder.decode(8060))) {
      return false;
    }
    if (getFlightInfo() != null ? !getFlightInfo().equals(that.getFlightInfo()) : that.getFlightInfo() != null) {
      return false;
    }
    if (arguments.containsKey(decoder.decode(8061)) != that.arguments.containsKey(decoder.decode(8061))) {
      return false;
    }
    if (getSearchTicket() != null ? !getSearchTicket().equals(that.getSearchTicket()) : that.getSearchTicket() != null) {
      return false;
    }
    if (arguments.containsKey(decoder.decode(8062)) != that.arguments.containsKey(decoder.decode(8062))) {
      return false;
    }
    if (getDepartTicket() != null ? !getDepartTicket().equals(that.getDepartTicket()) : that.getDepartTicket() != null) {
      return false;
    }
    if (arguments.containsKey(decoder.decode(8063)) != that.arguments.containsKey(decoder.decode(8063))) {
      return false;
    }
    if (getReturnTicket() != null ? !getReturnTicket().equals(that.getReturnTicket()) : that.getReturnTicket() != null) {
      return false;
    }
    if (arguments.containsKey(decoder.decode(8064)) != that.arguments.containsKey(decoder.decode(8064))) {
      return false;
    }
    if (getBookingRequest() != null ? !getBookingRequest().equals(that.getBookingRequest()) : that.getBookingRequest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five getter values with the usual multiplier 31, in the same order as equals, with
    // null counting as 0. For example, if only flightInfo is set, with hash h, the result is (31 +
    // h) * 31^4. Key presence is not hashed, which stays consistent because equal instances always
    // have equal getter values.
    int result = 1;
    result = 31 * result + (getFlightInfo() != null ? getFlightInfo().hashCode() : 0);
    result = 31 * result + (getSearchTicket() != null ? getSearchTicket().hashCode() : 0);
    result = 31 * result + (getDepartTicket() != null ? getDepartTicket().hashCode() : 0);
    result = 31 * result + (getReturnTicket() != null ? getReturnTicket().hashCode() : 0);
    result = 31 * result + (getBookingRequest() != null ? getBookingRequest().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written. An absent entry is left out of the bundle rather
    // than written as null.
    Bundle __result = new Bundle();
    if (arguments.containsKey(decoder.decode(8070))) {
      String flightInfo = (String) arguments.get(decoder.decode(8070));
      __result.putString(decoder.decode(8070), flightInfo);
    }
    if (arguments.containsKey(decoder.decode(8071))) {
      SearchTicketRequest searchTicket = (SearchTicketRequest) arguments.get(decoder.decode(8071));
      // A null value takes the Parcelable branch, because Class.cast accepts null for any type, so
      // a null entry is always written with putParcelable.
      if (Parcelable.class.isAssignableFrom(SearchTicketRequest.class) || searchTicket == null) {
        __result.putParcelable(decoder.decode(8071), (Parcelable) Parcelable.class.cast(searchTicket));
      } else if (Serializable.class.isAssignableFrom(SearchTicketRequest.class)) {
        // Reached only for a non-null value whose type is not Parcelable but is Serializable.
        __result.putSerializable(decoder.decode(8071), (Serializable) Serializable.class.cast(searchTicket));
      } else {
        throw new UnsupportedOperationException(SearchTicketRequest.class.getName() + decoder.decode(8072));
      }
    }
    if (arguments.containsKey(decoder.decode(8073))) {
      Ticket departTicket = (Ticket) arguments.get(decoder.decode(8073));
      if (Parcelable.class.isAssignableFrom(Ticket.class) || departTicket == null) {
        __result.putParcelable(decoder.decode(8073), (Parcelable) Parcelable.class.cast(departTicket));
      } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
        __result.putSerializable(decoder.decode(8073), (Serializable) Serializable.class.cast(departTicket));
      } else {
        throw new UnsupportedOperationException(Ticket.class.getName() + decoder.decode(8072));
      }
    }
    if (arguments.containsKey(decoder.decode(8074))) {
      Ticket returnTicket = (Ticket) arguments.get(decoder.decode(8074));
      // The same Parcelable, then Serializable, then throw order applies to the return ticket, and
      // a null return ticket is written through putParcelable.
      if (Parcelable.class.isAssignableFrom(Ticket.class) || returnTicket == null) {
        __result.putParcelable(decoder.decode(8074), (Parcelable) Parcelable.class.cast(returnTicket));
      } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
        __result.putSerializable(decoder.decode(8074), (Serializable) Serializable.class.cast(returnTicket));
      } else {
        throw new UnsupportedOperationException(Ticket.class.getName() + decoder.decode(8072));
      }
    }
    if (arguments.containsKey(decoder.decode(8075))) {
      BookingTicketRequest bookingRequest = (BookingTicketRequest) arguments.get(decoder.decode(8075));
      if (Parcelable.class.isAssignableFrom(BookingTicketRequest.class) || bookingRequest == null) {
        __result.putParcelable(decoder.decode(8075), (Parcelable) Parcelable.class.cast(bookingRequest));
      } else if (Serializable.class.isAssignableFrom(BookingTicketRequest.class)) {
        __result.putSerializable(decoder.decode(8075), (Serializable) Serializable.class.cast(bookingRequest));
      } else {
        throw new UnsupportedOperationException(BookingTicketRequest.class.getName() + decoder.decode(8072));
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    // Joins decoded text fragments with each getter's value, and a null value appears as the text
    // "null".
    return decoder.decode(8076)
        + getFlightInfo()
        + decoder.decode(8077)
        + getSearchTicket()
        + decoder.decode(8078)
        + getDepartTicket()
        + decoder.decode(8079)
        + getReturnTicket()
        + decoder.decode(8080)
        + getBookingRequest()
        + decoder.decode(8081);
  }

  /**
   * Holds a map separate from any instance built from it, so one Builder can produce several
   * instances that differ by later setter calls.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FlightTicketDetailsFragmentArgs original) {
      // Only the map entries are copied, not the argument objects, so edits to this Builder leave
      // the original's map unchanged while the two still share the same ticket and request
      // objects.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only searchTicket and departTicket are checked for null. The other three are stored even
     * when null, so all five keys are present after this constructor returns.
     */
    public Builder(@Nullable String flightInfo, @NonNull SearchTicketRequest searchTicket, @NonNull Ticket departTicket, @Nullable Ticket returnTicket, @Nullable BookingTicketRequest bookingRequest) {
      this.arguments.put(decoder.decode(15309), flightInfo);
      if (searchTicket == null) {
        throw new IllegalArgumentException(decoder.decode(15315));
      }
      this.arguments.put(decoder.decode(15310), searchTicket);
      if (departTicket == null) {
        throw new IllegalArgumentException(decoder.decode(15314));
      }
      this.arguments.put(decoder.decode(15311), departTicket);
      this.arguments.put(decoder.decode(15312), returnTicket);
      this.arguments.put(decoder.decode(15313), bookingRequest);
    }

    @NonNull
    public FlightTicketDetailsFragmentArgs build() {
      // Each call creates a new instance holding a copy of the current map, so calling build again
      // after a setter does not change earlier results.
      FlightTicketDetailsFragmentArgs result = new FlightTicketDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFlightInfo(@Nullable String flightInfo) {
      this.arguments.put(decoder.decode(15324), flightInfo);
      return this;
    }

    @NonNull
    public Builder setSearchTicket(@NonNull SearchTicketRequest searchTicket) {
      // The same null rule as the constructor, so a Builder never holds a null search request set
      // through this path.
      if (searchTicket == null) {
        throw new IllegalArgumentException(decoder.decode(15327));
      }
      this.arguments.put(decoder.decode(15326), searchTicket);
      return this;
    }

    @NonNull
    public Builder setDepartTicket(@NonNull Ticket departTicket) {
      if (departTicket == null) {
        throw new IllegalArgumentException(decoder.decode(15323));
      }
      this.arguments.put(decoder.decode(15322), departTicket);
      return this;
    }

    @NonNull
    public Builder setReturnTicket(@Nullable Ticket returnTicket) {
      // Null is stored as an entry rather than removing the key, so the key stays present for
      // equals and toBundle.
      this.arguments.put(decoder.decode(15325), returnTicket);
      return this;
    }

    @NonNull
    public Builder setBookingRequest(@Nullable BookingTicketRequest bookingRequest) {
      this.arguments.put(decoder.decode(15321), bookingRequest);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFlightInfo() {
      // The Builder's getters read its own map, so they reflect setter calls made before build.
      return (String) arguments.get(decoder.decode(15318));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchTicketRequest getSearchTicket() {
      return (SearchTicketRequest) arguments.get(decoder.decode(15320));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Ticket getDepartTicket() {
      return (Ticket) arguments.get(decoder.decode(15317));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Ticket getReturnTicket() {
      return (Ticket) arguments.get(decoder.decode(15319));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public BookingTicketRequest getBookingRequest() {
      return (BookingTicketRequest) arguments.get(decoder.decode(15316));
    }
  }
}
